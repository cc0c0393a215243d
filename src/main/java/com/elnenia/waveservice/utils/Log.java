/*
 * Mirrors the shape of android.util.Log with debug, error, info and verbose methods, but every
 * method body is empty, so calls have no effect and none of them reads TAG.
 */
package com.elnenia.waveservice.utils;

public class Log {
    public static String TAG = "WaveReusables";
    public static void d(String message) {
    }
    public static void d(String tag,String message) {
    }
    public static void e(String message) {
    }
    public static void e(String tag,String message) {
    }
    public static void i(String message) {
    }
    public static void i(String tag,String message) {
    }
    public static void v(String message) {
    }
    public static void v(String tag,String message) {
    }
}
