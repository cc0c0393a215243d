/*
 * Reads an XML weld-material reply into Common items, one per Table element, plus any ErrorMessage
 * text. The constructor creates the list, then calls parse on the string's bytes. parse stores the
 * last text when Code or Material closes. At each closing Table it composes a display label from
 * the two values and appends the item.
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

public class Repair_WeldMaterialListResponse {

    /**
     * Entries keep the code in id, the material text in partNumber and the combined label in name.
     * The list is empty, not null, when no Table closes.
     */
    public ArrayList<Common> commonArrayList;
    public String message;

    public Repair_WeldMaterialListResponse(String xml) {
        // A null xml throws NullPointerException before the list is created.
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
            // Placeholder for Code or Material tags that close outside any Table.
            Common common = new Common();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String name = xpp.getName();
                try {
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            // Cleared on every opening tag so that <Material/> stores an empty
                            // string instead of the code just read.
                            text = "";
                            if (name.equalsIgnoreCase("Table")) {
                                common = new Common();
                            }
                            break;

                        case XmlPullParser.TEXT:
                            text = xpp.getText();
                            break;

                        case XmlPullParser.END_TAG:
                            if (name.equalsIgnoreCase("Code")) {
                                common.id = text;
                            } else if (name.equalsIgnoreCase("Material")) {
                                common.partNumber = text;
                            } else if (name.equalsIgnoreCase("Table")) {
                                // The label joins code and material with a colon and a space: Code
                                // W7 and Material Steel give "W7: Steel". It is built at Table
                                // close, so the child tags may come in either order.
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
                    // A bad event is printed and skipped; parsing goes on.
                    e.printStackTrace();
                }
                eventType = xpp.next();
            }
        } catch (XmlPullParserException e) {
            // Parsing stops on malformed input, and items already added remain.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
