/*
 * Parses a ticket-detail reply from an XML string into one TicketDetail, a list of
 * TicketDetailImage entries and an optional error message. parse walks the pull-parser events,
 * keeps the latest text in a local value and copies it into a field when an element closes.
 * Opening Table and Table1 tags start a fresh detail or image object, and each closing Table1
 * appends the current image to the list. The constructor runs parse, so results are ready after
 * construction.
 */
package com.elnenia.waveservice.wsutils.response;

import com.elnenia.waveservice.models.TicketDetail;
import com.elnenia.waveservice.models.TicketDetailImage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Repair_GeneralDetailResponse {

    public String message;
    public TicketDetail ticketDetail;
    public ArrayList<TicketDetailImage> imageArrayList;

    public Repair_GeneralDetailResponse(String xml) {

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

            // parse creates both results itself, so calling it again starts from an empty list and
            // a new detail instead of adding to the old ones.
            imageArrayList = new ArrayList<>();
            ticketDetail = new TicketDetail();

            String value = "";

            // Created before the loop so image fields that arrive before any Table1 tag have an
            // object to land in; that object reaches the list only if a closing Table1 follows.
            TicketDetailImage image = new TicketDetailImage();

            while (event != XmlPullParser.END_DOCUMENT) {

                String tag = parser.getName();

                switch (event) {

                    case XmlPullParser.START_TAG:

                        try {
                            // Each Table start replaces ticketDetail, so with several Table blocks
                            // only the last one's fields survive: blocks with UserName A then B
                            // leave the detail holding B.
                            if (tag.equalsIgnoreCase("Table"))
                                ticketDetail = new TicketDetail();

                            else if (tag.equalsIgnoreCase("Table1"))
                                image = new TicketDetailImage();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Cleared for every opening tag, including Table and Table1, so an empty
                        // element yields an empty string.
                        value = "";

                        break;

                    case XmlPullParser.TEXT:
                        value = parser.getText();
                        break;

                    case XmlPullParser.END_TAG:
                        try {

                            // The else-if chain stops at the first tag that matches, compared by
                            // local name and ignoring case; detail tags write to ticketDetail at
                            // any depth, not only inside Table, and image tags write to whichever
                            // image object was created last.
                            if (tag.equalsIgnoreCase("UserName"))
                                ticketDetail.userName = value;

                            else if (tag.equalsIgnoreCase("StartTime"))
                                ticketDetail.startTime = value;

                            else if (tag.equalsIgnoreCase("EstimatedTime"))
                                ticketDetail.estimatedTime = value;

                            else if (tag.equalsIgnoreCase("currentTime"))
                                ticketDetail.currentTime = value;

                            else if (tag.equalsIgnoreCase("TicketTimeID"))
                                ticketDetail.ticketTimeId = value;

                            else if (tag.equalsIgnoreCase("EndTime"))
                                ticketDetail.endTime = value;

                            else if (tag.equalsIgnoreCase("RTI"))
                                ticketDetail.rti = value;

                            else if (tag.equalsIgnoreCase("Code"))
                                ticketDetail.code = value;

                            else if (tag.equalsIgnoreCase("POService"))
                                ticketDetail.poService = value;

                            else if (tag.equalsIgnoreCase("Notes"))
                                ticketDetail.notes = value;

                            else if (tag.equalsIgnoreCase("TransactionImageID"))
                                image.transactionImageID = value;

                            else if (tag.equalsIgnoreCase("FileName"))
                                image.fileName = value;

                            else if (tag.equalsIgnoreCase("FilePathOnS3Bucket"))
                                image.imagePath = value;

                            else if (tag.equalsIgnoreCase("Table1"))
                                imageArrayList.add(image);

                            else if (tag.equalsIgnoreCase("ErrorMessage"))
                                message = value;

                        } catch (Exception e) {
                            // A failure while storing one field is printed and skipped; parsing
                            // goes on with the next event.
                            e.printStackTrace();
                        }
                        break;

                    default:
                        break;
                }

                event = parser.next();
            }
        } catch (XmlPullParserException e) {
            // Malformed XML stops the loop; images appended so far stay in the list.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
