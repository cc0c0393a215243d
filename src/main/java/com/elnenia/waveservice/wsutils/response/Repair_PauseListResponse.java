/*
 * Turns an XML reply into a list of pause tickets plus an optional error message. The constructor
 * wraps the string in a stream and calls parse once. parse walks the pull-parser events and keeps
 * the latest text. When a known tag closes, that text is copied into the current PauseTicketModel,
 * and each closing Table tag appends the ticket built since that Table opened. Tags are matched by
 * name alone, ignoring case and parent, so ErrorMessage is picked up wherever it appears.
 */
package com.elnenia.waveservice.wsutils.response;

import com.elnenia.waveservice.models.PauseTicketModel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Repair_PauseListResponse {

    /**
     * Holds one entry per closed Table element, in document order; it is empty rather than null
     * when the reply has no rows.
     */
    public ArrayList<PauseTicketModel> ticketList;
    public String message;

    public Repair_PauseListResponse(String xml) {
        // A null xml throws NullPointerException here, before any field is set; the bytes use the
        // platform default charset.
        InputStream is = new ByteArrayInputStream(xml.getBytes());
        // Created before parse because the closing Table branch adds to it.
        this.ticketList = new ArrayList<>();
        this.parse(is);

    }

    public void parse(InputStream is) {
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();

            // With a null encoding the parser works out the encoding from the document itself.
            xpp.setInput(is, null);
            int eventType = xpp.getEventType();
            String text = "";
            // Placeholder, so field tags that close before any Table opens still have an object to
            // write into.
            PauseTicketModel ticket = new PauseTicketModel();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String name = xpp.getName();
                try {
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            // Clearing on every opening tag makes an empty element such as <RTI/>
                            // yield an empty string instead of the previous sibling's text.
                            text = "";
                            if (name.equalsIgnoreCase("Table")) {
                                ticket = new PauseTicketModel();
                            }
                            break;

                        case XmlPullParser.TEXT:
                            text = xpp.getText();
                            break;

                        case XmlPullParser.END_TAG:
                            if (name.equalsIgnoreCase("TicketID")) {
                                ticket.setTicketId(text);
                            } else if (name.equalsIgnoreCase("RTI")) {
                                ticket.setRti(text);
                            } else if (name.equalsIgnoreCase("RTIID")) {
                                ticket.setRtiId(text);
                            } else if (name.equalsIgnoreCase("Service")) {
                                ticket.setServicename(text);
                            } else if (name.equalsIgnoreCase("IsComplete")) {
                                ticket.setComplete(text);
                            } else if (name.equalsIgnoreCase("Table")) {
                                ticketList.add(ticket);
                            } else if (name.equalsIgnoreCase("ErrorMessage")) {
                                message = text;
                            }
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                eventType = xpp.next();
            }
        } catch (XmlPullParserException e) {
            // Malformed XML ends the walk here; tickets already added stay in the list.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
