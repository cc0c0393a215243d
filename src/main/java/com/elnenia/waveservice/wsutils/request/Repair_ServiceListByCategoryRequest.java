/*
 * Describes the request body that Simple XML writes as a Repair_ServiceListByCategory element with
 * a categoryID and an optional audit model.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * With strict = false on the root, reading skips elements that have no matching field instead of
 * failing.
 */
@Namespace(reference = "http://tempuri.org/")
@Root(name = "Repair_ServiceListByCategory" , strict = false)
public class Repair_ServiceListByCategoryRequest {

    public static final String ROOT_NAME = "Repair_ServiceListByCategory";

    @Element(name = "categoryID" , required = false)
    public String categoryID;

    @Element(name = "objSystemAuditModel" , required = false)
    ObjSystemAuditModel objSystemAuditModel;


   public Repair_ServiceListByCategoryRequest() {

   }

    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
