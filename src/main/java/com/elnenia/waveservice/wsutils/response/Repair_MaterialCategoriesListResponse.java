/*
 * Turns an XML reply listing material categories into MaterialCategoryData entries plus an
 * optional error message. Each Table element becomes one entry: its opening tag starts a new
 * object, the Category and MaterialCategoriesId closing tags fill it, and the closing Table tag
 * appends it to materialCategoryData. The constructor creates the list before calling parse.
 */
package com.elnenia.waveservice.wsutils.response;

import com.elnenia.waveservice.models.MaterialCategoryData;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Repair_MaterialCategoriesListResponse {

    public String message;
    public ArrayList<MaterialCategoryData> materialCategoryData;

    public Repair_MaterialCategoriesListResponse(String xml) {

        //convert string to InputStream
        InputStream is = new ByteArrayInputStream(xml.getBytes());

        // Must exist before parse runs, since parse only appends; a second parse call adds to the
        // same list.
        materialCategoryData = new ArrayList<>();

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

            // Placeholder so fields met before the first Table have an object to go into; it is
            // listed only if a closing Table follows.
            MaterialCategoryData data = new MaterialCategoryData();

            String value = "";

            while (event != XmlPullParser.END_DOCUMENT) {

                String tag = parser.getName();

                // The try wraps each event, so an exception is printed and the loop moves on to
                // the next event.
                try {

                    switch (event) {

                        case XmlPullParser.START_TAG:
                            if (tag.equalsIgnoreCase("Table"))
                                data = new MaterialCategoryData();

                            value = "";
                            break;

                        case XmlPullParser.TEXT:
                            value = parser.getText();
                            break;

                        case XmlPullParser.END_TAG:

                            // MaterialCategoriesId goes through Integer.parseInt: text "12" stores
                            // 12, while an empty element or " 12" throws NumberFormatException,
                            // which leaves the id at its old value, and the entry is still added
                            // at the closing Table.
                            if (tag.equalsIgnoreCase("Category"))
                                data.Category = value;

                            else if (tag.equalsIgnoreCase("MaterialCategoriesId"))
                                data.MaterialCategoriesId = Integer.parseInt(value);

                            else if (tag.equalsIgnoreCase("Table"))
                                materialCategoryData.add(data);

                            else if (tag.equalsIgnoreCase("ErrorMessage"))
                                message = value;

                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // Malformed XML ends parsing; entries already added remain.
            e.printStackTrace();
        }
    }
}
