/*
 * Checks that an intent aimed at ShortCutMiddlePageActivity with the action plugin/all resolves in
 * the package manager. It then checks that the activity, once set up, starts SmallPluginActivity
 * and finishes itself.
 */
package com.syravia.android.searchpicturetool.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syravia.android.searchpicturetool.plugin.activity.SmallPluginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A pinned desktop shortcut's intent (action: a route URL) resolves and opens that route's screen. */
@RunWith(RobolectricTestRunner.class)
public class ShortCutMiddlePageActivityTest {

    @Test
    public void shortcutActionOpensRouteScreenAndCloses() {
        Intent shortcut = new Intent(RuntimeEnvironment.getApplication(), ShortCutMiddlePageActivity.class)
                .setAction("plugin/all");
        // resolveActivity returns null when no manifest entry matches, so this checks the
        // declaration the shortcut relies on.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(shortcut, 0));

        ShortCutMiddlePageActivity page = Robolectric.buildActivity(ShortCutMiddlePageActivity.class, shortcut)
                .setup().get();
        ShadowLooper.idleMainLooper();

        // The start is read from the application's shadow, which is where this start is recorded.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SmallPluginActivity.class.getName(), started.getComponent().getClassName());
        // isFinishing is true once finish() has been called, so the middle page does not stay on
        // the stack.
        assertTrue(page.isFinishing());
    }
}
