/*
 * Drives the launch chain through LauncherHost's timers: SplashEmptyActivity starts
 * LaunchActivity, which shows the first-start privacy dialog once its timers run. One test
 * confirms and expects exactly one start of MainActivity, even after every later timer has fired.
 * The other test cancels, then declines two follow-up MaterialDialogs, and expects the launch
 * activity to finish with nothing started.
 */
package com.syravia.android.searchpicturetool.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the launcher: SplashEmptyActivity -> LaunchActivity, whose timers bring up the
 * privacy dialog of the first start; agreeing opens MainActivity once, declining closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    /** Starts the launcher's activity and runs its timers until the privacy dialog shows. */
    private Activity launchUntilPolicyDialog() {
        LauncherHost.grantPermissions();
        Activity splash = LauncherHost.startFromLauncher();
        assertTrue(splash instanceof SplashEmptyActivity);
        // 100 ms of timers must be enough for the splash to start LaunchActivity.
        LauncherHost.runTimers(100);
        Intent launch = LauncherHost.nextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        Activity launchActivity = LauncherHost.start(launch);
        // 1500 ms must bring LaunchActivity to the privacy dialog; a longer delay there fails the
        // assertNotNull.
        LauncherHost.runTimers(1500);
        assertNotNull("privacy dialog of the first start", LauncherHost.policyDialog());
        return launchActivity;
    }

    @Test
    public void consentAcceptedOpensMainActivityOnce() {
        Activity launchActivity = launchUntilPolicyDialog();

        LauncherHost.policyDialog().findViewById(R.id.cun_simple_dialog_tv_button_confirm).performClick();
        // Gives the confirm handler time to start MainActivity and finish the launch activity.
        LauncherHost.runTimers(500);

        Intent main = LauncherHost.nextStartedActivity();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(launchActivity.isFinishing());
        // The 5 s timeout and the countdown must not open it a second time.
        LauncherHost.runTimers(10000);
        assertNull(LauncherHost.nextStartedActivity());
    }

    @Test
    public void consentDeclinedClosesTheApp() {
        Activity launchActivity = launchUntilPolicyDialog();

        LauncherHost.policyDialog().findViewById(R.id.cun_simple_dialog_tv_button_cancel).performClick();
        LauncherHost.runTimers(100);
        // Declining asks twice, and each dialog is identified by its negative button's text, so a
        // change in order fails the test.
        clickNegative("仍不同意");
        clickNegative("退出应用");
        // Runs well past the 5 s timeout, so a late start of MainActivity would show up below.
        LauncherHost.runTimers(10000);

        assertTrue(launchActivity.isFinishing());
        assertNull(LauncherHost.nextStartedActivity());
    }

    /**
     * Checks the latest dialog's negative label, presses that button, then runs 100 ms of timers
     * so the next dialog can appear.
     */
    private static void clickNegative(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MaterialDialog);
        MaterialDialog materialDialog = (MaterialDialog) dialog;
        assertEquals(text, materialDialog.getActionButton(DialogAction.NEGATIVE).getText().toString());
        materialDialog.getActionButton(DialogAction.NEGATIVE).performClick();
        LauncherHost.runTimers(100);
    }
}
