/*
 * Parses an XML list of materials into Common entries plus an optional error message. Within each
 * Table element, Code, Material and MaterialImagePathOnS3 fill the current entry's id, partNumber
 * and imagePath; the closing Table tag builds a display name from id and partNumber and appends
 * the entry to commonArrayList. The constructor creates the list and then runs parse.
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

public class Repair_MaterialListBySubCategoryResponse {

    public String message;
    public ArrayList<Common> commonArrayList;

    public Repair_MaterialListBySubCategoryResponse(String xml) {

        //convert string to InputStream
        InputStream is = new ByteArrayInputStream(xml.getBytes());

        // Created before parse, which only appends, so calling parse again adds to the existing
        // list.
        commonArrayList = new ArrayList<>();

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

            // The initial entry catches fields that appear before any Table; it joins the list
            // only if a closing Table comes later.
            Common data = new Common();

            String value = "";

            while (event != XmlPullParser.END_DOCUMENT) {

                String tag = parser.getName();

                try {

                    switch (event) {

                        case XmlPullParser.START_TAG:
                            // A new Common for each Table keeps entries separate; reusing one
                            // object would make every list slot point at the same data.
                            if (tag.equalsIgnoreCase("Table"))
                                data = new Common();

                            value = "";
                            break;

                        case XmlPullParser.TEXT:
                            value = parser.getText();
                            break;

                        case XmlPullParser.END_TAG:

                            if (tag.equalsIgnoreCase("Code"))
                                data.id = value;

                            else if (tag.equalsIgnoreCase("Material"))
                                data.partNumber = value;

                            else if (tag.equalsIgnoreCase("MaterialImagePathOnS3"))
                                data.imagePath = value;

                            else if (tag.equalsIgnoreCase("Table")) {
                                // For Code "M12" and Material "Valve" the name becomes "M12:
                                // Valve"; a field that is still null is written as the text
                                // "null".
                                data.name = data.id + ": " + data.partNumber;
                                commonArrayList.add(data);
                            } else if (tag.equalsIgnoreCase("ErrorMessage"))
                                message = value;

                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Any exception while handling an event is printed and the loop continues with
                    // the next one.
                    e.printStackTrace();
                }

                event = parser.next();
            }
        } catch (XmlPullParserException e) {
            // Malformed XML ends parsing; entries already added stay.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
