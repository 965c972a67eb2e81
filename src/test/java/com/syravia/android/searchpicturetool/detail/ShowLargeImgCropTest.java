/*
 * Builds ShowLargeImgActivity over Huaban pins that Gson parses into the presenter's static images
 * list, and gives the current page a bitmap as if it had loaded. It then opens the more-actions
 * dialog and clicks its third row. The test polls for the activity-for-result start and checks
 * that it targets UCropActivity, resolves in the manifest, and lets UCropActivity set up.
 * openViewer and showLoaded are reused by the download test.
 */
package com.syravia.android.searchpicturetool.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.syravia.android.searchpicturetool.launch.LauncherHost;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.model.bean.PinResult;
import com.yalantis.ucrop.UCropActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** 裁剪 in the large-image viewer's more actions opens uCrop on the shown picture. */
@RunWith(RobolectricTestRunner.class)
public class ShowLargeImgCropTest {

    /** Opens the large-image viewer, as a list does, on Huaban pins with these keys, at the first. */
    public static ShowLargeImgActivity openViewer(String... keys) {
        LauncherHost.install();
        // images is static, so each call replaces whatever list an earlier test left.
        ShowLargeImgActivityPresenter.images = new ArrayList<NetImage>();
        for (String key : keys) {
            // Only file.key and the size are set; every other field of the pin keeps its Gson
            // default.
            ShowLargeImgActivityPresenter.images.add(new Gson().fromJson(
                    "{\"file\":{\"key\":\"" + key + "\",\"width\":600,\"height\":800}}", PinResult.Data.class));
        }
        ShowLargeImgActivity activity = Robolectric.buildActivity(ShowLargeImgActivity.class,
                new Intent().putExtra("position", 0)).setup().get();
        // Runs the page setup that was posted during the build.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Gives the shown page its picture, as it is once loaded. */
    public static void showLoaded(ShowLargeImgActivity activity) {
        // Targets the adapter's current main image view, so callers must first make the page they
        // want current.
        activity.getPresenter().adapter.getMainImageView().setImageDrawable(new BitmapDrawable(
                activity.getResources(), Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void cropOpensUCrop() throws Exception {
        ShowLargeImgActivity activity = openViewer("pic");
        showLoaded(activity);

        activity.showMoreDialog();
        // moreDialog is cast to reach its item list.
        RecyclerView items = ((MaterialDialog) activity.moreDialog).getRecyclerView();
        // Laid out at 600x1200 so the rows get view holders; position 2 is the crop item.
        items.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 600, 1200);
        items.findViewHolderForAdapterPosition(2).itemView.performClick();

        ShadowActivity.IntentForResult crop = null;
        // The crop start may come after background work, so the loop idles and sleeps for up to
        // five seconds before giving up.
        long deadline = System.currentTimeMillis() + 5_000;
        while (crop == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            crop = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertNotNull(crop);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(crop.intent, 0));
        // setup() throws if UCropActivity cannot start from this intent.
        Robolectric.buildActivity(UCropActivity.class, crop.intent).setup();
    }
}
