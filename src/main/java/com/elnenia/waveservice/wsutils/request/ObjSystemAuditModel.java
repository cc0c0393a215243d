/*
 * Serialises with Simple XML into one child element per field, named as in the annotations, so the
 * service sees the XML names and not the Java names. Callers fill it through setters only, and
 * nothing here reads it back. strict = false lets reading skip elements that have no matching
 * field.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The audit header that every Repair_* request carries as objSystemAuditModel; filled by
 * WSClient.GetObjSystemAuditModel. Null fields are omitted.
 */
@Root(name = "objSystemAuditModel", strict = false)
public class ObjSystemAuditModel {

    /**
     * Field names differ from element names: renaming a field leaves the XML unchanged, but
     * changing name= changes what is sent.
     */
    @Element(name = "AccessCode", required = false)
    private String accessCode;

    @Element(name = "Action", required = false)
    private String action;

    @Element(name = "ActionCode", required = false)
    private String actionCode;

    @Element(name = "Description", required = false)
    private String description;

    @Element(name = "ErrorMessage", required = false)
    private String errorMessage;

    @Element(name = "UserName", required = false)
    private String userName;

    @Element(name = "SystemMonitorId", required = false)
    private String systemMonitorId;

    /**
     * TotalRecord is a String, so any count must be turned into text before setTotalRecord.
     */
    @Element(name = "TotalRecord", required = false)
    private String totalRecord;

    @Element(name = "ModuleName", required = false)
    private String moduleName;

    @Element(name = "PageName", required = false)
    private String pageName;

    /**
     * A primitive boolean is never null, so IsMobile is always written, as false unless
     * setMobile(true) was called.
     */
    @Element(name = "IsMobile", required = false)
    private boolean mobile;

    @Element(name = "DeviceID", required = false)
    private String deviceID;

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSystemMonitorId(String systemMonitorId) {
        this.systemMonitorId = systemMonitorId;
    }

    public void setTotalRecord(String totalRecord) {
        this.totalRecord = totalRecord;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
