/*
 * Describes the request body that Simple XML writes as a Repair_TicketSave element holding
 * ticketID, rti, locationID, deviceID and an optional audit model.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "Repair_TicketSave" , strict = false)
public class Repair_TicketSaveRequest {

    public static final String ROOT_NAME = "Repair_TicketSave";

    /**
     * Each of these strings is written under an element of the same name and is omitted when null,
     * because none of them is required.
     */
    @Element(name = "ticketID" , required = false)
    public String ticketID;

    @Element(name = "rti" , required = false)
    public String rti;

    @Element(name = "locationID" , required = false)
    public String locationID;

    @Element(name = "deviceID" , required = false)
    public String deviceID;


    @Element(name = "objSystemAuditModel" , required = false)
    ObjSystemAuditModel objSystemAuditModel;


    public Repair_TicketSaveRequest() {

    }

    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
