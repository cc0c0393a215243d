/*
 * Reads the reply to a save request from an XML string and keeps the text of its TicketID and
 * ErrorMessage elements in public fields. Parsing happens inside the constructor, so callers can
 * read the fields straight after construction; either field stays null if its element is absent.
 */
package com.elnenia.waveservice.wsutils.response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Repair_GeneralSaveResponse {

    public String ticketId, message;

    /**
     * Passing null throws NullPointerException at getBytes, which encodes with the platform
     * default charset.
     */
    public Repair_GeneralSaveResponse(String xml) {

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

            // Last text seen; the end tag of an element copies it into a field.
            String value = "";

            while (event != XmlPullParser.END_DOCUMENT) {

                String tag = parser.getName();

                switch (event) {

                    case XmlPullParser.START_TAG:

                        // Cleared so <TicketID/> yields an empty string instead of the previous
                        // element's text.
                        value = "";

                        break;

                    case XmlPullParser.TEXT:
                        value = parser.getText();
                        break;

                    case XmlPullParser.END_TAG:
                        try {

                            // Both checks run on each end tag, compared by local name and ignoring
                            // case.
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
            // Parsing stops on malformed XML; values set earlier are kept.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
