/*
 * Serves a canned JSON reply through LocalSites and attaches EvnoTixWrapperFragment to a bare
 * FragmentActivity. It waits for the presenter's adapter, then checks that the image URL is
 * base_url joined with image_url. It also checks the query sent to the category page.
 * StoragePaths.baseUrl is saved first and restored in finally, whatever the test does.
 */
package com.syravia.android.searchpicturetool.tab.evnotixWrapper;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.LocalSites;
import app.search.filter.StoragePaths;
import okhttp3.HttpUrl;

/** The 每日最美 tab asks the zuimeia category page for its latest images and lists them on the reply's image host. */
@RunWith(RobolectricTestRunner.class)
public class EvnoTixWrapperFragmentTest {

    @Test
    public void listsTheLatestCategoryPage() throws Exception {
        String base = StoragePaths.baseUrl;
        // The reply holds one image. base_url followed by image_url "a.jpg" gives the thumbnail
        // asserted below.
        String reply = "{\"data\":{\"base_url\":\"http://wpstatic.zuimeia.com/\",\"items\":["
                + "{\"id\":\"7\",\"width\":\"1080\",\"height\":\"1920\",\"pub_time\":\"2024-01-02\",\"image_url\":\"a.jpg\"}]}}";
        // try-with-resources closes LocalSites even when an assertion fails.
        try (LocalSites sites = new LocalSites(reply)) {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            EvnoTixWrapperFragment fragment = new EvnoTixWrapperFragment();
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment).commitNow();
            RecyclerArrayAdapter<EvnoTixWrapperResult.Data.Image> adapter = fragment.getPresenter().getAdapter();

            waitFor(() -> adapter.getCount() >= 1);

            assertEquals(1, adapter.getCount());
            assertEquals("http://wpstatic.zuimeia.com/a.jpg", adapter.getItem(0).getThumbImg());
            // sites.sent returns the request URL recorded for that page. page_size 10 and time 0
            // are the values the first load must send.
            HttpUrl sent = sites.sent("http://lab.zuimeia.com/wallpaper/category/1/");
            assertEquals("10", sent.queryParameter("page_size"));
            assertEquals("0", sent.queryParameter("time"));
        } finally {
            StoragePaths.baseUrl = base;
        }
    }
}
