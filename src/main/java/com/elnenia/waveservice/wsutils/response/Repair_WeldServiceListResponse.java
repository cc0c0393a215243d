/*
 * Converts an XML weld-service reply into ServiceTicket objects, one per Table element, plus any
 * ErrorMessage text. The constructor only wraps the string and calls parse. parse creates the list
 * after setting up the parser, then walks the events. Each opening Table starts a fresh ticket,
 * closing child tags copy in the last text seen, and each closing Table appends the ticket.
 */
package com.elnenia.waveservice.wsutils.response;

import com.elnenia.waveservice.models.ServiceTicket;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Repair_WeldServiceListResponse {
    /**
     * Set inside parse, so it remains null if parser creation or setInput throws before that
     * assignment.
     */
    public ArrayList<ServiceTicket> serviceTicketArrayList;
    public String message;

    public Repair_WeldServiceListResponse(String xml) {
        InputStream is = new ByteArrayInputStream(xml.getBytes());
        // A null xml throws NullPointerException before parse runs.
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
            // Placeholder so that field tags closing outside any Table have a target.
            ServiceTicket serviceTicket = new ServiceTicket();
            // Calling parse a second time replaces the list instead of appending to it.
            serviceTicketArrayList = new ArrayList<>();


            while (eventType != XmlPullParser.END_DOCUMENT) {
                String name = xpp.getName();
                try {
                    switch (eventType) {

                        case XmlPullParser.START_TAG:
                            // Cleared on each opening tag, so an empty <Code/> stores an empty
                            // string, not the notes text read before it.
                            text = "";
                            if (name.equalsIgnoreCase("Table")) {
                                serviceTicket = new ServiceTicket();
                            }
                            break;

                        case XmlPullParser.TEXT:
                            text = xpp.getText();
                            break;

                        case XmlPullParser.END_TAG:
                            // Matching ignores case and parent element. POServiceID, POCategoryID
                            // and POService are compared as whole names and never overlap.
                            if (name.equalsIgnoreCase("POServiceID")) {
                                serviceTicket.serviceId = text;
                            } else if (name.equalsIgnoreCase("POCategoryID")) {
                                serviceTicket.categoryId = text;
                            } else if (name.equalsIgnoreCase("POService")) {
                                serviceTicket.service = text;
                            } else if (name.equalsIgnoreCase("Notes")) {
                                serviceTicket.notes = text;
                            } else if (name.equalsIgnoreCase("Code")) {
                                serviceTicket.code = text;
                            } else if (name.equalsIgnoreCase("EstimatedTime")) {
                                // Stored as raw text; no numeric conversion happens here.
                                serviceTicket.estimationTime = text;
                            } else if (name.equalsIgnoreCase("Table")) {
                                serviceTicketArrayList.add(serviceTicket);
                            } else if (name.equalsIgnoreCase("ErrorMessage")) {
                                message = text;
                            }
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Errors on one event are printed, and the loop still advances.
                    e.printStackTrace();
                }
                eventType = xpp.next();
            }

        } catch (XmlPullParserException e) {
            // Malformed XML stops the walk, and services already added stay in the list.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
