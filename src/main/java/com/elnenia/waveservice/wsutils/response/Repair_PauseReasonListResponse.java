/*
 * Parses an XML reply into Common items, one per Table element, plus any ErrorMessage text. The
 * constructor creates the list and calls parse once. parse remembers the last text seen and stores
 * it when a code or reason tag closes. When Table closes, a display label is built from the two
 * values and the item is appended.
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

public class Repair_PauseReasonListResponse {

    /**
     * In each item, id holds the code, partNumber holds the reason text, and name holds the
     * combined label.
     */
    public ArrayList<Common> commonArrayList;
    public String message;

    public Repair_PauseReasonListResponse(String xml) {
        InputStream is = new ByteArrayInputStream(xml.getBytes());
        this.commonArrayList = new ArrayList<>();
        this.parse(is);

    }

    public void parse(InputStream is) {
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();

            xpp.setInput(is, null);
            int eventType = xpp.getEventType();
            String text = "";
            Common common = new Common();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String name = xpp.getName();
                try {
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            // Reset on each opening tag, so <reason/> stores an empty string
                            // rather than the code read just before it.
                            text = "";
                            if (name.equalsIgnoreCase("Table")) {
                                common = new Common();
                            }
                            break;

                        case XmlPullParser.TEXT:
                            text = xpp.getText();
                            break;

                        case XmlPullParser.END_TAG:
                            // equalsIgnoreCase means Code or CODE match here too.
                            if (name.equalsIgnoreCase("code")) {
                                common.id = text;
                            } else if (name.equalsIgnoreCase("reason")) {
                                common.partNumber = text;
                            } else if (name.equalsIgnoreCase("Table")) {
                                // The label is code, colon, space, reason: code R1 and reason
                                // Weather give "R1: Weather". It is built at Table close, so the
                                // order of the two child tags does not matter.
                                common.name = common.id + ": " + common.partNumber;
                                commonArrayList.add(common);
                            } else if (name.equalsIgnoreCase("ErrorMessage")) {
                                message = text;
                            }
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Only this event is skipped; parsing continues with the next one.
                    e.printStackTrace();
                }
                eventType = xpp.next();
            }
        } catch (XmlPullParserException e) {
            // A parse or read failure stops the walk, and items added so far are kept.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
