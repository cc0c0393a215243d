/*
 * Converts an XML reply listing material subcategories into MaterialSubCategoryData entries plus
 * an optional error message. Each Table element yields one entry: the opening tag creates it,
 * MaterialSubCategory and MaterialSubCategoryID fill SubCategory and MaterialSubCategoriesId, and
 * the closing tag appends it. The constructor prepares the list before parse runs.
 */
package com.elnenia.waveservice.wsutils.response;

import com.elnenia.waveservice.models.MaterialSubCategoryData;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Repair_MaterialSubCategoryListByCategoryResponse {

    public String message;
    public ArrayList<MaterialSubCategoryData> materialSubCategoryData;

    public Repair_MaterialSubCategoryListByCategoryResponse(String xml) {

        //convert string to InputStream
        InputStream is = new ByteArrayInputStream(xml.getBytes());

        // parse never creates this list, so it must exist first; a repeat parse appends to it.
        materialSubCategoryData = new ArrayList<>();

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

            // Gives fields that appear before the first Table somewhere to go.
            MaterialSubCategoryData data = new MaterialSubCategoryData();

            String value = "";

            while (event != XmlPullParser.END_DOCUMENT) {

                String tag = parser.getName();

                try {

                    switch (event) {

                        case XmlPullParser.START_TAG:
                            if (tag.equalsIgnoreCase("Table"))
                                data = new MaterialSubCategoryData();

                            // Cleared on every opening tag, so an empty element leaves the value
                            // empty.
                            value = "";
                            break;

                        case XmlPullParser.TEXT:
                            value = parser.getText();
                            break;

                        case XmlPullParser.END_TAG:

                            // MaterialSubCategoryID is read with Integer.parseInt, so "7" stores
                            // 7, while an empty or non-numeric value throws NumberFormatException;
                            // the catch below prints it, the id keeps its previous value, and the
                            // entry is still added when Table closes.
                            if (tag.equalsIgnoreCase("MaterialSubCategory"))
                                data.SubCategory = value;

                            else if (tag.equalsIgnoreCase("MaterialSubCategoryID"))
                                data.MaterialSubCategoriesId = Integer.parseInt(value);

                            else if (tag.equalsIgnoreCase("Table"))
                                materialSubCategoryData.add(data);

                            else if (tag.equalsIgnoreCase("ErrorMessage"))
                                message = value;

                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // An error on one event does not stop the loop.
                    e.printStackTrace();
                }

                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // Malformed XML or a read error ends parsing; entries already added remain.
            e.printStackTrace();
        }
    }
}
