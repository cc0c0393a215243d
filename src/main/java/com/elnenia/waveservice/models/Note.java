package com.elnenia.waveservice.models;

/**
 * One predefined ticket note from Repair_NoteList; isSelected keeps the service's raw text.
 */
public class Note {
    public String noteID;
    public String note;
    /**
     * isSelected is a String, so a check must match the service's exact text.
     */
    public String isSelected;
}
