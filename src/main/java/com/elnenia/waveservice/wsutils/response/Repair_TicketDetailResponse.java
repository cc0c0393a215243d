/*
 * Parses an XML ticket-detail reply into one TicketDetail and a list of attached images, plus any
 * ErrorMessage text. The constructor wraps the string and calls parse, which sets up both fields.
 * Opening a Table starts a new TicketDetail, and opening a Table1 starts a new TicketDetailImage.
 * Child tags fill whichever current object owns that tag name, and each closing Table1 appends its
 * image. The detail is never added to a list; the field simply holds the object from the last
 * Table opened.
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

public class Repair_TicketDetailResponse {

    /**
     * Holds the fields of the last Table element. If several Table elements appear, earlier ones
     * are replaced at each opening Table tag.
     */
    public TicketDetail ticketDetail;
    public String message;
    /**
     * One entry per closed Table1 element, in document order.
     */
    public ArrayList<TicketDetailImage> imageArrayList;

    public Repair_TicketDetailResponse(String xml) {
        InputStream is = new ByteArrayInputStream(xml.getBytes());
        // A null xml throws NullPointerException here, leaving both fields null.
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
            // Both fields are created only after parser setup succeeds, so a setup failure leaves
            // them null. Once this runs, ticketDetail is non-null even when the reply has no
            // Table.
            imageArrayList = new ArrayList<>();
            ticketDetail = new TicketDetail();
            // Placeholder image that receives image tags closing before any Table1 opens; it is
            // never added unless a Table1 closes.
            TicketDetailImage image = new TicketDetailImage();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String name = xpp.getName();
                try {
                    switch (eventType) {

                        case XmlPullParser.START_TAG:
                            // Clearing here makes an empty element such as <EndTime/> store an
                            // empty string instead of the text of the tag before it.
                            text = "";
                            if (name.equalsIgnoreCase("Table")) {
                                ticketDetail = new TicketDetail();
                            } else if (name.equalsIgnoreCase("Table1")) {
                                image = new TicketDetailImage();
                            }
                            break;

                        case XmlPullParser.TEXT:
                            text = xpp.getText();
                            break;

                        case XmlPullParser.END_TAG:
                            // Tags are matched by name alone, not by parent. If a Table1 contained
                            // UserName or Notes, the value would go into ticketDetail; image tags
                            // likewise fill the current image wherever they appear.
                            if (name.equalsIgnoreCase("UserName")) {
                                ticketDetail.userName = text;
                            } else if (name.equalsIgnoreCase("StartTime")) {
                                ticketDetail.startTime = text;
                            } else if (name.equalsIgnoreCase("EstimatedTime")) {
                                ticketDetail.estimatedTime = text;
                            } else if (name.equalsIgnoreCase("currentTime")) {
                                ticketDetail.currentTime = text;
                            } else if (name.equalsIgnoreCase("TicketTimeID")) {
                                ticketDetail.ticketTimeId = text;
                            } else if (name.equalsIgnoreCase("EndTime")) {
                                ticketDetail.endTime = text;
                            } else if (name.equalsIgnoreCase("RTI")) {
                                ticketDetail.rti = text;
                            } else if (name.equalsIgnoreCase("Code")) {
                                ticketDetail.code = text;
                            } else if (name.equalsIgnoreCase("POService")) {
                                ticketDetail.poService = text;
                            } else if (name.equalsIgnoreCase("Notes")) {
                                ticketDetail.notes = text;
                            } else if (name.equalsIgnoreCase("TransactionImageID")) {
                                image.transactionImageID = text;
                            } else if (name.equalsIgnoreCase("FileName")) {
                                image.fileName = text;
                            }else if (name.equalsIgnoreCase("FilePathOnS3Bucket")) {
                                image.imagePath = text;
                            } else if (name.equalsIgnoreCase("Table1")) {
                                // The current image is added at its own closing tag. A new Table1
                                // then replaces the local reference, so each list entry is a
                                // separate object.
                                imageArrayList.add(image);
                            } else if (name.equalsIgnoreCase("ErrorMessage")) {
                                message = text;
                            }
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // A failure on one event is printed and skipped, so the remaining fields and
                    // images are still read.
                    e.printStackTrace();
                }
                eventType = xpp.next();
            }

        } catch (XmlPullParserException e) {
            // Malformed XML stops the walk; fields and images read so far are kept.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
