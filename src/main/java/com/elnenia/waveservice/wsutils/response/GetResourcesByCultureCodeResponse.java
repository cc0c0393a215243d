/*
 * Builds a map from resource keys to text out of a reply whose rows are Table elements, each
 * holding a ResourceKey and a ResourceValue; it also keeps the strMessage text. The constructor
 * creates the map and then calls parse, which holds the current row's key and value between the
 * Table start and end tags and stores the pair when the row closes. Parse errors are printed and
 * end parsing, leaving any rows read so far in the map.
 */
package com.elnenia.waveservice.wsutils.response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class GetResourcesByCultureCodeResponse {
    public String message;
    public HashMap<String,String> stringHashMap;

    public GetResourcesByCultureCodeResponse(String xmlData){
        InputStream stream = new ByteArrayInputStream(xmlData.getBytes());
        // The map is created before parse runs, so it is never null, though it may be empty if
        // parsing fails.
        stringHashMap = new HashMap<>();
        parse(stream);
    }

    public void parse(InputStream in) {
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput( in , null );

            int eventType = xpp.getEventType();
            String strXmlTagValue = "";
            String strKey ="";
            String strValue ="";
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String strTagName = xpp.getName();

                switch (eventType) {

                    // The buffer is cleared at every start tag, so an empty ResourceKey or
                    // ResourceValue yields "" rather than the previous element's text.
                    case XmlPullParser.START_TAG:
                        strXmlTagValue = "";
                        // Resetting at the start of each Table stops a row that lacks ResourceKey
                        // or ResourceValue from reusing the previous row's value; such a row
                        // stores an empty key or value instead.
                        if (strTagName.equalsIgnoreCase("Table")) {
                            strKey ="";
                            strValue ="";
                        }
                        break;

                    case XmlPullParser.TEXT:
                        strXmlTagValue = xpp.getText();
                        break;

                    case XmlPullParser.END_TAG:


                        try {

                            if (strTagName.equalsIgnoreCase("ResourceKey")) {
                                strKey = strXmlTagValue;
                            }
                            else  if (strTagName.equalsIgnoreCase("ResourceValue")) {
                                strValue = strXmlTagValue;
                            }
                            else if (strTagName.equalsIgnoreCase("strMessage")) {
                                message = strXmlTagValue;
                            }else if (strTagName.equalsIgnoreCase("Table")) {
                                // A row is stored when its Table closes, and a repeated key
                                // overwrites the earlier value; for example, a Table with
                                // ResourceKey k and ResourceValue v adds the entry k mapped to v.
                                stringHashMap.put(strKey,strValue);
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
