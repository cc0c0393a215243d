/*
 * Describes the request body that Simple XML writes as a Repair_WeldMaterialList element whose
 * only content is an optional audit model.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "Repair_WeldMaterialList" , strict = false)
public class Repair_WeldMaterialListRequest {

    public static final String ROOT_NAME = "Repair_WeldMaterialList";

    @Element(name = "objSystemAuditModel" , required = false)
    ObjSystemAuditModel objSystemAuditModel;


   public Repair_WeldMaterialListRequest() {

    }

    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
