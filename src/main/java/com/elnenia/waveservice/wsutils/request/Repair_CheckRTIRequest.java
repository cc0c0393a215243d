/*
 * Simple XML writes this as a Repair_CheckRTI element with an rti child and a nested
 * objSystemAuditModel element. Neither is required, so a null one is left out.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = Repair_CheckRTIRequest.ROOT_NAME, strict = false)
@Namespace(reference = "http://tempuri.org/")
public class Repair_CheckRTIRequest   {

    public static final String ROOT_NAME = "Repair_CheckRTI";

    @Element(name = "rti", required = false)
    public String rti;


    @Element(name = "objSystemAuditModel", required = false)
    ObjSystemAuditModel objSystemAuditModel;

    public Repair_CheckRTIRequest()
    {

    }

    /**
     * Accepts a model such as the one WSClient.GetObjSystemAuditModel returns.
     */
    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
