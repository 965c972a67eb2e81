package com.syravia.android.searchpicturetool.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.administrator.searchpicturetool.R;
import com.syravia.common.wallpaper.live.service.GifWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.main.common.storage.prefs.PreferenceStore;
import searchbyimage.ui.UploadActivity;

/**
 * Jobs 26 and 9 from the home screen: the 动态壁纸 tab's make-local-wallpaper button hands a picked
 * GIF to the GIF live wallpaper, and the toolbar's 识图 searches a picked picture with the chosen
 * engine.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void pickedGifBecomesGifLiveWallpaper() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            if ("LIVE_WALLPAPER_LIST2".equals(activity.adapter.tabInfos.get(i).type)) {
                activity.viewPager.setCurrentItem(i);
            }
        }
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.main_make_local_wallpaper_fab).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File gif = new File(activity.getCacheDir(), "rain.gif");
        gif.createNewFile();
        Uri uri = Uri.fromFile(gif);
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));

        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        ComponentName service = chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(GifWallpaperService.class.getName(), service.getClassName());
        shadow.receiveResult(chooser, Activity.RESULT_OK, null);
        // GifWallpaperService plays the GIF kept here.
        assertEquals(uri.toString(), PreferenceStore.getString("live_wallpaper_gif_local_uri"));
    }

    @Test
    public void homeMenuImageSearchOpensUpload() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MenuItem item = activity.toolbar.getMenu().getItem(0);
        assertEquals("识图", item.getTitle().toString());
        activity.toolbar.getMenu().performIdentifierAction(item.getItemId(), 0);

        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals("image/*", picker.getType());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));

        MaterialDialog engines = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, engines.getItems().size());
        RecyclerView list = engines.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();

        Intent upload = shadow.getNextStartedActivity();
        assertEquals(UploadActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(picture, upload.getParcelableExtra("rikka.UploadActivity.EXTRA_URI"));
    }
}
