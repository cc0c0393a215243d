/*
 * Reads an XML reply listing service categories into Common items that hold a category name and
 * id, plus any ErrorMessage text. The constructor creates the list and runs parse once over the
 * string's bytes. Each opening Table tag starts a fresh item, and the matching closing tag appends
 * it. The text of the last text event is copied into the item when POCategory or POCategoryID
 * closes.
 */
package com.elnenia.waveservice.wsutils.response;

import com.elnenia.waveservice.models.Common;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Repair_ServiceCategoryListResponse {

    public String message;
    /**
     * Filled in document order and never null after construction; it is empty if no Table element
     * closes.
     */
    public ArrayList<Common> poCategoryDataArrayList;

    public Repair_ServiceCategoryListResponse(String xml) {
        // A null xml fails here with NullPointerException.
        InputStream is = new ByteArrayInputStream(xml.getBytes());
        this.poCategoryDataArrayList = new ArrayList<>();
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
            Common poCategoryData = new Common();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String name = xpp.getName();
                try {
                    switch (eventType) {

                        case XmlPullParser.START_TAG:
                            // Clearing on each opening tag stops an empty POCategoryID from
                            // inheriting the category name read just before it.
                            text = "";
                            if (name.equalsIgnoreCase("Table")) {
                                poCategoryData = new Common();
                            }
                            break;

                        case XmlPullParser.TEXT:
                            text = xpp.getText();
                            break;

                        case XmlPullParser.END_TAG:
                            if (name.equalsIgnoreCase("POCategory")) {
                                // POCategory and POCategoryID are compared as whole names, so the
                                // longer tag never lands in name.
                                poCategoryData.name = text;
                            } else if (name.equalsIgnoreCase("POCategoryID")) {
                                poCategoryData.id = text;
                            } else if (name.equalsIgnoreCase("Table")) {
                                poCategoryDataArrayList.add(poCategoryData);
                            } else if (name.equalsIgnoreCase("ErrorMessage")) {
                                message = text;
                            }
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Errors on a single event are printed, and the loop moves on.
                    e.printStackTrace();
                }
                eventType = xpp.next();
            }

        } catch (XmlPullParserException | IOException e) {
            // Malformed input or a read error ends parsing, keeping whatever categories were
            // already added.
            e.printStackTrace();
        }
    }
}
