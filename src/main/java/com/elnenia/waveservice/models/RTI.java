/*
 * Serializable RTI record with request, status and quantity fields, plus three progress flags that
 * start false.
 */
package com.elnenia.waveservice.models;

import java.io.Serializable;

@SuppressWarnings("unused")
public class RTI implements Serializable {
    public int id;
    public String rti;
    /**
     * Starts empty rather than null; the no-argument constructor keeps it, while the full
     * constructor replaces it with whatever is passed, even null.
     */
    public String reason = "";
    public int status;
    public String moduleName;
    public String request;
    public String timeStamp;
    public String quantity;
    public boolean toOpen = false;
    public boolean inProgress = false;
    public boolean webServiceDone = false;
    public String masterRTIId;

    public RTI() {

    }

    public RTI(int id, String rti, String reason, int status, String moduleName, String request, String timestamp, String quantity) {
        this.id = id;
        this.rti = rti;
        this.reason = reason;
        this.status = status;
        this.moduleName = moduleName;
        this.request = request;
        this.timeStamp = timestamp;
        this.quantity = quantity;
    }
}
