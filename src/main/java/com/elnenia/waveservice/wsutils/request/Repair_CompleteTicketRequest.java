/*
 * Simple XML writes this as a Repair_CompleteTicket element with a ticketID child and the audit
 * model nested as objSystemAuditModel. Reading skips unknown elements because strict is false.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = Repair_CompleteTicketRequest.ROOT_NAME, strict = false)
@Namespace(reference = "http://tempuri.org/")
public class Repair_CompleteTicketRequest   {

    public static final String ROOT_NAME = "Repair_CompleteTicket";

    @Element(name = "ticketID", required = false)
    public String ticketID;


    @Element(name = "objSystemAuditModel", required = false)
    ObjSystemAuditModel objSystemAuditModel;

    public Repair_CompleteTicketRequest()
    {

    }

    /**
     * If this is never called, no audit element is written.
     */
    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
