/*
 * Reads one material lookup reply from an XML string and keeps the text of its Code, Material,
 * MaterialImagePathOnS3 and ErrorMessage elements in four public string fields. The constructor
 * runs parse immediately; a missing element leaves its field null.
 */
package com.elnenia.waveservice.wsutils.response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Repair_MaterialCheckResponse {

    public String code, material, imagePath, message;

    /**
     * getBytes encodes with the platform default charset; passing null as the encoding to setInput
     * lets the parser decide how to read those bytes.
     */
    public Repair_MaterialCheckResponse(String xml) {

        //convert string to InputStream
        InputStream is = new ByteArrayInputStream(xml.getBytes());

        //pass input stream to parsing method
        parse(is);
    }

    public void parse(InputStream inputStream) {

        try {

            //Create a pull parser factory
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();

            //Set the parser in namespace aware mode
            factory.setNamespaceAware(true);

            //Create new pull parser
            XmlPullParser parser = factory.newPullParser();

            //Set the parser input
            parser.setInput(inputStream, null);

            //read the current event type
            int event = parser.getEventType();

            // Latest element text; it is reset at each opening tag so that <Code/> stores an empty
            // string.
            String value = "";

            while (event != XmlPullParser.END_DOCUMENT) {

                String tag = parser.getName();

                switch (event) {

                    case XmlPullParser.START_TAG:

                        value = "";

                        break;

                    case XmlPullParser.TEXT:
                        value = parser.getText();
                        break;

                    case XmlPullParser.END_TAG:
                        try {

                            // Tags are compared by local name, ignoring case, at any depth; with
                            // repeated elements the last one is kept, so two Material elements "A"
                            // then "B" leave material as "B".
                            if (tag.equalsIgnoreCase("Code"))
                                code = value;

                            else if (tag.equalsIgnoreCase("Material"))
                                material = value;

                            else if (tag.equalsIgnoreCase("MaterialImagePathOnS3"))
                                imagePath = value;

                            else if (tag.equalsIgnoreCase("ErrorMessage"))
                                message = value;

                        } catch (Exception e) {
                            // An exception while storing a value is printed and parsing continues.
                            e.printStackTrace();
                        }
                        break;

                    default:
                        break;
                }

                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // Malformed XML or a read error stops the loop; fields set before that point are kept.
            e.printStackTrace();
        }
    }
}
