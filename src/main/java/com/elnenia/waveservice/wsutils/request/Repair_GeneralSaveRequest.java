/*
 * Simple XML writes this as a Repair_GeneralSave element with serviceCode, locationID, rti and
 * deviceID as child text elements, plus the nested audit model. All are optional, so null fields
 * are dropped from the output.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = Repair_GeneralSaveRequest.ROOT_NAME, strict = false)
@Namespace(reference = "http://tempuri.org/")
public class Repair_GeneralSaveRequest {

    public static final String ROOT_NAME = "Repair_GeneralSave";

    @Element(name = "serviceCode", required = false)
    public String serviceCode;

    @Element(name = "locationID", required = false)
    public String locationID;

    @Element(name = "rti", required = false)
    public String rti;

    @Element(name = "deviceID", required = false)
    public String deviceID;

    @Element(name = "objSystemAuditModel", required = false)
    ObjSystemAuditModel objSystemAuditModel;

    public Repair_GeneralSaveRequest()
    {

    }

    /**
     * Takes a model such as the one WSClient.GetObjSystemAuditModel returns, which carries its own
     * device ID.
     */
    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
