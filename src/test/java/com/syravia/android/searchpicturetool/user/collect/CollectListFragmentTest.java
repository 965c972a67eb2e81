/*
 * Stores two collected images for the account the app uses, opens ProfileActivity on its 收藏 tab,
 * and deletes one image through the fab's delete mode. The first fab click turns selection on; the
 * row's delete checkbox is then ticked; the second fab click removes what was ticked. The list
 * must end with only the untouched image.
 */
package com.syravia.android.searchpicturetool.user.collect;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.store;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static com.syravia.android.searchpicturetool.user.download.DownloadRecordListFragmentTest.row;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.example.administrator.searchpicturetool.R;
import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.profile.ProfileActivity;
import com.syravia.android.searchpicturetool.user.download.DownloadRecordListFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.search.picture.ImageActions;

/** Images deleted in the profile's 收藏 tab (delete mode of the fab) leave the list. */
@RunWith(RobolectricTestRunner.class)
public class CollectListFragmentTest {

    @Test
    public void deletedCollectLeavesTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JUtils.initialize(app);
        // The collected images belong to the account the app asks for (signed in, else this installation).
        String account = ImageActions.getCollectAccountId();
        // The _Installation row carries the same id as the CollectImg rows, so the image query
        // finds rows for this installation.
        store("{\"_Installation\":[{\"installationId\":\"" + account + "\"}],\"CollectImg\":["
                + row(account, "old", "2024-01-01 10:00:00", "file:///nowhere/old.jpg") + ","
                + row(account, "new", "2024-01-02 10:00:00", "file:///nowhere/new.jpg") + "]}");
        // The intent action "collect" opens the profile on its collect tab.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent("collect").setClass(app, ProfileActivity.class)).setup().get();
        CollectListFragment collect = profile.getPresenter().tabAdapter.getCollectFragment();
        waitFor(() -> collect.getPresenter().getAdapter().getCount() == 2);

        // The checkbox only has an effect after this first fab click has turned on delete mode.
        profile.fab.performClick();
        // Position 0 is "new", the later row, because the list is sorted newest first, so "old" is
        // the image that stays.
        DownloadRecordListFragmentTest.holder(collect.getPresenter().getAdapter(), collect.getListView().getRecyclerView(), 0)
                .findViewById(R.id.view_item_delete_checkbox).performClick();
        profile.fab.performClick();
        // The deletion finishes asynchronously, so the test waits for the count to drop before
        // checking which row remains.
        waitFor(() -> collect.getPresenter().getAdapter().getCount() == 1);
        assertEquals(1, collect.getPresenter().getAdapter().getCount());
        assertEquals("file:///nowhere/old.jpg", collect.getPresenter().getAdapter().getItem(0).getLargeImg());
    }
}
