/*
 * Follows the wallpaper history from storage to preview. It saves 22 history images and opens the
 * wallpaper settings through PictureLauncher. Each activity is built from the intent the step
 * before started, and the history screen is reached through the setting fragment's history
 * preference. The presenter and adapter then show the first page, a tap on row 0 gives the preview
 * intent, and onLoadMore loads the rest.
 */
package com.syravia.common.wallpaper.view;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.syravia.android.searchpicturetool.base.RootActivity;
import com.syravia.base.diooto.preview.ImagePreviewActivity;
import com.syravia.common.wallpaper.api.bean.HistoryImage;
import com.syravia.common.wallpaper.presenter.WallPaperHistoryPresenter;
import com.syravia.common.wallpaper.view.fragment.WallPaperHistoryFragment;
import com.syravia.common.wallpaper.view.fragment.WallPaperSettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.client.base.list.adapter.BaseListAdapter;
import app.util.PictureLauncher;
import app.wallpaper.data.WallpaperSettings;

/**
 * The wallpaper history lists the saved wallpapers newest first, 20 a page; a tap
 * opens the preview at that image.
 */
@RunWith(RobolectricTestRunner.class)
public class WallPaperHistoryTest {

    @Test
    public void historyListsNewestFirstAndRowOpensPreview() {
        Application app = RuntimeEnvironment.getApplication();
        // 22 images, so a first page of 20 leaves 2 for the second page; wallpaper22 is saved last
        // and must lead the list.
        for (int i = 1; i <= 22; i++) {
            WallpaperSettings.saveHistoryImage(app.getFilesDir() + "/wallpaper" + i + ".jpg", 1080, 1920);
        }
        // The throwaway activity only launches the settings screen; its intent is taken from the
        // application's started-activity queue.
        PictureLauncher.openWallpaperSwap(Robolectric.buildActivity(Activity.class).setup().get());
        RootActivity root = Robolectric.buildActivity(RootActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        WallPaperSettingFragment setting = (WallPaperSettingFragment) root.getSupportFragmentManager().getFragments().get(0);
        // Calls the preference click handler directly instead of touching the preference row.
        setting.onPreferenceTreeClick(setting.historyPreference);

        DistributeActivity history = Robolectric.buildActivity(DistributeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        WallPaperHistoryFragment fragment = (WallPaperHistoryFragment) history.getSupportFragmentManager().getFragments().get(0);
        WallPaperHistoryPresenter presenter = fragment.getPresenter();
        BaseListAdapter adapter = presenter.getAdapter();
        // 20, not 22: only the first page is loaded before onLoadMore.
        assertEquals(20, adapter.getCount());
        assertEquals(app.getFilesDir() + "/wallpaper22.jpg", ((HistoryImage) adapter.getItem(0)).getUrl());

        tap(fragment.getRecyclerView().getRecyclerView(), 0);
        Intent preview = shadowOf(history).getNextStartedActivity();
        assertNotNull(preview);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the whole URL list plus a position; the URL at that position must be
        // the tapped row's, wallpaper22.
        assertEquals(app.getFilesDir() + "/wallpaper22.jpg",
                preview.getStringArrayListExtra("preview_origin_urls").get(preview.getIntExtra("preview_position", -1)));
        // Building the preview from this intent checks that it starts with these extras without
        // throwing.
        Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup();

        // Loading more appends the remaining two, 20 + 2 = 22, with the oldest, wallpaper1, last
        // at index 21.
        presenter.onLoadMore();
        ShadowLooper.idleMainLooper();
        assertEquals(22, adapter.getCount());
        assertEquals(app.getFilesDir() + "/wallpaper1.jpg", ((HistoryImage) adapter.getItem(21)).getUrl());
    }
}
