/*
 * Passes the Application instance to AppUtils.init during process start-up, before any activity is
 * created.
 */
package com.renrerel;

import android.app.Application;

import com.renrerel.utils.AppUtils;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
    }
}
