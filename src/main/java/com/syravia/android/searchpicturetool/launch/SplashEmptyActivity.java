/*
 * Launches with no content view and posts SplashToLaunchRunnable to a handler on the main thread,
 * so the handover runs only after onCreate has returned.
 */
package com.syravia.android.searchpicturetool.launch;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import app.ui.launch.SplashToLaunchRunnable;

/**
 * The launcher's activity: it shows no layout and hands over to LaunchActivity on the next turn of
 * the main loop.
 */
public class SplashEmptyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler().post(new SplashToLaunchRunnable(this));
    }
}
