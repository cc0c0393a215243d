/*
 * Holds one process-wide string map, installed by addData, which getValue looks up with an
 * empty-string fallback for missing keys.
 */
package com.elnenia.waveservice.utils;

import java.util.HashMap;

public class StringManager {
    private static StringManager instance;
    /**
     * Static, so it is shared no matter which instance is used; addData stores the caller's map
     * reference rather than a copy.
     */
    private static HashMap<String,String> stringHashMap;

    private StringManager(){

    }
    
    public static StringManager getInstance() {
        if (instance == null) {
            synchronized (StringManager.class) {
                if (instance == null) {
                    instance = new StringManager();
                }
            }
        }
        return instance;
    }

    public static void addData(HashMap<String,String> hashMap){
        stringHashMap=hashMap;
    }

    public boolean isNull(){
        if(stringHashMap==null){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Needs addData to have run first, since a null map throws here; isNull tells callers whether
     * it has run.
     */
    public String getValue(String key){
        if(stringHashMap.containsKey(key)){
            return stringHashMap.get(key);
        }
        return "";
    }
}
