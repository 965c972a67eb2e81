/*
 * Helpers for the download tests that are shared with CollectListFragmentTest. selectCollected
 * stores collected images, opens the 收藏 tab and ticks every row on the board that a long press
 * opens. download presses the board's confirm button and counts successful downloads. records then
 * reads the successful records that the 下载记录 tab lists. The two tests call them in that order
 * against the shared picture server; a 404 path checks that a failed download is not recorded.
 */
package com.syravia.android.searchpicturetool.user.download;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.store;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.example.administrator.searchpicturetool.R;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.utils.JUtils;
import com.sun.net.httpserver.HttpServer;
import com.syravia.android.searchpicturetool.profile.ProfileActivity;
import com.syravia.android.searchpicturetool.user.collect.CollectListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.download.adapter.ImageDownloadManager;
import app.search.picture.ImageActions;

/**
 * A long press in the profile's collected images starts the selection and its
 * board; two ticked images sent to 下载 are downloaded and listed in the 下载记录 tab.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadRecordListFragmentTest {

    /**
     * One CollectImg row; the large and small URLs are the same, and the 8x8 size matches the PNG
     * that servePictures returns.
     */
    public static String row(String account, String id, String createdAt, String url) {
        return "{\"objectId\":\"" + id + "\",\"createdAt\":\"" + createdAt + "\",\"updatedAt\":\"" + createdAt + "\","
                + "\"accountId\":\"" + account + "\",\"largeUrl\":\"" + url + "\",\"smallUrl\":\"" + url + "\",\"width\":8,\"height\":8}";
    }

    /** The item view of the position-th image, as the list makes and binds it. */
    @SuppressWarnings("unchecked")
    public static View holder(RecyclerArrayAdapter adapter, RecyclerView list, int position) {
        // Adapter positions include headers, so the item index is shifted by the header count
        // before the view type is looked up.
        int adapterPosition = adapter.getHeaderCount() + position;
        // Creating and binding a holder directly gives a working item view even when the list has
        // not been laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(adapterPosition));
        adapter.bindViewHolder(holder, adapterPosition);
        return holder.itemView;
    }

    /** Presses the board's 下载 with the given press and waits until that many pictures are downloaded. */
    public static void download(View board, int count, Consumer<View> press) throws InterruptedException {
        // A one-element array lets the lambda change the count; replacing the listener list drops
        // listeners left over from earlier calls.
        int[] downloaded = new int[1];
        ImageDownloadManager.getInstance().listeners = new ArrayList<>();
        // Only successful downloads are counted, so a 404 adds nothing, and the wait for one
        // success in the missing-picture test can finish.
        ImageDownloadManager.getInstance().listeners.add(success -> downloaded[0] += success ? 1 : 0);
        press.accept(board.findViewById(R.id.view_bottom_download_board_confirm_tv));
        // The wait is for an exact match; if more successes than count arrive before a poll sees
        // the match, the wait never succeeds.
        waitFor(() -> downloaded[0] == count);
    }

    /** The large urls of the downloaded pictures that the profile's 下载记录 tab lists, once it lists that many. */
    public static Set<String> records(ProfileActivity profile, int count) throws InterruptedException {
        // Page index 3 is taken to be the 下载记录 tab; selecting it makes the pager create that
        // fragment.
        profile.getViewPager().setCurrentItem(3);
        Set<String> urls = new HashSet<>();
        waitFor(() -> {
            // The set is rebuilt on every poll, so the URLs returned come from the last poll only.
            urls.clear();
            for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
                if (f instanceof DownloadRecordListFragment) {
                    for (ImageTable record : ((DownloadRecordListFragment) f).adapter.getAllData()) {
                        // Records whose status is anything but DOWNLOAD_SUCCESS are skipped, and
                        // the set holds each URL once.
                        if (record.status == ImageTable.DOWNLOAD_SUCCESS) urls.add(record.largeUrl);
                    }
                }
            }
            return urls.size() == count;
        });
        return urls;
    }

    /** Stores the urls as this installation's collected images, opens the profile's 收藏 tab and ticks them all on the board a long press opens. */
    public static ProfileActivity selectCollected(String... urls) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LitePal.initialize(app);
        JUtils.initialize(app);
        // The collected images belong to the account the app asks for (signed in, else this installation).
        String account = ImageActions.getCollectAccountId();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < urls.length; i++) {
            // The day is i + 1 written after a fixed prefix, so later URLs get later dates; this
            // stays well-formed for at most nine URLs.
            rows.append(i == 0 ? "" : ",").append(row(account, "c" + i, "2024-01-0" + (i + 1) + " 10:00:00", urls[i]));
        }
        store("{\"_Installation\":[{\"installationId\":\"" + account + "\"}],\"CollectImg\":[" + rows + "]}");

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent("collect").setClass(app, ProfileActivity.class)).setup().get();
        CollectListFragment collect = profile.getPresenter().tabAdapter.getCollectFragment();
        // Waits until every stored row is listed before making item views for them.
        waitFor(() -> collect.getPresenter().getAdapter().getCount() == urls.length);
        RecyclerView list = collect.getListView().getRecyclerView();
        List<View> items = new ArrayList<>();
        for (int i = 0; i < urls.length; i++) {
            items.add(holder(collect.getPresenter().getAdapter(), list, i));
        }
        // A long press on the first item starts selection and shows the board; collectBoard is set
        // once the board exists.
        items.get(0).performLongClick();
        waitFor(() -> profile.collectBoard != null);
        for (View item : items) {
            ((CheckBox) item.findViewById(R.id.view_item_download_select_checkbox)).setChecked(true);
        }
        return profile;
    }

    @Test
    public void selectedImagesDownloadIntoRecords() throws Exception {
        HttpServer server = DownloadListFragmentTest.servePictures();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            ProfileActivity profile = selectCollected(base + "/one.png", base + "/two.png");
            // Both URLs are served, so the wait ends at two successes.
            download(profile.collectBoard, 2, View::performClick);
            assertEquals(new HashSet<>(Arrays.asList(base + "/one.png", base + "/two.png")), records(profile, 2));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aPictureTheServerLacksIsNotRecorded() throws Exception {
        HttpServer server = DownloadListFragmentTest.servePictures();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // /missing.png is answered with 404, so only one.png is downloaded and recorded.
            ProfileActivity profile = selectCollected(base + "/one.png", base + "/missing.png");
            download(profile.collectBoard, 1, View::performClick);
            assertEquals(new HashSet<>(Arrays.asList(base + "/one.png")), records(profile, 1));
        } finally {
            server.stop(0);
        }
    }
}
