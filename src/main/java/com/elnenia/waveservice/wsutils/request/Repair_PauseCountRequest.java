/*
 * Simple XML writes this as a Repair_PauseCount element whose only child is the optional nested
 * audit model.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = Repair_PauseCountRequest.ROOT_NAME, strict = false)
@Namespace(reference = "http://tempuri.org/")
public class Repair_PauseCountRequest  {

    public static final String ROOT_NAME = "Repair_PauseCount";


    @Element(name = "objSystemAuditModel", required = false)
    ObjSystemAuditModel objSystemAuditModel;

    public Repair_PauseCountRequest()
    {

    }

    /**
     * If left unset, the request is written as an empty element.
     */
    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
