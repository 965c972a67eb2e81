package com.syravia.android.searchpicturetool.detail;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.google.gson.Gson;
import com.syravia.android.searchpicturetool.launch.LauncherHost;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.model.bean.PinResult;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.search.filter.FilterConfig;

/** The large-image viewer's download saves the shown picture, again after a swipe to the next one. */
@RunWith(RobolectricTestRunner.class)
public class ShowLargeImgDownloadTest {

    @Test
    public void eachShownPictureDownloads() throws Exception {
        LauncherHost.install();
        ShowLargeImgActivityPresenter.images = new ArrayList<NetImage>();
        for (String key : new String[]{"first", "second"}) {
            ShowLargeImgActivityPresenter.images.add(new Gson().fromJson(
                    "{\"file\":{\"key\":\"" + key + "\",\"width\":600,\"height\":800}}", PinResult.Data.class));
        }
        ShowLargeImgActivity activity = Robolectric.buildActivity(ShowLargeImgActivity.class,
                new Intent().putExtra("position", 0)).setup().get();
        File folder = new File(FilterConfig.getDownloadPath());
        for (int page = 0; page < 2; page++) {
            activity.getViewPager().setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            // The picture as shown once loaded.
            activity.getPresenter().adapter.getMainImageView().setImageDrawable(new BitmapDrawable(
                    activity.getResources(), Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888)));
            activity.getPresenter().downloadImage();
            int saved = page + 1;
            waitFor(() -> folder.list() != null && folder.list().length == saved);
            assertEquals(saved, folder.list().length);
        }
    }
}
