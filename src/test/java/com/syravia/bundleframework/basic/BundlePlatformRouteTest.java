/*
 * Robolectric tests start the bundle platform on the test application before each test, then send
 * route strings through BundlePlatform.router from a plain Activity and check the intent it
 * starts. One test finds the vip/equityIntroduce rule in the loaded rule table, routes it with a
 * query, and expects the query value as a string extra with FLAG_ACTIVITY_NEW_TASK unset. The
 * other routes action/imageArticle and expects exactly one TabActivity start with type 13 and a
 * single callback code of 0.
 */
package com.syravia.bundleframework.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.syravia.android.searchpicturetool.tab.detail.TabActivity;
import com.syravia.common.s.equity.UserEquityActivity;

import app.bundle.Framework;
import app.nav.router.RouteRule;

/** A route of the code opens the screen its rule names, with the URL query as extras. */
@RunWith(RobolectricTestRunner.class)
public class BundlePlatformRouteTest {

    private static final String EQUITY_ACTIVITY = UserEquityActivity.class.getName();

    /**
     * Both fields are rebuilt before every test by setUp.
     */
    private Activity activity;
    private Framework framework;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        framework = BundlePlatform.init(RuntimeEnvironment.getApplication());
    }

    /** EquityIntroClickListener's route: the rule of module_vip_config.ini starts the screen with the query as extras. */
    @Test
    public void routeStartsItsActivityWithQueryExtras() {
        // The rule is looked up by name in the engine's rule table, and its target must be the
        // equity screen's class name.
        RouteRule rule = framework.engine.ruleTable.rulesByName.get("vip/equityIntroduce");
        assertNotNull("module_vip_config.ini not loaded (assets? VipActivator in the build?)", rule);
        assertEquals(EQUITY_ACTIVITY, rule.target);

        BundlePlatform.router(activity, "vip/equityIntroduce?index=2", null);

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(EQUITY_ACTIVITY, started.getComponent().getClassName());
        // The query value index=2 arrives as the string extra "2".
        assertEquals("2", started.getStringExtra("index"));
        // Masking the flags with FLAG_ACTIVITY_NEW_TASK gives 0, so that flag is not set on the
        // started intent.
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** A class.method route (JumpAction's 精选图文) opens its one screen and reports code 0 to the caller. */
    @Test
    public void methodRouteOpensOneScreenAndReportsToItsCallback() {
        List<Integer> codes = new ArrayList<>();
        BundlePlatform.router(activity, "action/imageArticle", (code, data) -> codes.add(code));

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(13, started.getIntExtra("type", -1));
        // A second lookup returns null, which shows that only one activity was started.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // The callback must have been called exactly once, with code 0.
        assertEquals(Collections.singletonList(0), codes);
    }

}
