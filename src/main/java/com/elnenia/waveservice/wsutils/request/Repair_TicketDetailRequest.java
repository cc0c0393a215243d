/*
 * Describes the request body that Simple XML writes as a Repair_TicketDetail element carrying
 * ticketID, rti and an optional audit model.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "Repair_TicketDetail" , strict = false)
public class Repair_TicketDetailRequest {

    public static final String ROOT_NAME = "Repair_TicketDetail";

    @Element(name = "ticketID" , required = false)
    public String ticketID;

    @Element(name = "rti" , required = false)
    public String rti;

    /**
     * The setter is the only way to fill this field from outside the package, unlike the public
     * string fields above.
     */
    @Element(name = "objSystemAuditModel" , required = false)
    ObjSystemAuditModel objSystemAuditModel;


   public Repair_TicketDetailRequest() {

    }

    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
