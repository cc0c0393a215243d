package com.elnenia.waveservice.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The edit text used by the app's layouts, with helpers for reading trimmed input.
 */
public class AppEditText extends AppCompatEditText {

    public AppEditText(Context context) {
        super(context);
    }

    public AppEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the text without leading and trailing whitespace.
     */
    public String getTrimText() {
        // Example: "  ab " gives "ab".
        return getText().toString().trim();
    }

    /**
     * True when the field holds nothing but whitespace.
     */
    public boolean isEmpty() {
        // A field of only spaces counts as empty.
        return getTrimText().length() == 0;
    }
}
