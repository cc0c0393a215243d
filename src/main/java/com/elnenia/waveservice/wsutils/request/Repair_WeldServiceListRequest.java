/*
 * Describes the request body that Simple XML writes as a Repair_WeldServiceList element carrying
 * just an optional audit model.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "Repair_WeldServiceList" , strict = false)
public class Repair_WeldServiceListRequest {

    public static final String ROOT_NAME = "Repair_WeldServiceList";

    @Element(name = "objSystemAuditModel" , required = false)
    ObjSystemAuditModel objSystemAuditModel;


   public Repair_WeldServiceListRequest() {

    }

    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
