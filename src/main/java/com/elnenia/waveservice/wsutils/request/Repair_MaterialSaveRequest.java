/*
 * Simple XML writes this as a Repair_MaterialSave element with rtiID, ticketID, materialCode and
 * quantity children, plus the nested audit model. Any null field is left out.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = Repair_MaterialSaveRequest.ROOT_NAME, strict = false)
@Namespace(reference = "http://tempuri.org/")
public class Repair_MaterialSaveRequest {

    public static final String ROOT_NAME = "Repair_MaterialSave";

    @Element(name = "rtiID", required = false)
    public String rtiID;

    @Element(name = "ticketID", required = false)
    public String ticketID;

    @Element(name = "materialCode", required = false)
    public String materialCode;

    /**
     * Held as a String, so the text is sent as set, with no numeric check here.
     */
    @Element(name = "quantity", required = false)
    public String quantity;

    @Element(name = "objSystemAuditModel", required = false)
    ObjSystemAuditModel objSystemAuditModel;

    public Repair_MaterialSaveRequest()
    {

    }

    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
