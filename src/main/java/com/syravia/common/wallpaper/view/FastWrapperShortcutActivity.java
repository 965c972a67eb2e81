/*
 * Invisible trampoline from a launcher shortcut to a background service.
 */
package com.syravia.common.wallpaper.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.syravia.common.wallpaper.view.appwidget.WallpaperAutoChangeService;

/**
 * Target of the "一键换壁纸" launcher shortcut: starts WallpaperAutoChangeService, which changes the
 * wallpaper once, and closes without showing anything.
 */
public class FastWrapperShortcutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, WallpaperAutoChangeService.class);
        // The service puts itself in the foreground (API 26+), so it may be started from here.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        // Finishing at once leaves no window, and the started service keeps running on its own
        // after the activity is gone.
        finish();
    }
}
