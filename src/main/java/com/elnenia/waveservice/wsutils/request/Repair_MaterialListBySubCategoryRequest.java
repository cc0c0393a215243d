/*
 * Simple XML writes this under the root name MaterialList_ByMaterialCategoryIDWithLog from
 * ROOT_NAME, not the class name. It carries a location, a sub-category ID and the nested audit
 * model.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = Repair_MaterialListBySubCategoryRequest.ROOT_NAME, strict = false)
@Namespace(reference = "http://tempuri.org/")
public class Repair_MaterialListBySubCategoryRequest {

    public static final String ROOT_NAME = "MaterialList_ByMaterialCategoryIDWithLog";

    @Element(name = "locationID", required = false)
    public String locationID;

    /**
     * A primitive int is never null, so it is always written, as 0 when unset.
     */
    @Element(name = "materialSubCategoryID", required = false)
    public int materialSubCategoryID;

    @Element(name = "objSystemAuditModel", required = false)
    ObjSystemAuditModel objSystemAuditModel;

    public Repair_MaterialListBySubCategoryRequest()
    {

    }

    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
