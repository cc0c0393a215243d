/*
 * Parcelable material entry of five strings, rebuilt from a parcel through CREATOR and the
 * protected constructor.
 */
package com.elnenia.waveservice.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class for material that is stored in ticket usage confirm
 */
public class Material implements Parcelable {
    /**
     * Android uses this to recreate instances and arrays when unparcelling.
     */
    public static final Creator<Material> CREATOR = new Creator<Material>() {
        @Override
        public Material createFromParcel(Parcel in) {
            return new Material(in);
        }

        @Override
        public Material[] newArray(int size) {
            return new Material[size];
        }
    };
    public String ticketMaterialId;
    public String materialId;
    public String material;
    public String quantity;
    public String imagePath;

    public Material() {

    }

    /**
     * Reads fields in the exact order writeToParcel writes them; adding or reordering a field must
     * change both, or values land in the wrong fields.
     */
    protected Material(Parcel in) {
        ticketMaterialId = in.readString();
        materialId = in.readString();
        material = in.readString();
        quantity = in.readString();
        imagePath = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero, as no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ticketMaterialId);
        dest.writeString(materialId);
        dest.writeString(material);
        dest.writeString(quantity);
        dest.writeString(imagePath);
    }
}
