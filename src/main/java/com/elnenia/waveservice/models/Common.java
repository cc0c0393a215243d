package com.elnenia.waveservice.models;

import android.text.TextUtils;

import java.io.Serializable;

public class Common implements Serializable {
    public String id;
    public String name;
    public String qty;
    public boolean isNS;
    public String imagePath;
    public String partNumber;

    @Override
    public boolean equals(Object obj) {
        // Equality uses only name; null, another type and an unset name are compared safely.
        if (obj instanceof Common && TextUtils.equals(((Common) obj).name, name)) {
            return true;
        } else
            return false;
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
