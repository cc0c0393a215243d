/*
 * Turns a device-save reply held in a string into public fields that describe the location, device
 * and user, plus a long set of permission and behaviour flags. The constructor converts the string
 * to bytes and calls parse, which walks the pull-parser events once. A start tag clears a text
 * buffer, a text event fills it, and an end tag whose local name matches one of the known element
 * names, ignoring case, copies the buffer into the matching field. Elements that never appear
 * leave their field at its default, and parse errors are printed rather than thrown.
 */
package com.elnenia.waveservice.wsutils.response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class DeviceSaveInfoResponse {

    /**
     * These identity strings stay null unless their element appears, and they hold the element
     * text exactly as given, with no trimming or checks.
     */
    public String locationId;
    public String locationName;
    public String deviceId;
    public String cultureCode;
    public String userId;
    /**
     * Every flag except isDriver and offlineMode is set with Boolean.parseBoolean, which gives
     * true only for the text true in any case, so 1, yes or an empty element all give false; a
     * flag whose element is missing stays false.
     */
    public boolean canCommission;
    public boolean checkStatus;
    public boolean canShip;
    public boolean canReceive;
    public boolean canFlag;
    public boolean canAuditRTI;
    public boolean canComplianceRTI;
    public boolean canAssociateRTI;
    public boolean canServiceRTI;
    public boolean canChangeRTI;
    public boolean canChangeSKU;
    public boolean hideHumanReadable;
    /**
     * isDriver and offlineMode are the exceptions: they are true for any text other than 0, so 1
     * and an empty element both give true.
     */
    public boolean isDriver;
    public boolean offlineMode;
    public boolean hideFlagType;
    public boolean receiveBlankLocation;
    public boolean receiveByLocation;
    public boolean receiveByTrailer;
    public boolean shipASN;
    public boolean shipAgainstShipment;
    public boolean canFlagClear;
    public boolean isAdmin;
    /**
     * This flag is filled from the IsDockDoor element, not from an element named CanDockDoor.
     */
    public boolean canDockDoor;
    public boolean checkStatusAfterReceive;
    public boolean shipToLocation;
    public boolean isMasterLabel;
    public boolean isInventoryMovement;
    /**
     * This flag is filled from the ScrapRTI element.
     */
    public boolean canScrapRTI;
    public boolean hideNS;
    public boolean shipByTrailer;
    public boolean doNotPromptNSQuantity;
    public boolean nonSerialDefault;
    public boolean receiveWithDock;
    /**
     * Holds the text of the strMessage element, or null when that element is absent.
     */
    public String message;
    /**
     * Starts as an empty string, so it is never null even when no S3BucketName element arrives.
     */
    public String s3bucketName="";
    /**
     * Set from the element of the same name, matched ignoring case.
     */
    public boolean ISWasabi;
public DeviceSaveInfoResponse(String xmlData){
   // Parsing runs inside the constructor, so the fields are filled as soon as the object exists;
   // getBytes uses the platform default charset, and a null xmlData throws NullPointerException
   // before any parsing starts.
   parse(new ByteArrayInputStream(xmlData.getBytes()));
    }

    public void parse(InputStream in) {
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // Namespace awareness makes getName return local names, so a prefixed tag such as
            // a:DeviceID still matches DeviceID.
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput( in , null );

            // The first event is START_DOCUMENT, which falls through to the default branch and
            // only advances the loop.
            int eventType = xpp.getEventType();
            String strXmlTagValue = "";
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName returns null for text events, but the name is only compared at END_TAG,
                // where it is always set.
                String strTagName = xpp.getName();

                switch (eventType) {

                    case XmlPullParser.START_TAG:
                        // Clearing here means an empty element such as <CanShip/> ends with an
                        // empty buffer instead of text left over from an earlier element.
                        strXmlTagValue = "";
                        break;

                    case XmlPullParser.TEXT:
                        // Only the latest text event is kept, and the buffer is not cleared at end
                        // tags, so it holds the previous text until the next start tag.
                        strXmlTagValue = xpp.getText();
                        break;

                    case XmlPullParser.END_TAG:


                        // An exception while handling one end tag is printed, and the loop then
                        // carries on with the next event.
                        try {

                            // Each end tag is tried against the names in turn and at most one
                            // branch runs; because the names are distinct, the order does not
                            // change which field is set, and a repeated element overwrites the
                            // earlier value.
                            if (strTagName.equalsIgnoreCase("LocationID")) {
                                locationId = strXmlTagValue;
                            }
                            else  if (strTagName.equalsIgnoreCase("DeviceID")) {
                                deviceId = strXmlTagValue;
                            }

                            else  if (strTagName.equalsIgnoreCase("CanCommission")) {
                                // Example: <CanCommission>True</CanCommission> gives true, while
                                // <CanCommission>1</CanCommission> gives false.
                                canCommission = Boolean.parseBoolean(strXmlTagValue);
                            }

                            else  if (strTagName.equalsIgnoreCase("CheckStatus")) {
                                checkStatus = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("CanShip")) {
                                canShip = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("CanReceive")) {
                                canReceive = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("CanFlag")) {
                                canFlag = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("CanAuditRTI")) {
                                canAuditRTI = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("CanComplianceRTI")) {
                                canComplianceRTI = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("CanAssociateRTI")) {
                                canAssociateRTI = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("CanServiceRTI")) {
                                canServiceRTI = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("CanChangeRTI")) {
                                canChangeRTI = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("canChangeSKU")) {
                                // The lowercase first letter in this literal has no effect,
                                // because the comparison ignores case.
                                canChangeSKU = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("HideHumanReadable")) {
                                hideHumanReadable = Boolean.parseBoolean(strXmlTagValue);
                            }

                            else  if (strTagName.equalsIgnoreCase("LocationName")) {
                                locationName = strXmlTagValue;
                            }
                            else  if (strTagName.equalsIgnoreCase("IsDriver")) {
                                // Example: 0 gives false, while 1, true or an empty element all
                                // give true.
                                isDriver = !strXmlTagValue.equalsIgnoreCase("0");
                            }
                            else  if (strTagName.equalsIgnoreCase("HideFlagType")) {
                                hideFlagType = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("ReceiveBlankLocation")) {
                                receiveBlankLocation = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("ReceiveByLocation")) {
                                receiveByLocation = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("ReceiveByTrailer")) {
                                receiveByTrailer = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("ShipASN")) {
                                shipASN = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("ShipAgainstShipment")) {
                                shipAgainstShipment = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("CanFlagClear")) {
                                canFlagClear = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("IsAdmin")) {
                                isAdmin = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("IsDockDoor")) {
                                canDockDoor = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("UserID")) {
                                // UserID is kept as text and is not converted to a number.
                                userId = strXmlTagValue;
                            }
                            else  if (strTagName.equalsIgnoreCase("OfflineMode")) {
                                // Same rule as IsDriver: only the exact text 0 turns it off.
                                offlineMode = !strXmlTagValue.equalsIgnoreCase("0");
                            }
                            else  if (strTagName.equalsIgnoreCase("CheckStatusAfterReceive")) {
                                checkStatusAfterReceive = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("ShipToLocation")) {
                                shipToLocation = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("IsMasterLabel")) {
                                isMasterLabel = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("IsInventoryMovement")) {
                                isInventoryMovement = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("ScrapRTI")) {
                                canScrapRTI = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("HideNS")) {
                                hideNS = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("ShipByTrailer")) {
                                shipByTrailer = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("DoNotPromptNSQuantity")) {
                                doNotPromptNSQuantity = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("NonSerialDefault")) {
                                nonSerialDefault = Boolean.parseBoolean(strXmlTagValue);
                            }
                            else  if (strTagName.equalsIgnoreCase("ReceiveWithDock")) {
                                receiveWithDock = Boolean.parseBoolean(strXmlTagValue);
                            }else  if (strTagName.equalsIgnoreCase("S3BucketName")) {
                                // This overwrites the empty-string default only when the element
                                // actually appears.
                                s3bucketName = strXmlTagValue;
                            }else  if (strTagName.equalsIgnoreCase("ISWasabi")) {
                                ISWasabi = Boolean.parseBoolean(strXmlTagValue);
                            }else  if (strTagName.equalsIgnoreCase("CultureCode")) {
                                cultureCode = strXmlTagValue;
                            }else  if (strTagName.equalsIgnoreCase("strMessage")) {
                                // The message here comes from strMessage, unlike the ErrorMessage
                                // element read by CommonResponse and Repair_CheckRTIResponse.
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

        } catch (XmlPullParserException | IOException e) {
            // Malformed XML or a read failure ends parsing early: fields already set keep their
            // values and the rest keep their defaults.
            e.printStackTrace();
        }
    }
}
