/*
 * Opens the viewer on two pins. For each page in turn it makes the page current, gives it a
 * picture and calls downloadImage, then waits until the download folder holds one more file. The
 * counts of 1 and then 2 assume the folder starts empty.
 */
package com.syravia.android.searchpicturetool.detail;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.search.filter.FilterConfig;

/** The large-image viewer's download saves the shown picture, again after a swipe to the next one. */
@RunWith(RobolectricTestRunner.class)
public class ShowLargeImgDownloadTest {

    @Test
    public void eachShownPictureDownloads() throws Exception {
        ShowLargeImgActivity activity = ShowLargeImgCropTest.openViewer("first", "second");
        File folder = new File(FilterConfig.getDownloadPath());
        for (int page = 0; page < 2; page++) {
            activity.getViewPager().setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            ShowLargeImgCropTest.showLoaded(activity);
            activity.getPresenter().downloadImage();
            // A new effectively final local each pass, so the lambda can capture it.
            int saved = page + 1;
            // folder.list() is null until the folder exists, hence the null check.
            waitFor(() -> folder.list() != null && folder.list().length == saved);
            assertEquals(saved, folder.list().length);
        }
    }
}
