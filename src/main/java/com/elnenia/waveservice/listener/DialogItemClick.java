/*
 * Callback receiving a chosen PauseTicketModel together with its list position.
 */
package com.elnenia.waveservice.listener;

import com.elnenia.waveservice.models.PauseTicketModel;

/**
 * PauseTicketModel Item Click
 */
public interface DialogItemClick {
    void onClick(PauseTicketModel pauseTicketModel, int position);
}
