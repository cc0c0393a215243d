/*
 * Holds one row of the pause list: the ticket, RTI and service identifiers with their display
 * names, a completion field kept as text, and a selection flag for the dialog.
 */
package com.elnenia.waveservice.models;

/**
 * A paused or completed ticket of the user, from Repair_PauseList; selected is the row's state in
 * the pause-list dialog.
 */
public class PauseTicketModel {
    private String ticketId;
    private String rti;
    private String rtiId;
    private String servicename;
    private String serviceId;
    /**
     * Kept as the service's text, so callers compare strings rather than test a boolean.
     */
    private String complete;
    /**
     * A primitive, so it is false until setSelected is called, and setSelected is the only way to
     * change it.
     */
    private boolean selected;

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getRti() {
        return rti;
    }

    public void setRti(String rti) {
        this.rti = rti;
    }

    public String getRtiId() {
        return rtiId;
    }

    public void setRtiId(String rtiId) {
        this.rtiId = rtiId;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
