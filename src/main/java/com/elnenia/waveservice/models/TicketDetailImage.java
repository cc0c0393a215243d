/*
 * Parcelable record of an image's transaction id, file name and path.
 */
package com.elnenia.waveservice.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class for ticket detail image
 */
@SuppressWarnings("unused")
public class TicketDetailImage implements Parcelable {
    /**
     * Android uses this to recreate images from a parcel and to allocate arrays of them.
     */
    public static final Creator<TicketDetailImage> CREATOR = new Creator<TicketDetailImage>() {
        @Override
        public TicketDetailImage createFromParcel(Parcel in) {
            return new TicketDetailImage(in);
        }

        @Override
        public TicketDetailImage[] newArray(int size) {
            return new TicketDetailImage[size];
        }
    };
    public String transactionImageID;
    public String fileName;
    public String imagePath;

    public TicketDetailImage() {

    }

    /**
     * Reads transactionImageID, fileName and imagePath in the order writeToParcel writes them; a
     * change to one method must be mirrored in the other.
     */
    protected TicketDetailImage(Parcel in) {
        transactionImageID = in.readString();
        fileName = in.readString();
        imagePath = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero since only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionImageID);
        dest.writeString(fileName);
        dest.writeString(imagePath);
    }
}
