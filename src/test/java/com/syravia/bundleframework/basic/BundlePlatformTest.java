/*
 * Checks what BundlePlatform.router does when no rule matches a route. setUp initialises the
 * platform the same way as the route test. A call without a callback must start an implicit view
 * intent. A call with a callback must report through the callback and start nothing. Both calls
 * share one host activity, so the last check reads a started-activity queue that the first read
 * has already emptied.
 */
package com.syravia.bundleframework.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.bundle.Framework;
import app.config.TabConfig;
import app.nav.router.RouteCallback;

/** Routes go through BundlePlatform to the Router with the rules the module ini files give. */
@RunWith(RobolectricTestRunner.class)
public class BundlePlatformTest {

    private Activity activity;
    private Framework framework;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        framework = BundlePlatform.init(RuntimeEnvironment.getApplication());
    }

    /** No rule: ExternalOpener sends an ACTION_VIEW intent for the URL under the app scheme (or, with a callback, reports 2). */
    @Test
    public void unknownRouteGoesToExternalOpener() {
        BundlePlatform.router(activity, "nowhere/page?from=test", null);

        Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertNull(view.getComponent());
        // The route is prefixed with the app scheme from TabConfig and keeps its query unchanged,
        // so the whole string becomes the intent's data.
        assertEquals(TabConfig.getScheme() + "://nowhere/page?from=test", view.getDataString());
        // The external view intent must carry NEW_TASK, unlike a route that a rule resolves.
        assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        final List<Integer> codes = new ArrayList<>();
        BundlePlatform.router(activity, "nowhere/page", new RouteCallback() {
            @Override
            public void onResult(int resultCode, Object data) {
                codes.add(resultCode);
            }
        });
        // codes is read straight after router returns, with no looper idling, so the callback must
        // run synchronously and exactly once.
        assertEquals(1, codes.size());
        assertEquals(2, codes.get(0).intValue());
        // With a callback nothing is started: the queue, already emptied by the first read, stays
        // empty.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
