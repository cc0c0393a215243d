/*
 * Parses an XML reply listing materials into Material entries plus an optional error message.
 * Inside each Table element, TicketsMaterialID, MaterialId, Material and Quantity fill the current
 * entry as strings, and the closing Table tag appends it to materialArrayList. The constructor
 * creates the list and then calls parse.
 */
package com.elnenia.waveservice.wsutils.response;

import com.elnenia.waveservice.models.Material;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Repair_MaterialUsedListResponse {

    public String message;
    public ArrayList<Material> materialArrayList;

    public Repair_MaterialUsedListResponse(String xml) {

        //convert string to InputStream
        InputStream is = new ByteArrayInputStream(xml.getBytes());

        // Must be in place before parse, which appends to it but never clears it.
        materialArrayList = new ArrayList<>();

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

            // Starting object so fields met before any Table have a target.
            Material data = new Material();

            String value = "";

            while (event != XmlPullParser.END_DOCUMENT) {

                String tag = parser.getName();

                try {

                    switch (event) {

                        case XmlPullParser.START_TAG:
                            // Each Table start creates a fresh Material, so list entries never
                            // share one object.
                            if (tag.equalsIgnoreCase("Table"))
                                data = new Material();

                            // Reset so an empty element such as <Quantity/> stores an empty
                            // string.
                            value = "";
                            break;

                        case XmlPullParser.TEXT:
                            value = parser.getText();
                            break;

                        case XmlPullParser.END_TAG:

                            // The chain compares local names ignoring case and stops at the first
                            // match; Material and MaterialId are different names, so
                            // equalsIgnoreCase keeps them apart.
                            if (tag.equalsIgnoreCase("TicketsMaterialID"))
                                data.ticketMaterialId = value;

                            else if (tag.equalsIgnoreCase("MaterialId"))
                                data.materialId = value;

                            else if (tag.equalsIgnoreCase("Material"))
                                data.material = value;

                            else if (tag.equalsIgnoreCase("Quantity"))
                                data.quantity = value;

                            else if (tag.equalsIgnoreCase("Table"))
                                materialArrayList.add(data);

                            else if (tag.equalsIgnoreCase("ErrorMessage"))
                                message = value;

                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // An exception on one event is printed and the loop carries on.
                    e.printStackTrace();
                }

                event = parser.next();
            }
        } catch (XmlPullParserException e) {
            // Malformed XML ends the loop; entries added so far are kept.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
