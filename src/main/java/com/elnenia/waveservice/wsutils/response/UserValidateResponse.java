/*
 * Reads a user-validation XML reply into a boolean result and a message string. The constructor
 * wraps the string and calls parse once. parse tracks the last text seen and, when
 * UserValidateResult closes, turns non-empty text into a boolean; when strMessage closes, it keeps
 * the text. Unlike the other event loops, this switch has no per-event catch, so an exception
 * inside it ends the walk.
 */
package com.elnenia.waveservice.wsutils.response;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class UserValidateResponse {

    public String message;
    /**
     * Defaults to false and stays false when the tag is missing or empty.
     */
    public boolean result;

    public UserValidateResponse(String xml) {
        InputStream is = new ByteArrayInputStream(xml.getBytes());
        // A null xml throws NullPointerException before parsing.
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
                switch (eventType) {

                    case XmlPullParser.START_TAG:
                        // Reset on each opening tag, so an empty <UserValidateResult/> leaves text
                        // empty and the result untouched.
                        text = "";
                        break;

                    case XmlPullParser.TEXT:
                        text = xpp.getText();
                        break;

                    case XmlPullParser.END_TAG:
                        if (name.equalsIgnoreCase("UserValidateResult")) {
                            if (!TextUtils.isEmpty(text))
                                try {
                                    // Boolean.parseBoolean gives true only for "true" in any case.
                                    // For example "True" gives true, while "1" or " true" give
                                    // false.
                                    result = Boolean.parseBoolean(text);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                        } else if (name.equalsIgnoreCase("strMessage")) {
                            // Stays null when strMessage is absent; an empty element sets an empty
                            // string.
                            message = text;
                        }
                        break;

                    default:
                        break;
                }
                eventType = xpp.next();
            }

        } catch (XmlPullParserException e) {
            // Malformed XML or a read error ends parsing, keeping any result or message already
            // read.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
