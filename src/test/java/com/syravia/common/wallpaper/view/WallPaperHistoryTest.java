package com.syravia.common.wallpaper.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syravia.common.wallpaper.api.bean.HistoryImage;
import com.syravia.common.wallpaper.presenter.WallPaperHistoryPresenter;
import com.syravia.common.wallpaper.view.fragment.WallPaperHistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.client.base.list.adapter.BaseListAdapter;
import app.resource.ids.DistributeConstants;
import app.wallpaper.data.WallpaperSettings;

/**
 * Job 27: the wallpaper history (壁纸管家 历史壁纸) lists the saved wallpapers newest first, 20 a
 * page.
 */
@RunWith(RobolectricTestRunner.class)
public class WallPaperHistoryTest {

    @Test
    public void savedWallpapersShowNewestFirst() {
        for (int i = 1; i <= 22; i++) {
            WallpaperSettings.saveHistoryImage("/sdcard/wallpaper/" + i + ".jpg", 1080, 1920);
        }
        // As the settings screen's 历史壁纸 row starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistributeActivity.class)
                .putExtra("distributeType", DistributeConstants.HISTORY_WALL_PAPER)
                .putExtra("title", "历史壁纸");
        // Not laid out: only the list's pages are read here.
        DistributeActivity activity = Robolectric.buildActivity(DistributeActivity.class, intent)
                .create().start().postCreate(null).resume().get();
        ShadowLooper.idleMainLooper();
        WallPaperHistoryFragment fragment = (WallPaperHistoryFragment) activity.getSupportFragmentManager()
                .getFragments().get(0);
        WallPaperHistoryPresenter presenter = fragment.getPresenter();
        BaseListAdapter adapter = presenter.getAdapter();

        assertEquals(20, adapter.getCount());
        assertEquals("/sdcard/wallpaper/22.jpg", ((HistoryImage) adapter.getItem(0)).getUrl());
        presenter.onLoadMore();
        ShadowLooper.idleMainLooper();
        assertEquals(22, adapter.getCount());
        assertEquals("/sdcard/wallpaper/1.jpg", ((HistoryImage) adapter.getItem(21)).getUrl());
    }
}
