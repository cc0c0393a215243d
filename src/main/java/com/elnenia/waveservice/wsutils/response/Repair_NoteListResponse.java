/*
 * Reads an XML list of notes into Note entries plus an optional error message. Each Table element
 * becomes one Note that keeps its MaterialNoteID, MaterialNote and IsSelected text as strings, and
 * the closing Table tag appends it to notesArrayList. The constructor sets up the list before
 * parse runs.
 */
package com.elnenia.waveservice.wsutils.response;

import com.elnenia.waveservice.models.Note;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Repair_NoteListResponse {

    public String message;
    public ArrayList<Note> notesArrayList;

    public Repair_NoteListResponse(String xml) {

        //convert string to InputStream
        InputStream is = new ByteArrayInputStream(xml.getBytes());

        // parse only appends, so the list must exist first; parsing a second time adds to it.
        notesArrayList = new ArrayList<>();

        //pass input stream to parsing method
        parse(is);
    }

    public void parse(InputStream inputStream) {

        try {

            //Create a pull parser factory
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();

            //Set the parser in namespace aware mode
            factory.setNamespaceAware(true);

            //Create new pull parser
            XmlPullParser parser = factory.newPullParser();

            //Set the parser input
            parser.setInput(inputStream, null);

            //read the current event type
            int event = parser.getEventType();

            // Fallback target for note fields that appear outside any Table.
            Note data = new Note();

            String value = "";

            while (event != XmlPullParser.END_DOCUMENT) {

                String tag = parser.getName();

                try {

                    switch (event) {

                        case XmlPullParser.START_TAG:
                            if (tag.equalsIgnoreCase("Table"))
                                data = new Note();

                            // Cleared at every opening tag, so an empty MaterialNote gives an
                            // empty string.
                            value = "";
                            break;

                        case XmlPullParser.TEXT:
                            value = parser.getText();
                            break;

                        case XmlPullParser.END_TAG:

                            // IsSelected is stored as the raw text with no conversion to a
                            // boolean; matching uses local names, ignores case and stops at the
                            // first hit.
                            if (tag.equalsIgnoreCase("MaterialNoteID"))
                                data.noteID = value;

                            else if (tag.equalsIgnoreCase("MaterialNote"))
                                data.note = value;

                            else if (tag.equalsIgnoreCase("IsSelected"))
                                data.isSelected = value;

                            else if (tag.equalsIgnoreCase("Table"))
                                notesArrayList.add(data);

                            else if (tag.equalsIgnoreCase("ErrorMessage"))
                                message = value;

                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // An exception from a single event is printed and the loop keeps going.
                    e.printStackTrace();
                }

                event = parser.next();
            }
        } catch (XmlPullParserException e) {
            // Malformed XML stops parsing; notes already added stay in the list.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
