/*
 * Initializes the Umeng SDK once per process, when the application is created.
 */
package com.dorrovik.stickman;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends Application{

    @Override
    public void onCreate() {
        super.onCreate();

        initUmeng();
    }

    private void initUmeng() {
        UMConfigure.init(this, 1, null);
    }
}
