package com.dalsarel.exceptions;

import android.util.Log;

/**
 * App exception carrying a status (the HTTP status for web calls) and an error number.
 */
public class ExpClass extends Exception {
    private static final String TAG = "ExpClass";
    public int Status;
    public int Number;

    public ExpClass(int status, String desc) {
        super(desc);
        Status = Number = status;
    }

    public ExpClass(int number, String name, String desc, Throwable source) {
        super(name + ": " + desc, source);
        Status = Number = number;
    }

    public static void LogEX(Exception ex, String where) {
        Log.e(TAG, where, ex);
    }

    public static void LogEXP(ExpClass ex, String where) {
        Log.e(TAG, where + " status " + ex.Status, ex);
    }
}
