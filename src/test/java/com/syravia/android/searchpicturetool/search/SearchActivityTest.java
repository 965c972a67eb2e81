package com.syravia.android.searchpicturetool.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syravia.android.searchpicturetool.model.bean.HistoryTip;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;

import app.search.picture.db.SearchDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5: a keyword submitted on the search hub opens its result screen and shows up in the search history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static boolean historyShows(SearchActivity activity, String keyword) {
        for (Object item : activity.getPresenter().getAdapter().items) {
            if (item instanceof HistoryTip && ((HistoryTip) item).getType() == 1
                    && keyword.equals(((HistoryTip) item).getTip())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void submittedKeywordOpensResultsAndIsRemembered() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

        activity.searchBar.setQuery("星空壁纸", true);

        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(started);
        assertEquals(SearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("星空壁纸", started.getBundleExtra("search").getString("search"));

        // The keyword is stored on rx io; coming back from the results then reloads the page,
        // whose history lists it.
        long deadline = System.currentTimeMillis() + 5_000;
        while (SearchDatabase.getInstance(activity).queryHistoryTips().isEmpty()
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        boolean shown = false;
        while (!shown && System.currentTimeMillis() < deadline + 5_000) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            shown = historyShows(activity, "星空壁纸");
        }
        assertTrue(shown);
    }
}
