package com.dalvilix;

import android.app.Application;
import android.content.Context;

/**
 * Sets the static context that AppHelper's static block reads, before any screen runs.
 */
public class MyApplication extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
