/*
 * Simple XML writes this as a Repair_MaterialCategoryList element, using the singular name in
 * ROOT_NAME rather than the class name. Its only child is the optional nested audit model.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = Repair_MaterialCategoriesListRequest.ROOT_NAME, strict = false)
@Namespace(reference = "http://tempuri.org/")
public class Repair_MaterialCategoriesListRequest {

    public static final String ROOT_NAME = "Repair_MaterialCategoryList";


    @Element(name = "objSystemAuditModel", required = false)
    ObjSystemAuditModel objSystemAuditModel;

    public Repair_MaterialCategoriesListRequest()
    {

    }

    /**
     * If left unset, the element is written empty.
     */
    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
