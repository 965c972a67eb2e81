/*
 * Seeds a Bmob table in the store, routes to a curated page and builds the RootActivity that the
 * route started. It checks which rows are listed, their order, and which picture a tap opens. The
 * avatar test also checks that picking a row posts a TouXiangSelectEvent carrying the row's large
 * URL and closes the page.
 */
package com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.imageRow;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.openedPicture;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.store;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.tap;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.example.administrator.searchpicturetool.R;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.syravia.android.searchpicturetool.action.JumpAction;
import com.syravia.android.searchpicturetool.base.RootActivity;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.recommend.event.TouXiangSelectEvent;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.touXiangSelector.TouXiangSelectorListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.nav.router.RouteRequest;
import app.useraction.avatar.AvatarSelector;

/** The curated collections list the rows of their Bmob table. */
@RunWith(RobolectricTestRunner.class)
public class SelfSupportListFragmentTest {

    /**
     * Builds the RootActivity from the intent the source activity last started and returns the
     * fragment in its container, or null if there is none. The intent is consumed, so call this
     * once per jump.
     */
    private static Fragment shown(Activity from) {
        RootActivity root = Robolectric.buildActivity(RootActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        return root.getSupportFragmentManager().findFragmentById(R.id.root_fragment_container);
    }

    @Test
    public void highPhoneWrapperPageListsHotRows() throws Exception {
        // Of three rows, two are expected: 冷门, built with 1 as its last argument, is left out, and
        // 壁纸二 is listed before 壁纸一.
        store("{\"HignPhoneWrapper\":[" + imageRow("w1", "2024-01-01 10:00:00", "壁纸一", 5) + ","
                + imageRow("w2", "2024-01-03 10:00:00", "壁纸二", 9) + ","
                + imageRow("w3", "2024-01-02 10:00:00", "冷门", 1) + "]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpAction().jumpToHighPhoneWrapper(new RouteRequest(from, Uri.parse("app://2k")), null);

        SelfSupportListFragment page = (SelfSupportListFragment) shown(from);
        RecyclerArrayAdapter<NetImage> rows = page.getPresenter().getAdapter();
        waitFor(() -> rows.getCount() == 2);

        assertEquals("壁纸二", rows.getItem(0).getTitle());
        assertEquals("壁纸一", rows.getItem(1).getTitle());
        // Headers + 1 is the second listed row, 壁纸一, and the picture it opens is that row's large
        // URL.
        tap(page.getListView().getRecyclerView(), rows.getHeaderCount() + 1);
        assertEquals("file:///l/w1.jpg", openedPicture(page.getActivity()));
    }

    public static class Picked {
        public String url;

        @Subscribe
        public void on(TouXiangSelectEvent event) {
            url = event.imageUrl;
        }
    }

    @Test
    public void avatarSelectorPicksATouXiangRow() throws Exception {
        store("{\"TouXiangImage\":[" + imageRow("t1", "2024-01-01 10:00:00", "头像一", 5) + ","
                + imageRow("t2", "2024-01-02 10:00:00", "头像二", 5) + "]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new AvatarSelector().start(from, null);

        TouXiangSelectorListFragment page = (TouXiangSelectorListFragment) shown(from);
        RecyclerArrayAdapter<NetImage> rows = page.getPresenter().getAdapter();
        waitFor(() -> rows.getCount() == 2);
        // The subscriber is registered only after the rows have loaded, so it sees nothing but the
        // event from the tap.
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);

        tap(page.getListView().getRecyclerView(), rows.getHeaderCount() + 1);
        // Unregistering before the assertions keeps this subscriber from staying on the default
        // bus if an assertion fails.
        EventBus.getDefault().unregister(picked);
        // The check runs right after the tap with no wait, so it counts on the event having been
        // delivered during the tap; t1 is the second listed row.
        assertEquals("file:///l/t1.jpg", picked.url);
        // Picking an avatar also finishes the selector page.
        assertTrue(page.getActivity().isFinishing());
    }
}
