/*
 * Parses a reply held in a string and keeps only the text of its ErrorMessage element. The
 * constructor turns the string into bytes for parse, which clears a buffer at each start tag,
 * fills it at text events and copies it out at a matching end tag. Parse errors are printed and
 * swallowed, so message stays null when the element is missing or the document breaks first.
 */
package com.elnenia.waveservice.wsutils.response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class CommonResponse {
    public String message;
    public CommonResponse(String xmlData){
        // getBytes uses the platform default charset, and the parser receives a null encoding and
        // detects the encoding itself; a null xmlData throws NullPointerException here.
        parse(new ByteArrayInputStream(xmlData.getBytes()));
    }

    public void parse(InputStream in) {
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput( in , null );

            int eventType = xpp.getEventType();
            String strXmlTagValue = "";
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String strTagName = xpp.getName();

                switch (eventType) {

                    case XmlPullParser.START_TAG:
                        strXmlTagValue = "";
                        break;

                    case XmlPullParser.TEXT:
                        strXmlTagValue = xpp.getText();
                        break;

                    case XmlPullParser.END_TAG:


                        try {

                            // Names are compared ignoring case and without prefixes, and an empty
                            // ErrorMessage element yields an empty string because the start tag
                            // cleared the buffer.
                            if (strTagName.equalsIgnoreCase("ErrorMessage")) {
                               message = strXmlTagValue;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }

                eventType = xpp.next();
            }

        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
