package com.elnenia.waveservice.listener;

/**
 * Interface for the Label String Value listener
 */

public interface IStringManager {
}
