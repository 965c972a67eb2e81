/*
 * The picker is configured with its camera cell shown and a camera activity is registered for
 * ACTION_IMAGE_CAPTURE. The test then taps the first grid cell and writes a 1600 by 1200 JPEG to
 * the EXTRA_OUTPUT uri. After returning RESULT_OK, it checks that the picker's result holds one
 * item 1600 pixels wide.
 */
package com.syravia.base.imagepicker.ui;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.syravia.base.imagepicker.PickerConfig;
import com.syravia.base.imagepicker.bean.ImageItem;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** A photo taken from the picker's camera cell comes back whole, as the camera wrote it. */
@RunWith(RobolectricTestRunner.class)
public class ImageGridActivityTest {

    @Test
    public void aPhotoTakenWithTheCameraIsPickedAtItsFullSize() throws Exception {
        // FileProvider keeps the folders of the first test that used it; each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The private static sCache map is reached by reflection and cleared, so FileProvider
        // rebuilds its roots for this test's files.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // reset runs first so no settings carry over from earlier tests, and only then is the
        // camera cell enabled.
        PickerConfig.getInstance().reset();
        PickerConfig.getInstance().showCamera = true;
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        ImageGridActivity activity = Robolectric.buildActivity(ImageGridActivity.class).setup().get();
        // The resolve info gives the capture intent an activity to resolve to in the shadow
        // package manager.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ShadowLooper.idleMainLooper();

        ViewGroup gridPage = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The grid RecyclerView is the second child of the first child of the content view's first
        // child. With showCamera on, position 0 is the camera cell.
        tap((RecyclerView) ((ViewGroup) gridPage.getChildAt(0)).getChildAt(1), 0);
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull("the camera is told where to write the photo", output);
        // The photo is written through the content resolver to the uri the picker handed to the
        // camera.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries null data, so the picker can only find the photo at the output uri.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);

        ArrayList<ImageItem> picked = (ArrayList<ImageItem>) shadowOf(activity).getResultIntent()
                .getSerializableExtra(ImageGridActivity.EXTRA_RESULT_ITEMS);
        assertEquals(1, picked.size());
        // A width of 1600 means the picked item describes the full photo rather than a scaled-down
        // copy.
        assertEquals(1600, picked.get(0).width);
    }
}
