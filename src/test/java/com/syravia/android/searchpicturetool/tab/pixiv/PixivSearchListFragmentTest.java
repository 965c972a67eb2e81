/*
 * Attaches PixivSearchListFragment with the keyword in its "search" argument, and LocalSites
 * answers with two works, one of them tagged R-18. It checks that only the other work reaches the
 * adapter, with its medium image as the thumbnail. It also checks the query parameters of the
 * search request that was sent.
 */
package com.syravia.android.searchpicturetool.tab.pixiv;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.LocalSites;
import okhttp3.HttpUrl;

/** The Pixiv search tab asks app-api.pixiv.net/v1/search/ for the keyword and lists the works without R-18 tags. */
@RunWith(RobolectricTestRunner.class)
public class PixivSearchListFragmentTest {

    /**
     * Builds one single-page work with one tag; the medium image URL contains the id, so the
     * listed item can be matched to its work.
     */
    private static String illust(String id, String tag) {
        return "{\"id\":\"" + id + "\",\"width\":600,\"height\":400,\"page_count\":1,\"tags\":[{\"name\":\"" + tag + "\"}],"
                + "\"user\":{\"id\":7,\"name\":\"painter\"},\"image_urls\":{\"medium\":\"https://app-api.pixiv.net/m" + id + ".jpg\"}}";
    }

    @Test
    public void searchListsTheWorksOfTheKeyword() throws Exception {
        // Work 2 carries the R-18 tag and is the one expected to be left out.
        try (LocalSites sites = new LocalSites("{\"illusts\":[" + illust("1", "sky") + "," + illust("2", "R-18") + "]}")) {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            PixivSearchListFragment fragment = new PixivSearchListFragment();
            Bundle args = new Bundle();
            args.putString("search", "sky");
            // Arguments must be set before the fragment is committed, because a fragment's
            // arguments cannot be changed once it is attached.
            fragment.setArguments(args);
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment).commitNow();
            RecyclerArrayAdapter<NetImage> adapter = fragment.getPresenter().getAdapter();

            waitFor(() -> adapter.getCount() >= 1);

            // Out of the two works in the response, exactly one is listed, which shows the R-18
            // work was dropped.
            assertEquals(1, adapter.getCount());
            assertEquals("https://app-api.pixiv.net/m1.jpg", adapter.getItem(0).getThumbImg());
            HttpUrl sent = sites.sent("https://app-api.pixiv.net/v1/search/");
            assertEquals("sky", sent.queryParameter("word"));
            assertEquals("for_android", sent.queryParameter("filter"));
            assertEquals("date_desc", sent.queryParameter("sort"));
            // The first request starts at offset 0, newest first, with the Android filter.
            assertEquals("0", sent.queryParameter("offset"));
        }
    }
}
