/*
 * Describes the request body that Simple XML writes as a Repair_PauseReasonList element under the
 * annotated namespace, carrying only an optional audit model.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "Repair_PauseReasonList" , strict = false)
public class Repair_PauseReasonListRequest {

    public static final String ROOT_NAME = "Repair_PauseReasonList";

    @Element(name = "objSystemAuditModel" , required = false)
    ObjSystemAuditModel objSystemAuditModel;


   public Repair_PauseReasonListRequest() {

    }

    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
