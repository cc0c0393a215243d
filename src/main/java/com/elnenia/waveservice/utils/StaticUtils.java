/*
 * Collects static helpers for device details, screen size, the keyboard, snackbar display and
 * input checks. setScreenSize stores the display size through AppPreferences, and clearAll keeps
 * it across a reset. Device queries read Build fields and use reflection for a system property and
 * for the OS code name, each with a fallback on failure.
 */
package com.elnenia.waveservice.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.elnenia.waveservice.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StaticUtils {
    /**
     * Computed once when the class loads, as the external storage path followed by "/Wave/".
     */
    public static final String storageDir = Environment.getExternalStorageDirectory().getPath() + "/Wave/";
    public final static String DISPLAY_COUNTER_DATE_TIME_FORMAT = "MM/dd/yyyy HH:mm:ss";
    public static final String AUDIT = "AUDIT";
    public static final String SCRAP_RTI = "SCRAP_RTI";
    public static final String SCRAP_RTI_WITH_IMAGE = "SCRAP_RTI_IMAGE";

    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_QA = 3;
    public static final int ENVIRONMENT_DEVELOPMENT = 2;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public static void setScreenSize(Context context) {
        WindowManager windowmanager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowmanager.getDefaultDisplay();
        Point screenSize = new Point();
        // getSize fills the point with the display size in pixels, which is then stored as width
        // and then height.
        display.getSize(screenSize);
        AppPreferences.getInstance(context).setInt(AppPreferences.PREF_SCREEN_WIDTH, screenSize.x);
        AppPreferences.getInstance(context).setInt(AppPreferences.PREF_SCREEN_HEIGHT, screenSize.y);
    }


    public static String getManufacturer(){
        return android.os.Build.MANUFACTURER;
    }
    public static String getModelNumber(){
        return android.os.Build.MODEL;
    }
    public static String getSerialNumber(){
        return android.os.Build.SERIAL;
    }
    // Reads the hidden "ril.serialnumber" system property through reflection
    public static String getManufacturerSerialNumber(){
        String serialId = null;
        try {
            Class classVal = Class.forName("android.os.SystemProperties");
            Method method = classVal.getMethod("get", String.class, String.class);
            // Yields "unknown" when the property is not set, while any reflection failure leaves
            // serialId null, so callers may see either value.
            serialId = (String) method.invoke(classVal, "ril.serialnumber", "unknown");
        } catch (Exception ignored) {
        }
        return serialId;
    }
    public static String getHardwareName() {
        return android.os.Build.HARDWARE;
    }

    public static String getOSNameAndNumber(){
        try {
            Field[] fields = Build.VERSION_CODES.class.getFields();
            // Indexes the public VERSION_CODES fields by the SDK level and takes that field's
            // name. Any exception, including an index past the end of the array, falls back to the
            // bare SDK number as text.
            String codeName = fields[Build.VERSION.SDK_INT].getName();
            return android.os.Build.VERSION.RELEASE + " " + codeName;
        }
        catch (Exception e){
            e.printStackTrace();
            return  String.valueOf(android.os.Build.VERSION.SDK_INT);
        }
    }

    /**
     * Names the file "Wave_" plus the current time in milliseconds, with a .jpeg suffix. Returns
     * null when the directory still does not exist after mkdirs.
     */
    private static File getOutputMediaFile() {
        String fileName = "Wave_" + System.currentTimeMillis();
        File mediaStorageDir = new File(storageDir);
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        File mediaFile;
        if (mediaStorageDir.exists()) {
            mediaFile = new File(mediaStorageDir, fileName + ".jpeg");
        } else {
            mediaFile = null;
        }
        return mediaFile;
    }
    public static boolean isSamsungDevice()
    {
        // Matches "samsung" case-insensitively against either the manufacturer or the model.
        return (android.os.Build.MANUFACTURER.equalsIgnoreCase("samsung")) || (android.os.Build.MODEL.equalsIgnoreCase("samsung"));
    }
    public static void hideKeyBoard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // getCurrentFocus is null when no view has focus, and the catch turns that case into a
            // silent no-op.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }
    public static String getText(String text)
    {
        // Strips everything except ASCII letters and digits, so "AB-12 c" becomes "AB12c"; a null
        // text throws.
        return  text.replaceAll("[^a-zA-Z0-9]", "");
    }

    /*Shows the message in a red snackbar*/
    public static void showSnackbar(Activity activity, String message) {
        try {
            // Anchors the snackbar to the first child of the content view. Only a missing colour
            // or dimension resource is caught, so other failures propagate.
            Snackbar snackbar = Snackbar.make(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), message, Snackbar.LENGTH_LONG);
            View snackBarView = snackbar.getView();
            snackBarView.setBackgroundColor(ContextCompat.getColor(activity, R.color.red));
            TextView textView = snackBarView.findViewById(R.id.snackbar_text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.dialog_text));
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
    public static boolean isValueNull(Object object) {
        // True for null, for any value whose trimmed text is "null" in any case (so " NULL "
        // counts), and for an object equal to the empty string. A blank "  " is not trimmed for
        // that last check, so it returns false.
        if ((object == null) || object.toString().trim().equalsIgnoreCase("null") || object.equals("")) {
            return true;
        }
        return false;
    }
    public static String getAppVersion() {
        return "1.6.15";
    }
}
