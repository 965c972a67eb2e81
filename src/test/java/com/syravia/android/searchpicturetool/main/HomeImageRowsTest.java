/*
 * Checks that the home screen's tabs list and open the image rows that store writes as table JSON.
 * Each test writes the rows first and then builds MainActivity, so its tab fragments load from
 * those rows. waitFor polls until the asynchronous load fills an adapter, and then tap and touch
 * act on the rows that were laid out. The download test also runs DownloadListFragmentTest's local
 * HTTP server, so the selected pictures can be fetched, and reads the result back through the
 * records list of a ProfileActivity.
 */
package com.syravia.android.searchpicturetool.main;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.imageRow;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.openedPicture;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.store;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.tap;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.touch;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static com.syravia.android.searchpicturetool.user.download.DownloadRecordListFragmentTest.download;
import static com.syravia.android.searchpicturetool.user.download.DownloadRecordListFragmentTest.records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.example.administrator.searchpicturetool.R;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.sun.net.httpserver.HttpServer;
import com.syravia.android.searchpicturetool.detail.ImageListTesting;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.profile.ProfileActivity;
import com.syravia.android.searchpicturetool.recommend.RecommendFragment;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImgListFragment;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.SelfSupportListFragment;
import com.syravia.android.searchpicturetool.user.download.DownloadListFragmentTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.plugin.holder.item.LinkItem;
import app.search.picture.RecommendRepository;

/**
 * The home screen's first two tabs list the rows of the Bmob image tables. A
 * selection in a home tab gets the batch board.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeImageRowsTest {

    @Test
    public void recommendTabListsUserActionRowsNewestFirst() throws Exception {
        // Row d has its reportCount raised to 5 by replacing text in the JSON that imageRow built.
        // The wait for exactly three rows below shows that a row with that many reports is not
        // listed.
        store("{\"UserActionImage\":[" + imageRow("a", "2024-01-01 10:00:00", "旧图", 0) + ","
                + imageRow("b", "2024-01-03 10:00:00", "新图", 0) + ","
                + imageRow("c", "2024-01-02 10:00:00", "中图", 0) + ","
                + imageRow("d", "2024-01-04 10:00:00", "被举报", 0).replace("\"reportCount\":0", "\"reportCount\":5") + "]}");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // fragmentMap is keyed by the tab position written as a string, and position 1 holds the
        // user-action list.
        UserActionImgListFragment tab = (UserActionImgListFragment) activity.adapter.fragmentMap.get("1");
        RecyclerArrayAdapter<NetImage> rows = tab.getPresenter().getAdapter();
        waitFor(() -> rows.getCount() == 3);

        List<String> contents = new ArrayList<>();
        for (NetImage image : rows.getAllData()) {
            contents.add(image.getContent());
        }
        // Newest createdAt first: b (01-03) is 新图, c (01-02) is 中图, a (01-01) is 旧图.
        assertEquals(Arrays.asList("新图", "中图", "旧图"), contents);
        // Adapter positions count the header views first, so the second data row (c, 中图) is at
        // getHeaderCount() + 1, and opening it must show c's picture.
        tap(tab.getListView().getRecyclerView(), rows.getHeaderCount() + 1);
        assertEquals("file:///l/c.jpg", openedPicture(activity));
    }

    @Test
    public void homePageShowsTouXiangAndBiaoQingBaoSections() throws Exception {
        // Each section lists its own table newest first, and the TouXiang section comes before the
        // BiaoQingBao one, which gives 头像二, 头像一, 表情一.
        store("{\"TouXiangImage\":[" + imageRow("t1", "2024-01-01 10:00:00", "头像一", 5) + ","
                + imageRow("t2", "2024-01-02 10:00:00", "头像二", 5) + "],"
                + "\"BiaoQingBaoImage\":[" + imageRow("q1", "2024-01-01 10:00:00", "表情一", 5) + "]}");
        // A new start of the app: the sections' page counters start again.
        RecommendRepository.pageOffset = 0;
        // Both counters are static, so without this reset a value left by an earlier test in the
        // same JVM would carry into this test's first query.
        RecommendRepository.pageNumber = 1;

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecommendFragment home = (RecommendFragment) activity.adapter.fragmentMap.get("0");
        List<Object> items = home.getPresenter().getAdapter().getItems();
        List<String> cells = new ArrayList<>();
        waitFor(() -> {
            cells.clear();
            // The adapter's live item list may still grow while waitFor polls, so it is copied
            // before the walk. cells is rebuilt on every poll and skips items that are not
            // LinkItems.
            for (Object item : new ArrayList<>(items)) {
                if (item instanceof LinkItem) cells.add(((LinkItem) item).title);
            }
            return cells.size() == 3;
        });

        assertEquals(Arrays.asList("头像二", "头像一", "表情一"), cells);
        int second = -1;
        for (int i = 0; i < items.size(); i++) {
            // Searches all items, headers included, so second is a raw adapter position that tap
            // can use unchanged.
            if (items.get(i) instanceof LinkItem && ((LinkItem) items.get(i)).title.equals("头像一")) second = i;
        }
        assertTrue(second > 0);
        tap(home.refreshLayout.getRecyclerView(), second);
        assertEquals("file:///l/t1.jpg", openedPicture(activity));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the 720x1280 window of a phone, where the rows and the board fit
    public void selectedPicturesOfA2kTabDownloadAndCancel() throws Exception {
        HttpServer server = DownloadListFragmentTest.servePictures();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            store(("{\"HignPhoneWrapper\":[" + imageRow("h1", "2024-01-01 10:00:00", "壁纸一", 5) + ","
                    + imageRow("h2", "2024-01-02 10:00:00", "壁纸二", 6) + ","
                    + imageRow("h3", "2024-01-03 10:00:00", "壁纸三", 7) + "]}").replace("file:///l/", base + "/l/"));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The pager is switched to page 8 without a smooth scroll before that tab's fragment
            // is read from fragmentMap.
            activity.viewPager.setCurrentItem(8, false);
            SelfSupportListFragment tab = (SelfSupportListFragment) activity.adapter.fragmentMap.get("8");
            assertEquals("2K壁纸", activity.adapter.getPageTitle(8));
            RecyclerArrayAdapter<NetImage> rows = tab.getPresenter().getAdapter();
            waitFor(() -> rows.getCount() == 3);
            // The rows the list shows in the window, where a finger can reach them.
            View[] items = new View[3];
            for (int i = 0; i < 3; i++) {
                // findViewHolderForAdapterPosition gives null for rows that are not laid out,
                // which is why the window configured above must fit all three rows.
                items[i] = tab.getListView().getRecyclerView().findViewHolderForAdapterPosition(rows.getHeaderCount() + i).itemView;
            }

            // A long click starts selection; waitFor waits until MainActivity has set its
            // batchBoard field.
            items[0].performLongClick();
            waitFor(() -> activity.batchBoard != null);
            // Rows h1 and h3 are checked and h2 is left out. download then works the board for 2
            // pictures, and the records list must hold exactly those two large-image URLs.
            touch(items[0].findViewById(R.id.view_item_download_select_checkbox));
            touch(items[2].findViewById(R.id.view_item_download_select_checkbox));
            download(activity.batchBoard, 2, ImageListTesting::touch);
            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                    new Intent("download").setClass(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
            assertEquals(new HashSet<>(Arrays.asList(rows.getItem(0).getLargeImg(), rows.getItem(2).getLargeImg())),
                    records(profile, 2));

            // The board object is kept after the first batch, so the second long click is awaited
            // by the board getting a parent again, not by the field being set.
            items[1].performLongClick();
            waitFor(() -> activity.batchBoard.getParent() != null);
            touch(items[1].findViewById(R.id.view_item_download_select_checkbox));
            assertTrue(((CheckBox) items[1].findViewById(R.id.view_item_download_select_checkbox)).isChecked());
            // Cancel must take the board off the screen and remove every row's selectView,
            // including the one on h2, which is checked at this point.
            touch(activity.batchBoard.findViewById(R.id.view_bottom_download_board_cancel_tv));
            waitFor(() -> activity.batchBoard.getParent() == null);
            assertNull(activity.batchBoard.getParent());
            for (View item : items) {
                assertNull(item.findViewWithTag("selectView"));
            }
        } finally {
            // stop(0) shuts the server down without waiting. Doing it in finally releases the port
            // even when an assertion fails.
            server.stop(0);
        }
    }
}
