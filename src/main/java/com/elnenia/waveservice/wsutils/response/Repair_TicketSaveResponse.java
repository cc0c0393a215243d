/*
 * Extracts the ticket id and any error message from an XML save reply. The constructor wraps the
 * string and calls parse once. parse tracks the text of the last text event and copies it when a
 * TicketID or ErrorMessage tag closes, matching names without regard to case or parent. If either
 * tag appears more than once, the last occurrence wins.
 */
package com.elnenia.waveservice.wsutils.response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Repair_TicketSaveResponse {

    /**
     * Both stay null when their tag is absent; an empty element sets an empty string.
     */
    public String ticketId, message;

    public Repair_TicketSaveResponse(String xml) {
        // A null xml throws NullPointerException before parsing starts.
        InputStream is = new ByteArrayInputStream(xml.getBytes());
        this.parse(is);
    }

    public void parse(InputStream is) {
        try {
            XmlPullParserFactory factory;

            factory = XmlPullParserFactory.newInstance();

            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();

            xpp.setInput(is,
                    null);
            int eventType = xpp.getEventType();
            String text = "";
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String name = xpp.getName();
                try {
                    switch (eventType) {

                        case XmlPullParser.START_TAG:
                            // Reset on each opening tag, so an empty <TicketID/> yields an empty
                            // string rather than earlier text.
                            text = "";
                            break;

                        case XmlPullParser.TEXT:
                            text = xpp.getText();
                            break;

                        case XmlPullParser.END_TAG:
                            if (name.equalsIgnoreCase("TicketID")) {
                                ticketId = text;
                            }
                            // Separate ifs instead of else-if. One name can match only one of
                            // them, so the outcome is the same.
                            if (name.equalsIgnoreCase("ErrorMessage")) {
                                message = text;
                            }
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // An error on a single event is printed, and the loop continues.
                    e.printStackTrace();
                }
                eventType = xpp.next();
            }

        } catch (XmlPullParserException e) {
            // Malformed XML or a read error ends parsing with whatever values were captured so
            // far.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
