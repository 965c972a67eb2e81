package com.syravia.android.searchpicturetool.user.collect;

import static com.syravia.android.searchpicturetool.user.download.DownloadListFragmentTest.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.example.administrator.searchpicturetool.R;
import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.profile.ProfileActivity;

import app.search.picture.ImageActions;
import com.syravia.android.searchpicturetool.user.download.DownloadRecordListFragmentTest;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 23: images deleted in the profile's 收藏 tab (delete mode of the fab) leave the list. */
@RunWith(RobolectricTestRunner.class)
public class CollectListFragmentTest {

    private static String row(String account, String id, String createdAt) {
        return "{\"objectId\":\"" + id + "\",\"createdAt\":\"" + createdAt + "\",\"updatedAt\":\"" + createdAt + "\","
                + "\"accountId\":\"" + account + "\",\"largeUrl\":\"file:///nowhere/" + id + ".jpg\",\"smallUrl\":\"file:///nowhere/" + id
                + ".jpg\",\"width\":8,\"height\":8}";
    }

    @Test
    public void deletedCollectLeavesTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JUtils.initialize(app);
        // The collected images belong to the account the app asks for (signed in, else this installation).
        String account = ImageActions.getCollectAccountId();
        String store = "{\"_Installation\":[{\"installationId\":\"" + account + "\"}],\"CollectImg\":["
                + row(account, "old", "2024-01-01 10:00:00") + "," + row(account, "new", "2024-01-02 10:00:00") + "]}";
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "bmob_store.json"))) {
            out.write(store.getBytes("UTF-8"));
        }
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent("collect").setClass(app, ProfileActivity.class)).setup().get();
        CollectListFragment collect = profile.getPresenter().tabAdapter.getCollectFragment();
        await(() -> collect.getPresenter().getAdapter().getCount() == 2);

        profile.fab.performClick();
        DownloadRecordListFragmentTest.holder(collect.getPresenter().getAdapter(), collect.getListView().getRecyclerView(), 0)
                .findViewById(R.id.view_item_delete_checkbox).performClick();
        profile.fab.performClick();
        await(() -> collect.getPresenter().getAdapter().getCount() == 1);
        assertEquals(1, collect.getPresenter().getAdapter().getCount());
        assertEquals("file:///nowhere/old.jpg", collect.getPresenter().getAdapter().getItem(0).getLargeImg());
    }
}
