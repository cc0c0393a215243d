/*
 * Simple XML writes this as a Repair_MaterialCheck element carrying a location, a material code
 * and the nested audit model, each omitted while null.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = Repair_MaterialCheckRequest.ROOT_NAME, strict = false)
@Namespace(reference = "http://tempuri.org/")
public class Repair_MaterialCheckRequest {

    public static final String ROOT_NAME = "Repair_MaterialCheck";

    /**
     * The element name is all lowercase, and XML names are case-sensitive, so locationid is what
     * gets written.
     */
    @Element(name = "locationid", required = false)
    public String locationID;

    @Element(name = "materialCode", required = false)
    public String materialCode;

    @Element(name = "objSystemAuditModel", required = false)
    ObjSystemAuditModel objSystemAuditModel;

    public Repair_MaterialCheckRequest()
    {

    }

    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
