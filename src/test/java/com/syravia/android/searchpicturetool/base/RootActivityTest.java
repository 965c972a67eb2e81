/*
 * Writes two Introduce rows to the store file and sends the introduce/policy route through
 * BundlePlatform from a plain activity. It then builds RootActivity from the intent that was
 * started and waits for IntroduceFragment's text. Only the row whose tag matches the route may be
 * shown, and the qa row is there to check that.
 */
package com.syravia.android.searchpicturetool.base;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.store;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.syravia.bundleframework.basic.BundlePlatform;
import com.syravia.common.help.IntroduceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The route introduce/policy opens the help page, which shows the text stored under that tag. */
@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {

    @Test
    public void policyRouteShowsPolicyText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String store = "{\"Introduce\":["
                + "{\"objectId\":\"a1\",\"createdAt\":\"2024-01-01 10:00:00\",\"updatedAt\":\"2024-01-01 10:00:00\","
                + "\"tag\":\"introduce/qa\",\"title\":\"常见问题\",\"content\":\"问答内容\"},"
                + "{\"objectId\":\"a2\",\"createdAt\":\"2024-01-02 10:00:00\",\"updatedAt\":\"2024-01-02 10:00:00\","
                + "\"tag\":\"introduce/policy\",\"title\":\"隐私政策\",\"content\":\"我们重视你的隐私\"}]}";
        // Written before RootActivity is built, so the fragment's read finds both rows.
        store(store);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BundlePlatform.router(from, "introduce/policy", null);
        // Idling lets any start that the router posted reach the activity's list of started
        // intents.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RootActivity.class.getName(), started.getComponent().getClassName());

        // Building from this very intent carries over whatever extras the router put in it.
        RootActivity activity = Robolectric.buildActivity(RootActivity.class, started).setup().get();
        IntroduceFragment fragment = (IntroduceFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.example.administrator.searchpicturetool.R.id.root_fragment_container);
        assertNotNull(fragment);

        // The text is built on the app's executor and posted back to the view.
        waitFor(() -> fragment.textView.getText().length() > 0);
        assertEquals("我们重视你的隐私", fragment.textView.getText().toString());
    }
}
