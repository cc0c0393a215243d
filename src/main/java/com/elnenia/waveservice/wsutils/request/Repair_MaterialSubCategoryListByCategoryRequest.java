/*
 * Simple XML writes this as a Repair_MaterialSubCategoryListByCategory element with a
 * materialCategoryID child and the optional nested audit model.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = Repair_MaterialSubCategoryListByCategoryRequest.ROOT_NAME, strict = false)
@Namespace(reference = "http://tempuri.org/")
public class Repair_MaterialSubCategoryListByCategoryRequest {

    public static final String ROOT_NAME = "Repair_MaterialSubCategoryListByCategory";

    /**
     * Being a primitive int, it is always written, so an unset request sends 0 rather than
     * omitting the element.
     */
    @Element(name = "materialCategoryID", required = false)
    public int materialCategoryID;

    @Element(name = "objSystemAuditModel", required = false)
    ObjSystemAuditModel objSystemAuditModel;

    public Repair_MaterialSubCategoryListByCategoryRequest()
    {

    }

    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
