/*
 * Describes the request body that Simple XML writes as a Repair_Pause element holding
 * ticketTimeID, repairReasonCode and an optional audit model.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "Repair_Pause" , strict = false)
public class Repair_PauseRequest {
    public static final String ROOT_NAME = "Repair_Pause";

    @Element(name = "ticketTimeID" , required = false)
    public String ticketTimeID;

    @Element(name = "repairReasonCode" , required = false)
    public String repairReasonCode;

    /**
     * This field is package-private, so code outside the package fills it through the setter; if
     * it is left null, the element is left out when writing.
     */
    @Element(name = "objSystemAuditModel" , required = false)
    ObjSystemAuditModel objSystemAuditModel;


   public Repair_PauseRequest() {

    }

    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
