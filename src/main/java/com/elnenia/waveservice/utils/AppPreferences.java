/*
 * Wraps one private SharedPreferences file as a process-wide singleton, with typed string, int and
 * boolean getters and setters keyed by the PREF_ constants. Every setter goes through a single
 * shared editor and commits at once, so each write is stored before the call returns. Getters
 * without a default fall back to an empty string, zero or false. clearAll wipes the file for a
 * reset, but first reads a set of device, scanner and display settings and writes them back
 * afterwards.
 */
package com.elnenia.waveservice.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static AppPreferences instance;
    private SharedPreferences preferences;
    /**
     * Obtained once in the constructor and reused by every setter; each put is followed by commit,
     * which writes synchronously, and the boolean result of commit is discarded.
     */
    private SharedPreferences.Editor editor;

    public static final String PREF_NAME = "WaveRepair";
    public static final String PREF_USER_NAME = "USER_NAME";

    public static final String PREF_ERROR_SOUND = "ERROR_SOUND";
    public static final String PREF_ERROR_VIBRATION = "ERROR_VIBRATION";
    public static final String PREF_CULTURE_CODE = "CULTURE_CODE";
    public static final String PREF_CULTURE_CODE_RESPONSE = "CULTURE_CODE_RESPONSE";
    public static final String PREF_DEVICE_ID = "DEVICE_ID";
    public static final String PREF_ACCESS_ID = "ACCESS_ID";
    public static final String PREF_LOCATION_NAME = "LOCATION_NAME";


    public static final String PREF_MASK = "MASK";
    public static final String PREF_DBM_STRENTH = "DBM_STRENTH";
    public static final String PREF_RFID_QUANTITY = "RFID_QUANTITY";
    public static final String PREF_RFID_MAXTAG = "RFID_MAXTAG";

    public static final String PREF_LOCATION_ID = "LOCATION_ID";

    public static final String PREF_ENVIRONMENT = "ENVIRONMENT";

    public static final String PREF_IS_ENCRYPT_BARCODE = "IS_ENCRYPT_BARCODE";
    public static final String PREF_SCAN_METHOD = "SCAN_METHOD";

    public static final String PREF_IS_OFFLINE = "IS_OFFLINE";

    public static final String IS_WASABI = "IS_WASABI";

    public static final String PREF_ACCESS_ID_TEMP = "ACCESS_ID_TEMP";
    public static final String PREF_USER_NAME_TEMP = "USER_NAME_TEMP";

    public static final String PAUSE_COMPLETE_CLICK = "PAUSE_COMPLETE_CLICK";

    public static final String S3BUCKETNAME = "S3BUCKETNAME";
    public static final String PREF_IS_DECODE_EPC = "IS_DECODE_EPC";
    public static final String PREF_SCREEN_HEIGHT = "HEIGHT";
    public static final String PREF_SCREEN_WIDTH = "WIDTH";

    public static final String PREF_REGISTRATION_TOKEN_FCM = "REGISTRATION_TOKEN_FCM";

    public static final String PREF_IS_RAW_EPC = "IS_RAW_EPC";

    /**
     * Each value is read before the clear because the getters read the same file. A key that was
     * never set is read as its default ("", 0 or false) and is then written back explicitly, so an
     * unset ENVIRONMENT becomes a stored 0. Keys not read here, such as CULTURE_CODE, DEVICE_ID
     * and the location keys, are gone afterwards.
     */
    public void clearAll(Context context) {
        int width = getInt(PREF_SCREEN_WIDTH);
        int height = getInt(PREF_SCREEN_HEIGHT);

        String fcmRegistrationToken = getString(PREF_REGISTRATION_TOKEN_FCM);

        int environment = getInt(PREF_ENVIRONMENT);
        String userName = getString(PREF_USER_NAME);
        String accessId = getString(PREF_ACCESS_ID);
        String cultureCodeResponse = getString(PREF_CULTURE_CODE_RESPONSE);
        boolean is_offline = getBoolean(PREF_IS_OFFLINE);
        boolean is_decode_epc = getBoolean(PREF_IS_DECODE_EPC);
        boolean is_encrypt_barcode = getBoolean(PREF_IS_ENCRYPT_BARCODE);
        boolean error_sound = getBoolean(PREF_ERROR_SOUND);
        boolean error_vibration = getBoolean(PREF_ERROR_VIBRATION);
        boolean scan_method = getBoolean(PREF_SCAN_METHOD);
        boolean is_raw_epc = getBoolean(PREF_IS_RAW_EPC);
        String mask = getString(PREF_MASK);
        int dbmStrength = getInt(PREF_DBM_STRENTH);
        int rfidQuantity = getInt(PREF_RFID_QUANTITY);
        int rfidMaxTag = getInt(PREF_RFID_MAXTAG);

        // Must come after every read above, since each getter called after the clear sees only
        // defaults.
        editor.clear().commit();
        this.preferences = context.getSharedPreferences(AppPreferences.PREF_NAME, Context.MODE_PRIVATE);


        setInt(PREF_SCREEN_WIDTH, width);
        setInt(PREF_SCREEN_HEIGHT, height);
        setString(PREF_REGISTRATION_TOKEN_FCM,fcmRegistrationToken);
        setInt(PREF_ENVIRONMENT, environment);
        setBoolean(PREF_IS_OFFLINE, is_offline);
        setBoolean(PREF_IS_DECODE_EPC, is_decode_epc);
        setBoolean(PREF_IS_ENCRYPT_BARCODE, is_encrypt_barcode);
        setBoolean(PREF_ERROR_SOUND, error_sound);
        setBoolean(PREF_ERROR_VIBRATION, error_vibration);
        setBoolean(PREF_IS_RAW_EPC, is_raw_epc);
        setBoolean(PREF_SCAN_METHOD, scan_method);
        setString(PREF_MASK, mask);
        setInt(PREF_DBM_STRENTH, dbmStrength);
        setInt(PREF_RFID_QUANTITY, rfidQuantity);
        setInt(PREF_RFID_MAXTAG, rfidMaxTag);
        setString(PREF_CULTURE_CODE_RESPONSE, cultureCodeResponse);
        // USER_NAME and ACCESS_ID are not restored under their own keys. Their old values move to
        // the _TEMP keys, so getString(PREF_USER_NAME) returns "" after this call.
        setString(PREF_USER_NAME_TEMP, userName);
        setString(PREF_ACCESS_ID_TEMP, accessId);

    }

    private AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences(AppPreferences.PREF_NAME, Context.MODE_PRIVATE);
        editor = this.preferences.edit();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. The context from the
     * first call is the one used, and later context arguments are ignored.
     */
    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }


    public void setString(String key, String value) {
        editor.putString(key, value).commit();
    }

    /**
     * Returns "" when the key is absent; use the two-argument overload to tell an absent key from
     * a stored empty string.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }


    public void setInt(String key, int value) {
        editor.putInt(key, value).commit();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }


    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }


}
