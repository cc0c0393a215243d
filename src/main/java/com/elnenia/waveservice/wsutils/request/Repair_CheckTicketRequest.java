/*
 * Simple XML writes this as a Repair_CheckTicket element with a ticket child and a nested
 * objSystemAuditModel element. Both are optional, so whichever is null is not written.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = Repair_CheckTicketRequest.ROOT_NAME, strict = false)
@Namespace(reference = "http://tempuri.org/")
public class Repair_CheckTicketRequest   {

    public static final String ROOT_NAME = "Repair_CheckTicket";

    @Element(name = "ticket", required = false)
    public String ticket;

    @Element(name = "objSystemAuditModel", required = false)
    ObjSystemAuditModel objSystemAuditModel;

    public Repair_CheckTicketRequest()
    {

    }

    /**
     * Takes a model such as the one WSClient.GetObjSystemAuditModel builds.
     */
    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
