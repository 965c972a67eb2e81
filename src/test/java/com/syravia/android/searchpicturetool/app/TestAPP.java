/*
 * Sets one path on the application info, then defers to APP.
 */
package com.syravia.android.searchpicturetool.app;

import android.content.Context;

/**
 * Robolectric starts this instead of the manifest's APP (its "Test" + application name rule) in
 * every test here. It gives the application the native library folder a device sets and
 * Robolectric leaves null, which SoLoader (Fresco.initialize) reads, then starts the app as APP
 * does.
 */
public class TestAPP extends APP {

    @Override
    public void onCreate() {
        // getDir creates the folder if it is absent, and the path must be set before
        // super.onCreate() starts the code that reads it.
        getApplicationInfo().nativeLibraryDir = getDir("lib", Context.MODE_PRIVATE).getAbsolutePath();
        super.onCreate();
    }
}
