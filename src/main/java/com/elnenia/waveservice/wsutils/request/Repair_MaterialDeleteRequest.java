/*
 * Simple XML writes this as a Repair_MaterialDelete element that carries a ticketMaterialID child
 * and the nested audit model. Null fields are left out.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = Repair_MaterialDeleteRequest.ROOT_NAME, strict = false)
@Namespace(reference = "http://tempuri.org/")
public class Repair_MaterialDeleteRequest {

    public static final String ROOT_NAME = "Repair_MaterialDelete";

    @Element(name = "ticketMaterialID", required = false)
    public String ticketMaterialID;

    @Element(name = "objSystemAuditModel", required = false)
    ObjSystemAuditModel objSystemAuditModel;

    public Repair_MaterialDeleteRequest()
    {

    }

    /**
     * Stores the reference as given, so later changes to the model show up when it is written.
     */
    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
