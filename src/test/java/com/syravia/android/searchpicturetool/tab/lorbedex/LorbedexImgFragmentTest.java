/*
 * Checks that TipResultActivity, opened with the "dordaria", "tag" and "title" extras, lists posts
 * for the tag in a LorbedexImgFragment. LocalSites answers with a fixed JSON body. The test then
 * reads back the URL that was sent and the Authorization values received, so it can check the
 * query and that no token was added.
 */
package com.syravia.android.searchpicturetool.tab.lorbedex;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.model.bean.LorbedexResult;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.network.LocalSites;
import okhttp3.HttpUrl;

/**
 * A Dordaria row's tag page asks lorbedex.re/post.json for page 1 of its tag and lists the
 * posts, without the saved pixiv token.
 */
@RunWith(RobolectricTestRunner.class)
public class LorbedexImgFragmentTest {

    /**
     * Builds one post whose preview, sample and file URLs all contain the id, so item 0 can be
     * matched to post 1 by its thumbnail URL alone.
     */
    private static String post(int id) {
        return "{\"id\":" + id + ",\"tags\":\"sky\",\"preview_url\":\"https://lorbedex.re/p" + id + ".jpg\","
                + "\"sample_url\":\"https://lorbedex.re/s" + id + ".jpg\",\"file_url\":\"https://lorbedex.re/f" + id
                + ".jpg\",\"width\":600,\"height\":400}";
    }

    @Test
    public void tagPageListsThePostsOfItsTag() throws Exception {
        // A token is saved before the page opens, so the last assertion proves it was left off the
        // request rather than passing because no token existed.
        JUtils.getSharedPreference().edit().putString("pixivToken", "secret").commit();
        // The response holds two posts; try-with-resources closes LocalSites even when an
        // assertion fails.
        try (LocalSites sites = new LocalSites("{\"posts\":[" + post(1) + "," + post(2) + "]}")) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TipResultActivity.class)
                    .putExtra("dordaria", true).putExtra("tag", "rating:safe").putExtra("title", "rating:safe");
            TipResultActivity activity = Robolectric.buildActivity(TipResultActivity.class, intent).setup().get();
            // The cast throws ClassCastException if the activity put any other list fragment there
            // for these extras.
            LorbedexImgFragment fragment = (LorbedexImgFragment) activity.listFragment;
            RecyclerArrayAdapter<LorbedexResult.LorbedexImg> adapter = fragment.getPresenter().getAdapter();

            // The first page is asked for a second after the page opens.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // waitFor polls until the posts have been added to the adapter, since the response
            // arrives off the main thread.
            waitFor(() -> adapter.getCount() >= 2);

            // Checking for exactly 2 after waiting for at least 2 shows that the page was not
            // added twice.
            assertEquals(2, adapter.getCount());
            assertEquals("https://lorbedex.re/p1.jpg", adapter.getItem(0).getThumbImg());
            // sent returns the URL that was requested for this endpoint, so its query can be read
            // back.
            HttpUrl sent = sites.sent("https://lorbedex.re/post.json");
            // Page counting starts at 1, not 0, for this endpoint.
            assertEquals("1", sent.queryParameter("page"));
            assertEquals("rating:safe", sent.queryParameter("tags"));
            // The token saved above, in the form "Bearer " plus its value, must not be among the
            // Authorization values received.
            assertFalse(sites.authorizations.contains("Bearer secret"));
        }
    }
}
