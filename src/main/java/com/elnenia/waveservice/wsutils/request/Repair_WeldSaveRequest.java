/*
 * Describes the request body that Simple XML writes as a Repair_WeldSave element with code,
 * locationID, deviceID and an optional audit model.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "Repair_WeldSave" , strict = false)
public class Repair_WeldSaveRequest {

    public static final String ROOT_NAME = "Repair_WeldSave";

    /**
     * These fields are public and written as-is, and a null value drops its element from the
     * output.
     */
    @Element(name = "code" , required = false)
    public String code;

    @Element(name = "locationID" , required = false)
    public String locationID;

    @Element(name = "deviceID" , required = false)
    public String deviceID;

    @Element(name = "objSystemAuditModel" , required = false)
    ObjSystemAuditModel objSystemAuditModel;


   public Repair_WeldSaveRequest() {

    }

    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
