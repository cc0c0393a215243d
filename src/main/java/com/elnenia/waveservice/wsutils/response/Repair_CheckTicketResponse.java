/*
 * Reads a ticket-check reply held in an XML string and keeps the text of its TicketID and
 * ErrorMessage elements in two public fields. The constructor runs parse at once, so the fields
 * are ready as soon as the object exists; an element that never appears leaves its field null.
 */
package com.elnenia.waveservice.wsutils.response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Repair_CheckTicketResponse {

    public String ticketId, message;

    /**
     * A null xml throws NullPointerException here; getBytes encodes with the platform default
     * charset.
     */
    public Repair_CheckTicketResponse(String xml) {

        //convert string to InputStream
        InputStream is = new ByteArrayInputStream(xml.getBytes());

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

            // Text of the element being read, set by the last TEXT event and used when the
            // matching end tag arrives.
            String value = "";

            while (event != XmlPullParser.END_DOCUMENT) {

                String tag = parser.getName();

                switch (event) {

                    case XmlPullParser.START_TAG:

                        // Reset on each opening tag so an empty element stores an empty string
                        // rather than text left from an earlier element.
                        value = "";

                        break;

                    case XmlPullParser.TEXT:
                        value = parser.getText();
                        break;

                    case XmlPullParser.END_TAG:
                        try {

                            // Matching is by local name, because the factory is namespace aware,
                            // ignores case and works at any depth; a repeated tag overwrites the
                            // field with the last value.
                            if (tag.equalsIgnoreCase("TicketID"))
                                ticketId = value;

                            if (tag.equalsIgnoreCase("ErrorMessage"))
                                message = value;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    default:
                        break;
                }

                event = parser.next();
            }
        } catch (XmlPullParserException e) {
            // Malformed XML ends parsing here, keeping whatever was already set.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
