/*
 * Reads a pause-count reply from an XML string, keeping the text of TotalCount in pauseCount and
 * of ErrorMessage in message. The constructor runs parse right away; the count stays a string and
 * is null when no TotalCount element appears.
 */
package com.elnenia.waveservice.wsutils.response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Repair_PauseCountResponse {

    public String message, pauseCount;

    /**
     * A null xml throws NullPointerException; the bytes come from the platform default charset.
     */
    public Repair_PauseCountResponse(String xml) {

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

            // Holds the most recent text, which is read when an element closes.
            String value = "";

            while (event != XmlPullParser.END_DOCUMENT) {

                String tag = parser.getName();

                try {

                    switch (event) {

                        case XmlPullParser.START_TAG:
                            // Reset here so an empty TotalCount element stores an empty string.
                            value = "";
                            break;

                        case XmlPullParser.TEXT:
                            value = parser.getText();
                            break;

                        case XmlPullParser.END_TAG:

                            // Local names are compared ignoring case; the last matching element
                            // wins.
                            if (tag.equalsIgnoreCase("TotalCount"))
                                pauseCount = value;

                            else if (tag.equalsIgnoreCase("ErrorMessage"))
                                message = value;

                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // An exception while handling one event is printed and parsing continues.
                    e.printStackTrace();
                }

                event = parser.next();
            }
        } catch (XmlPullParserException e) {
            // Malformed XML ends the loop with whatever values were already stored.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
