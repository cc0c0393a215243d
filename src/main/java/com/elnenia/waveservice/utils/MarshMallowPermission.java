/*
 * Wraps one Activity to check and request runtime permissions through the support-library compat
 * helpers. Check methods return true only when the permission is already granted. Request methods
 * start the system dialog without blocking, and the outcome arrives later in the activity's
 * permission-result callback, together with the request code passed here.
 */
package com.elnenia.waveservice.utils;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class MarshMallowPermission {

    /**
     * Serves as the context for the checks and as the host for the request dialogs, so it must be
     * the activity that handles the permission results.
     */
    Activity activity;

    public MarshMallowPermission(Activity activity) {
        this.activity = activity;
    }

    public boolean checkPermissionForReadExternalStorage() {
        return ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED;
    }
    public boolean checkPermissionForReadPhoneState() {
        return ContextCompat.checkSelfPermission(activity, READ_PHONE_STATE) == PERMISSION_GRANTED;
    }
    public boolean checkPermissionForExternalStorage() {
        return ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED;
    }

    public boolean checkPermissionForCamera() {
        return ContextCompat.checkSelfPermission(activity, CAMERA) == PERMISSION_GRANTED;
    }

    public boolean checkPermissionForLocation() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED;
    }


    public void requestPermissionForLocation() {
        // Each request method passes its own code (101, 102, 103, 105, 106 or 107), which lets the
        // result callback tell which request finished; location uses 107.
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
        }, 107);
    }
    public void requestPermissionForReadExternalStorage() {
        ActivityCompat.requestPermissions(activity, new String[]{
                READ_EXTERNAL_STORAGE,
        }, 101);
    }
    public void requestPermissionForExternalStorage() {
        ActivityCompat.requestPermissions(activity, new String[]{
                WRITE_EXTERNAL_STORAGE,
        }, 102);
    }

    public void requestPermissionForCameraAndExternalStorage() {
        // Asks for storage and camera in one dialog under code 106, so the callback receives both
        // results in one array, in this order.
        ActivityCompat.requestPermissions(activity, new String[]{WRITE_EXTERNAL_STORAGE, CAMERA,}, 106);
    }
    public void requestPermissionForCamera() {
        ActivityCompat.requestPermissions(activity, new String[]{CAMERA,}, 103);
    }
    public void requestPermissionForPhoneState() {
        ActivityCompat.requestPermissions(activity, new String[]{READ_PHONE_STATE,}, 105);
    }



}
