/*
 * Parcelable ticket detail with user, RTI code, service, notes and time fields, all strings, so
 * times are carried as text.
 */
package com.elnenia.waveservice.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class for ticket detail
 */
public class TicketDetail implements Parcelable {
    /**
     * Lets Android recreate a TicketDetail or an array of them from a parcel.
     */
    public static final Creator<TicketDetail> CREATOR = new Creator<TicketDetail>() {
        @Override
        public TicketDetail createFromParcel(Parcel in) {
            return new TicketDetail(in);
        }

        @Override
        public TicketDetail[] newArray(int size) {
            return new TicketDetail[size];
        }
    };
    public String userName;
    public String rti;
    public String code;        // rti code
    public String poService;
    public String notes;
    public String startTime;
    public String estimatedTime;
    public String currentTime;
    public String ticketTimeId;
    public String endTime;

    public TicketDetail() {

    }

    /**
     * Reads the ten strings in the same order writeToParcel writes them; since a Parcel has no
     * field names, any mismatch shifts values into the wrong fields.
     */
    protected TicketDetail(Parcel in) {
        userName = in.readString();
        rti = in.readString();
        code = in.readString();
        poService = in.readString();
        notes = in.readString();
        startTime = in.readString();
        estimatedTime = in.readString();
        currentTime = in.readString();
        ticketTimeId = in.readString();
        endTime = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // userName comes first and endTime last; this sequence is the format the protected
        // constructor expects.
        dest.writeString(userName);
        dest.writeString(rti);
        dest.writeString(code);
        dest.writeString(poService);
        dest.writeString(notes);
        dest.writeString(startTime);
        dest.writeString(estimatedTime);
        dest.writeString(currentTime);
        dest.writeString(ticketTimeId);
        dest.writeString(endTime);
    }
}
