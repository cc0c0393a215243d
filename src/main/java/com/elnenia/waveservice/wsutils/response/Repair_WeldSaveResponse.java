/*
 * Pulls the ticket id, the RTIID value and any error message out of an XML weld-save reply. The
 * constructor wraps the string and calls parse once. parse keeps the text of the last text event
 * and stores it when TicketID, RTIID or ErrorMessage closes. Names are compared ignoring case and
 * parent, so the last occurrence of each tag wins.
 */
package com.elnenia.waveservice.wsutils.response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Repair_WeldSaveResponse {

    /**
     * Each field stays null when its tag is missing; an empty element sets an empty string.
     */
    public String ticketId, message, rtiId;

    public Repair_WeldSaveResponse(String xml) {
        // A null xml throws NullPointerException before parsing.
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
                            // Resetting here keeps an empty <RTIID/> from picking up the ticket id
                            // read just before it.
                            text = "";
                            break;

                        case XmlPullParser.TEXT:
                            text = xpp.getText();
                            break;

                        case XmlPullParser.END_TAG:
                            // TicketID and RTIID are compared as whole names, so neither captures
                            // the other's value.
                            if (name.equalsIgnoreCase("TicketID")) {
                                ticketId = text;
                            }
                            if (name.equalsIgnoreCase("RTIID")) {
                                rtiId = text;
                            }
                            if (name.equalsIgnoreCase("ErrorMessage")) {
                                message = text;
                            }
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Only the failing event is skipped; later tags are still read.
                    e.printStackTrace();
                }
                eventType = xpp.next();
            }

        } catch (XmlPullParserException e) {
            // Malformed XML or a read error ends parsing, keeping values already captured.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
