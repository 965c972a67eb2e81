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
 * Jobs 22 and 23: a long press in the profile's collected images starts the selection and its
 * board; two ticked images sent to 下载 are downloaded and listed in the 下载记录 tab.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadRecordListFragmentTest {

    public static String row(String account, String id, String createdAt, String url) {
        return "{\"objectId\":\"" + id + "\",\"createdAt\":\"" + createdAt + "\",\"updatedAt\":\"" + createdAt + "\","
                + "\"accountId\":\"" + account + "\",\"largeUrl\":\"" + url + "\",\"smallUrl\":\"" + url + "\",\"width\":8,\"height\":8}";
    }

    /** The item view of the position-th image, as the list makes and binds it. */
    @SuppressWarnings("unchecked")
    public static View holder(RecyclerArrayAdapter adapter, RecyclerView list, int position) {
        int adapterPosition = adapter.getHeaderCount() + position;
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(adapterPosition));
        adapter.bindViewHolder(holder, adapterPosition);
        return holder.itemView;
    }

    /** Presses the board's 下载 with the given press and waits until that many pictures are downloaded. */
    public static void download(View board, int count, Consumer<View> press) throws InterruptedException {
        int[] downloaded = new int[1];
        ImageDownloadManager.getInstance().listeners = new ArrayList<>();
        ImageDownloadManager.getInstance().listeners.add(success -> downloaded[0] += success ? 1 : 0);
        press.accept(board.findViewById(R.id.view_bottom_download_board_confirm_tv));
        waitFor(() -> downloaded[0] == count);
    }

    /** The large urls of the downloaded pictures that the profile's 下载记录 tab lists, once it lists that many. */
    public static Set<String> records(ProfileActivity profile, int count) throws InterruptedException {
        profile.getViewPager().setCurrentItem(3);
        Set<String> urls = new HashSet<>();
        waitFor(() -> {
            urls.clear();
            for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
                if (f instanceof DownloadRecordListFragment) {
                    for (ImageTable record : ((DownloadRecordListFragment) f).adapter.getAllData()) {
                        if (record.status == ImageTable.DOWNLOAD_SUCCESS) urls.add(record.largeUrl);
                    }
                }
            }
            return urls.size() == count;
        });
        return urls;
    }

    @Test
    public void selectedImagesDownloadIntoRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LitePal.initialize(app);
        JUtils.initialize(app);
        HttpServer server = DownloadListFragmentTest.servePictures();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // The collected images belong to the account the app asks for (signed in, else this installation).
            String account = ImageActions.getCollectAccountId();
            store("{\"_Installation\":[{\"installationId\":\"" + account + "\"}],\"CollectImg\":["
                    + row(account, "c1", "2024-01-01 10:00:00", base + "/one.png") + ","
                    + row(account, "c2", "2024-01-02 10:00:00", base + "/two.png") + "]}");

            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                    new Intent("collect").setClass(app, ProfileActivity.class)).setup().get();
            CollectListFragment collect = profile.getPresenter().tabAdapter.getCollectFragment();
            waitFor(() -> collect.getPresenter().getAdapter().getCount() == 2);
            RecyclerView list = collect.getListView().getRecyclerView();
            View first = holder(collect.getPresenter().getAdapter(), list, 0);
            View second = holder(collect.getPresenter().getAdapter(), list, 1);
            first.performLongClick();
            waitFor(() -> profile.collectBoard != null);
            for (View item : new View[]{first, second}) {
                ((CheckBox) item.findViewById(R.id.view_item_download_select_checkbox)).setChecked(true);
            }
            download(profile.collectBoard, 2, View::performClick);
            assertEquals(new HashSet<>(Arrays.asList(base + "/one.png", base + "/two.png")), records(profile, 2));
        } finally {
            server.stop(0);
        }
    }
}
