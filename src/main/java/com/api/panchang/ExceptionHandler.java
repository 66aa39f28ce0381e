/*
 * When an exception goes uncaught, reports the throwable through FirebaseCrash, asks the system to
 * start MainActivity from the stored context, and then ends the current process.
 */
package com.api.panchang;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.firebase.crash.FirebaseCrash;

import java.util.ArrayList;
import java.util.List;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler{

        private final Context myContext;
        private final String LINE_SEPARATOR = "\n";
        List<String> listfield,listvalue;
        PackageInfo pInfo;

        public ExceptionHandler(Context context) {
            myContext = context;
            try {
                pInfo = myContext.getPackageManager().getPackageInfo(myContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            listfield=new ArrayList<>();
            listvalue=new ArrayList<>();
        }
        @Override
        public void uncaughtException(Thread thread, Throwable exception) {
            // The report and the relaunch request come before killProcess because nothing after
            // the kill is sure to run.
            FirebaseCrash.report(exception);
            Intent intent = new Intent(myContext,MainActivity.class);
            myContext.startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }
