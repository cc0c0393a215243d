/*
 * Reads the texts of the RTIID and ErrorMessage elements from a reply string into rtiId and
 * message. The constructor turns the string into bytes and calls parse, which clears a buffer at
 * each start tag, fills it at text events and copies it out when a matching end tag arrives,
 * comparing local names without regard to case. Either field stays null when its element is
 * absent, and parse errors are printed instead of thrown.
 */
package com.elnenia.waveservice.wsutils.response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Repair_CheckRTIResponse {
    public String rtiId;
    public String message;
    public Repair_CheckRTIResponse(String xmlData){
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

                            // These are two separate if checks rather than an else-if chain, but
                            // since a tag name can match only one of them, the effect is the same.
                            if (strTagName.equalsIgnoreCase("RTIID")) {
                               rtiId = strXmlTagValue;
                            }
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
            // Parsing stops at the first malformed token, so rtiId may be set while message is
            // still null, or the other way round.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
