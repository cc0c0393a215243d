package com.elnenia.waveservice.models;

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
        // Equality uses only name; a non-Common argument throws ClassCastException, and a null
        // name throws NullPointerException.
        if (((Common) obj).name.equals(name)) {
            return true;
        } else
            return false;
    }
}
