/*
 * Simple XML writes this as a Repair_GeneralDetail element. Its rti, ticketID and serviceCode
 * strings and the nested audit model each become a child element only when not null.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = Repair_GeneralDetailRequest.ROOT_NAME, strict = false)
@Namespace(reference = "http://tempuri.org/")
public class Repair_GeneralDetailRequest  {

    public static final String ROOT_NAME = "Repair_GeneralDetail";

    @Element(name = "rti", required = false)
    public String rti;

    @Element(name = "ticketID", required = false)
    public String ticketID;

    @Element(name = "serviceCode", required = false)
    public String serviceCode;


    /**
     * The field is package-private with no getter, so code outside this package attaches it
     * through the setter.
     */
    @Element(name = "objSystemAuditModel", required = false)
    ObjSystemAuditModel objSystemAuditModel;

    public Repair_GeneralDetailRequest()
    {

    }

    public void setObjSystemAuditModel(ObjSystemAuditModel objSystemAuditModel) {
        this.objSystemAuditModel = objSystemAuditModel;
    }
}
