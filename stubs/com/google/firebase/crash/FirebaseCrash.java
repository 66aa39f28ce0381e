package com.google.firebase.crash;

import android.util.Log;

/**
 * Stand-in for Firebase Crash Reporting, which no registry here serves: report writes the crash
 * to the log instead of sending it to a server.
 */
public class FirebaseCrash {
    public static void report(Throwable throwable) {
        Log.e("FirebaseCrash", "report", throwable);
    }
}
