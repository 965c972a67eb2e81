/*
 * A full-screen guide page that any tap dismisses; start is the entry point for callers.
 */
package com.syravia.common.wallpaper.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.common.LayoutRes;

/**
 * Guide page (wallpaper help, or the app widget guide when guideType is 1); a tap closes it.
 */
public class ImageGuideActivity extends AppCompatActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ImageGuideActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.wp_activity_image_guide);
        // The listener sits on the window's content root, so a tap that no child view consumes
        // closes the page.
        findViewById(android.R.id.content).setOnClickListener(v -> finish());
    }
}
