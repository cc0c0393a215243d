/*
 * Describes the request body that Simple XML writes as a Repair_ServiceCategoryList element whose
 * only content is an optional audit model.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "Repair_ServiceCategoryList" , strict = false)
public class Repair_ServiceCategoryListRequest {

    public static final String ROOT_NAME = "Repair_ServiceCategoryList";

    @Element(name = "objSystemAuditModel" , required = false)
    ObjSystemAuditModel objSystemAuditModel;


   /**
    * The empty no-argument constructor lets Simple XML create instances reflectively when it reads
    * this type.
    */
   public Repair_ServiceCategoryListRequest() {

    }

    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
