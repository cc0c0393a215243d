/*
 * Parcelable service ticket of six strings, written and read in a fixed order through
 * writeToParcel, the protected constructor and CREATOR.
 */
package com.elnenia.waveservice.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class for service ticket
 */
public class ServiceTicket implements Parcelable {

    /**
     * Used by Android to rebuild tickets from a parcel and to size arrays for parcelled lists.
     */
    public static final Creator<ServiceTicket> CREATOR = new Creator<ServiceTicket>() {
        @Override
        public ServiceTicket createFromParcel(Parcel in) {
            return new ServiceTicket(in);
        }

        @Override
        public ServiceTicket[] newArray(int size) {
            return new ServiceTicket[size];
        }
    };
    public String serviceId;
    public String categoryId;
    public String service;
    public String notes;
    public String code;
    public String estimationTime;

    public ServiceTicket() {

    }

    /**
     * Field order here must match writeToParcel exactly: serviceId, categoryId, service, notes,
     * code, estimationTime.
     */
    protected ServiceTicket(Parcel in) {
        serviceId = in.readString();
        categoryId = in.readString();
        service = in.readString();
        notes = in.readString();
        code = in.readString();
        estimationTime = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceId);
        dest.writeString(categoryId);
        dest.writeString(service);
        dest.writeString(notes);
        dest.writeString(code);
        dest.writeString(estimationTime);
    }
}
