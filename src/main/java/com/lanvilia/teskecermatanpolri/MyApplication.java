/*
 * Creates the single AppOpenManager when the process starts and keeps it in a field, where AdsTest
 * reads it back through the application.
 */
package com.lanvilia.teskecermatanpolri;

import android.app.Application;

public class MyApplication extends Application {
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
