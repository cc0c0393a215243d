/*
 * Converts an XML reply listing services into ServiceTicket objects, one per Table element, plus
 * any ErrorMessage text. The constructor only wraps the string and calls parse. parse creates the
 * list itself once the parser is set up, then fills each ticket field from the text of the last
 * text event when the matching tag closes. A ticket is appended when its Table closes.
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

public class Repair_ServiceListByCategoryResponse {

    /**
     * Assigned inside parse, not in the constructor, so it stays null if the parser factory or
     * setInput throws before that point.
     */
    public ArrayList<ServiceTicket> serviceTicketArrayList;
    public String message;

    public Repair_ServiceListByCategoryResponse(String xml) {
        // A null xml throws NullPointerException before parse runs.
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
            // Placeholder that absorbs field tags closing outside any Table.
            ServiceTicket serviceTicket = new ServiceTicket();
            // Created only after parser setup succeeds. Calling parse again replaces the list
            // rather than adding to it.
            serviceTicketArrayList = new ArrayList<>();


            while (eventType != XmlPullParser.END_DOCUMENT) {
                String name = xpp.getName();
                try {
                    switch (eventType) {

                        case XmlPullParser.START_TAG:
                            // Cleared on every opening tag, so an empty <Notes/> stores an empty
                            // string instead of leftover text from a sibling.
                            text = "";
                            if (name.equalsIgnoreCase("Table")) {
                                serviceTicket = new ServiceTicket();
                            }
                            break;

                        case XmlPullParser.TEXT:
                            text = xpp.getText();
                            break;

                        case XmlPullParser.END_TAG:
                            // Each tag name is compared ignoring case and parent. POServiceID,
                            // POCategoryID and POService are distinct whole names, so none of them
                            // captures another's value.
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
                                // The estimate is kept as the raw text, not parsed into a number.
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
                    // Only the failing event is skipped; the walk continues.
                    e.printStackTrace();
                }
                eventType = xpp.next();
            }

        } catch (XmlPullParserException e) {
            // Malformed XML or a read error stops parsing, and services added so far stay in the
            // list.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
