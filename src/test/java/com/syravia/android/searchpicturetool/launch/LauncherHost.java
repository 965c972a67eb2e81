/*
 * Drives the app from a cold launcher start to the screen it settles on, printing every activity
 * and dialog it meets. The static helpers all work on the one Robolectric application and its
 * shadows. install and grantPermissions must run before startFromLauncher, so that the first
 * activity already sees a signed package and granted permissions. start then advances the main
 * looper in half-second rounds, and each round either agrees to a showing privacy dialog or starts
 * the next intent an activity queued. texts, tabTitles and findTabLayout walk the view tree
 * depth-first to read what a screen shows.
 */
package com.syravia.android.searchpicturetool.launch;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.detail.ImageListTesting;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in Robolectric as a launcher does and prints each screen it reaches with the
 * texts it shows (README: {@code mvn -q test -Dtest=LauncherHost}). The Application comes from
 * the manifest (Robolectric made it before {@link #start}); the package gets its signing
 * certificate as on a device; the launcher's activity is resolved from the manifest, started, and
 * its timers run; an activity it starts is started in turn. The
 * user's part is two things: the runtime permissions are granted, and the privacy dialog of the
 * first start is agreed to. The static helpers are the tests' launcher too.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherHost {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        install();
        grantPermissions();
        Activity screen = startFromLauncher();
        print(screen);
        // The 40 rounds of 500 ms give the app 20 seconds of main-thread time. The loop never
        // stops early, so a chain of screens is followed until the rounds run out, and the last
        // screen started is the one reported.
        for (int step = 0; step < 40; step++) {
            runTimers(500);
            // The dialog is checked before the started-activity queue, so an activity queued while
            // the dialog shows is only started in a later round. continue skips to the next timer
            // slice, where the dialog is checked again and is found only if it is still showing.
            Dialog dialog = policyDialog();
            if (dialog != null) {
                print(dialog);
                System.out.println("  (the user agrees)");
                // Touching the confirm button, rather than dismissing the dialog, runs the
                // dialog's own click listener as a real tap would.
                ImageListTesting.touch(dialog.findViewById(R.id.cun_simple_dialog_tv_button_confirm));
                continue;
            }
            // Each call takes one queued intent, so at most one activity is started per round.
            Intent next = nextStartedActivity();
            if (next != null) {
                // The earlier activity is never finished here; it stays alive, and only the
                // printed screen changes.
                screen = start(next);
                print(screen);
            }
        }
        System.out.println("Reached: " + screen.getClass().getName());
        for (String title : tabTitles(screen)) {
            System.out.println("  tab: " + title);
        }
    }

    /** Gives the package the signing certificate that an installed app's package info carries. */
    public static void install() {
        Application app = RuntimeEnvironment.getApplication();
        // The signature array replaces whatever the package info held. This has to happen before
        // the first activity starts if that activity reads the signatures while it is being
        // created.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[]{new Signature("0102")};
    }

    /** The runtime permissions the app asks for, as a user who allows them. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Starts the MAIN/LAUNCHER activity of the manifest. */
    public static Activity startFromLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the activity with the MAIN action and the LAUNCHER
        // category; when none exists it returns null, and start then fails on getComponent.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Creates, starts and resumes the activity the intent names. */
    public static Activity start(Intent intent) {
        try {
            // The class comes from the intent's explicit component, so an intent without a
            // component fails here. A class that is not an Activity makes asSubclass throw
            // ClassCastException.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup() runs the lifecycle through create, start, resume and visible. Passing the
            // intent makes getIntent in the activity return it, extras included.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main thread's clock run on, running the posted and delayed work that falls due. */
    public static void runTimers(long millis) {
        // idleFor moves the paused main looper's clock forward and runs every task that falls due
        // in that span, including tasks posted by earlier tasks in the same span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity an activity asked to start, or null. */
    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The privacy dialog while it is showing, else null. */
    public static Dialog policyDialog() {
        // getLatestDialog gives only the dialog shown most recently, so an older dialog still
        // showing underneath is not found. The confirm button's id is what tells the privacy
        // dialog apart from any other dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()
                && dialog.findViewById(R.id.cun_simple_dialog_tv_button_confirm) != null) {
            return dialog;
        }
        return null;
    }

    static void print(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }

    static void print(Dialog dialog) {
        System.out.println("Dialog:");
        for (String text : texts(dialog.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }

    /** The non-empty texts of the shown TextViews under the view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // The recursion stops at a view that is not visible, so nothing under a hidden or gone
        // group is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            // Texts that are only whitespace are empty after trim and are skipped.
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The walk is pre-order and follows child index order, so the list follows the
                // layout's order.
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /** The titles of the first TabLayout on the screen. */
    static List<String> tabTitles(Activity screen) {
        List<String> titles = new ArrayList<>();
        TabLayout tabs = findTabLayout(screen.getWindow().getDecorView());
        if (tabs != null) {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // String.valueOf turns a tab that has no text into the string "null" instead of
                // failing.
                titles.add(String.valueOf(tabs.getTabAt(i).getText()));
            }
        }
        return titles;
    }

    /**
     * A depth-first, pre-order search that returns the first TabLayout it meets, so an outer
     * TabLayout wins over one nested inside it. It returns null when the tree has none.
     */
    static TabLayout findTabLayout(View view) {
        if (view instanceof TabLayout) {
            return (TabLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TabLayout found = findTabLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
