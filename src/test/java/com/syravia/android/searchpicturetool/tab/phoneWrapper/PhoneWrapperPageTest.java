/*
 * Seeds the stored tables with two wallpaper rows and four tab rows, routes to the phone-wallpaper
 * page and builds the TabActivity from the intent that was recorded. The first build checks the
 * random-image fragment and the 全部 list: its order, and which image a tap opens. Building a second
 * activity from the same intent checks the tabs that the first visit cached.
 */
package com.syravia.android.searchpicturetool.tab.phoneWrapper;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.openedPicture;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.store;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.tap;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.syravia.android.searchpicturetool.action.JumpAction;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.detail.TabActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.nav.router.RouteRequest;

/**
 * The phone-wallpaper page (TabActivity type 2) shows a NewWallpaper row in 淘图, lists the
 * rows newest first under 全部 (the query of the home tab 最新壁纸), and takes its tabs from the
 * CoolWraperTab rows it cached on the previous visit.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneWrapperPageTest {

    private static String wallpaper(String id, String createdAt) throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), id + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "{\"objectId\":\"" + id + "\",\"createdAt\":\"" + createdAt + "\",\"updatedAt\":\"" + createdAt + "\","
                + "\"smallUrl\":\"file://" + png + "\",\"largeUrl\":\"file://" + png + "\",\"width\":1080,\"height\":1920}";
    }

    /**
     * Builds a tab row; objectId is "k" plus the order, so every row has a distinct id as long as
     * the orders differ.
     */
    private static String tab(String name, int order) {
        return "{\"objectId\":\"k" + order + "\",\"createdAt\":\"2024-01-01 10:00:00\",\"updatedAt\":\"2024-01-01 10:00:00\","
                + "\"tabName\":\"" + name + "\",\"order\":" + order + ",\"type\":0}";
    }

    @Test
    public void listsWallpaperRowsAndCachedTabs() throws Exception {
        // w2 has the later createdAt, so a list sorted newest first puts w2 at position 0 and w1
        // at position 1.
        store("{\"NewWallpaper\":[" + wallpaper("w1", "2024-01-01 10:00:00") + "," + wallpaper("w2", "2024-01-02 10:00:00") + "],\"CoolWraperTab\":["
                + tab("急速淘图", 1) + "," + tab("全部", 2) + "," + tab("热门", 3) + "," + tab("风景", 4) + "]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The jump starts the page from the source activity; getNextStartedActivity then takes
        // that intent, and it can be taken only once.
        new JumpAction().jumpToPhoneWrapperPage(new RouteRequest(from, Uri.parse("app://wallpaper")), null);
        Intent page = shadowOf(from).getNextStartedActivity();
        TabActivity activity = Robolectric.buildActivity(TabActivity.class, page).setup().get();

        // The fragment at index 0 is the 淘图 tab; the cast fails if the fragments are added in
        // another order.
        RandomWrapperFragment taoTu = (RandomWrapperFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The drawable appears only after the PNG is loaded, so this wait covers the asynchronous
        // load.
        waitFor(() -> taoTu.netImageView.getDrawable() != null);
        assertNotNull(taoTu.getPresenter().getCurrentImage());
        CoolImgFragment all = (CoolImgFragment) activity.getSupportFragmentManager().getFragments().get(1);
        RecyclerArrayAdapter<NetImage> rows = all.getPresenter().getAdapter();
        waitFor(() -> rows.getCount() == 2);
        assertTrue(rows.getItem(0).getLargeImg().endsWith("/w2.png"));
        assertTrue(rows.getItem(1).getLargeImg().endsWith("/w1.png"));
        // tap counts header positions, so headers + 1 is the second row, which is w1 under
        // newest-first order.
        tap(all.getListView().getRecyclerView(), rows.getHeaderCount() + 1);
        assertEquals(rows.getItem(1).getLargeImg(), openedPicture(activity));

        // A new activity built from the same intent reads the tabs cached by the first build;
        // waitFor lets them arrive before the count and the tab at index 3 are checked.
        TabActivity again = Robolectric.buildActivity(TabActivity.class, page).setup().get();
        waitFor(() -> again.tabLayout.getTabCount() == 7);
        assertEquals("风景", again.tabLayout.getTabAt(3).getText().toString());
    }
}
