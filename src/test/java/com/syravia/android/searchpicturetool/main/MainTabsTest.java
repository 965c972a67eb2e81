/*
 * Checks that MainActivity builds its home tabs from TabConfig together with the BmobTabInfo
 * overrides that TabCacheManager caches, and that an edited order is kept. nextStart clears the
 * static TabCacheManager instance and calls TabConfig.initTabs again, so a restart happens inside
 * one test and reads back what was cached earlier. titles reads the tabs straight from the
 * activity's TabLayout in order.
 */
package com.syravia.android.searchpicturetool.main;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.config.TabConfig;
import app.main.action.TabCacheManager;
import app.main.action.TabItem;
import app.tip.model.Identifiable;

/**
 * The home tabs come from TabConfig with the overrides of Bmob's BmobTabInfo, and
 * an order edited in the drop-down tab editor is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private static List<String> titles(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
            titles.add(String.valueOf(activity.tabLayout.getTabAt(i).getText()));
        }
        return titles;
    }

    /** A new start of the app: TabCacheManager is made again and reads its caches. */
    private static void nextStart() {
        TabCacheManager.instance = null;
        TabConfig.initTabs();
    }

    @Test
    public void homeTabsAreTabConfigsWithBmobOverride() throws Exception {
        // A HOME-scene row titled 最新美图 of type DUI_TANG_HOT. The assertions show it appears at
        // position 2, after 首页 and 推荐, and that 最新 is no longer listed.
        String row = "{\"objectId\":\"tab1\",\"createdAt\":\"2024-01-01 10:00:00\",\"updatedAt\":\"2024-01-01 10:00:00\","
                + "\"tabTitle\":\"最新美图\",\"type\":\"DUI_TANG_HOT\",\"scene\":\"HOME\",\"params\":\"\","
                + "\"minVersionCode\":0,\"order\":0,\"close\":false,\"unAdd\":false}";
        store("{\"BmobTabInfo\":[" + row + "]}");
        // This start asks Bmob for the tab overrides and caches the answer (BMOB_TAB_CACHE) ...
        TabConfig.initTabs();
        // Draining the looper lets the asynchronous answer be cached before the restart.
        ShadowLooper.idleMainLooper();
        // ... the next start applies them.
        nextStart();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        List<String> titles = titles(activity);
        assertEquals("首页", titles.get(0));
        assertEquals("推荐", titles.get(1));
        assertEquals("最新美图", titles.get(2));
        assertFalse(titles.contains("最新"));
        assertTrue(titles.contains("P站精选"));
        // There is one pager page for each HOME tab that the cache manager reports.
        assertEquals(TabCacheManager.getInstance().getTabs("HOME").size(), activity.adapter.getCount());
    }

    @Test
    public void editedTabOrderIsKept() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String third = titles(activity).get(2);

        activity.changeMainTab();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.dropDown.isShowing());
        // The user drags the third tab to the front and leaves the editor.
        List<TabItem> tabs = new ArrayList<>(TabCacheManager.getInstance().getTabs("HOME"));
        // The reorder is made on a copy, so the cached list is left as it was until the drag view
        // is given the new order.
        tabs.add(0, tabs.remove(2));
        activity.tipDragView.setDragData(tabs);
        activity.tipDragView.ʾ();
        // The looper is drained so the new order reaches the TabLayout before the titles are read.
        ShadowLooper.idleMainLooper();

        assertEquals(third, titles(activity).get(0));
        nextStart();
        List<TabItem> kept = TabCacheManager.getInstance().getTabs("HOME");
        assertEquals(third, kept.get(0).title);
        // The same size shows that the reorder neither dropped nor duplicated a tab.
        assertEquals(tabs.size(), kept.size());
    }
}
