/*
 * Simple XML writes this as a Repair_MaterialUsedList element with rtiID and ticketID children and
 * the nested audit model, omitting whichever of them is null.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = Repair_MaterialUsedListRequest.ROOT_NAME, strict = false)
@Namespace(reference = "http://tempuri.org/")
public class Repair_MaterialUsedListRequest {

    public static final String ROOT_NAME = "Repair_MaterialUsedList";


    @Element(name = "rtiID", required = false)
    public String rtiID;

    @Element(name = "ticketID", required = false)
    public String ticketID;

    @Element(name = "objSystemAuditModel", required = false)
    ObjSystemAuditModel objSystemAuditModel;

    public Repair_MaterialUsedListRequest()
    {

    }

    /**
     * Stores the reference as given, so edits to the model before writing are included.
     */
    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
