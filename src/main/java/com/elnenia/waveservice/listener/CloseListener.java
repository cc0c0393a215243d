package com.elnenia.waveservice.listener;

import android.view.View;

/**
 * The close listener
 */

public interface CloseListener {

    /**
     * Called after the dialog is dismissed, with the close view as argument.
     */
    void closeClick(View v);
}
