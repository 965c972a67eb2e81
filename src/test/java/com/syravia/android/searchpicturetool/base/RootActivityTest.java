package com.syravia.android.searchpicturetool.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.syravia.bundleframework.basic.BundlePlatform;
import com.syravia.common.help.IntroduceFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 44: the route introduce/policy opens the help page, which shows the text stored under that tag. */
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
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "bmob_store.json"))) {
            out.write(store.getBytes("UTF-8"));
        }

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BundlePlatform.router(from, "introduce/policy", null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RootActivity.class.getName(), started.getComponent().getClassName());

        RootActivity activity = Robolectric.buildActivity(RootActivity.class, started).setup().get();
        IntroduceFragment fragment = (IntroduceFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.example.administrator.searchpicturetool.R.id.root_fragment_container);
        assertNotNull(fragment);

        // The text is built on the app's executor and posted back to the view.
        long deadline = System.currentTimeMillis() + 5_000;
        while (fragment.textView.getText().length() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("我们重视你的隐私", fragment.textView.getText().toString());
    }
}
