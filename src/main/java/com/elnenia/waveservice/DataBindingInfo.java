/*
 * Declares an empty public class with no fields or methods.
 */
package com.elnenia.waveservice;

public class DataBindingInfo {
}
