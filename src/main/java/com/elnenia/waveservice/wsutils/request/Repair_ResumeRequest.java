/*
 * Describes the request body that Simple XML writes as a Repair_Resume element carrying ticketID,
 * rtiID and an optional audit model.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "Repair_Resume" , strict = false)
public class Repair_ResumeRequest {
    public static final String ROOT_NAME = "Repair_Resume";

    /**
     * Every element is marked required = false, so any field left null is simply not written and
     * causes no error.
     */
    @Element(name = "ticketID" , required = false)
    public String ticketID;

    @Element(name = "rtiID" , required = false)
    public String rtiID;

    @Element(name = "objSystemAuditModel" , required = false)
    ObjSystemAuditModel objSystemAuditModel;


   public Repair_ResumeRequest() {

    }

    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
