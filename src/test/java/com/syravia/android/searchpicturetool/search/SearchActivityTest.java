/*
 * Runs three Robolectric tests of SearchActivity, the search hub. The first submits a keyword,
 * which must start SearchResultActivity for a result and be recorded in the history. The second
 * has the result page's collect button store a collected tip, which the hub then shows and opens
 * again. The third checks, on a 720x1280 screen, that the history and ranking rows fit on the
 * first screen. Saving happens on rx io, so the tests poll SearchDatabase or the adapter's items,
 * idling the main looper, until a deadline passes.
 */
package com.syravia.android.searchpicturetool.search;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.layOut;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.store;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.tap;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syravia.android.searchpicturetool.model.bean.CollectSearchTip;
import com.syravia.android.searchpicturetool.model.bean.HistoryTip;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;
import com.syravia.android.searchpicturetool.model.bean.SearchRanking;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;

import app.search.picture.db.SaveHistoryTipAction;
import app.search.picture.db.SearchDatabase;
import app.user.collect.tip.CollectSearchTipHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import rx.Observable;

/** A keyword submitted on the search hub opens its result screen and shows up in the search history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Scans the presenter adapter's items for a HistoryTip of type 1 whose tip equals the keyword.
     * Tips of other types with the same text do not count, and an empty adapter gives false.
     */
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

        // setQuery with submit true fires the query-submit path, as pressing search would.
        activity.searchBar.setQuery("星空壁纸", true);

        // Robolectric hands out each recorded for-result start once, so the intent is kept for the
        // later receiveResult. The keyword travels in a bundle extra named "search" that holds a
        // string also keyed "search".
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(started);
        assertEquals(SearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("星空壁纸", started.getBundleExtra("search").getString("search"));

        // The keyword is stored on rx io; coming back from the results then reloads the page,
        // whose history lists it.
        long deadline = System.currentTimeMillis() + 5_000;
        // Polls for the rx io write for at most 5 seconds. If the write never lands, the loop
        // simply ends and the later assertion reports the failure.
        while (SearchDatabase.getInstance(activity).queryHistoryTips().isEmpty()
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // receiveResult calls the hub's onActivityResult with RESULT_OK, which is what makes the
        // page reload.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        boolean shown = false;
        // This wait reuses the first deadline plus 5 seconds, so both waits together are capped at
        // about 10 seconds. Each pass idles the main looper so posted reload work runs before the
        // items are checked again.
        while (!shown && System.currentTimeMillis() < deadline + 5_000) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            shown = historyShows(activity, "星空壁纸");
        }
        assertTrue(shown);
    }

    /**
     * The result page's collect button keeps the keyword; the hub's collected tags open its
     * search again. The cover search fails here (its endpoint is not named in the code), so the tag
     * keeps the page's background picture.
     */
    @Test
    public void collectedKeywordShowsInHubAndSearchesAgain() throws Exception {
        SearchActivity hub = Robolectric.buildActivity(SearchActivity.class).setup().get();
        hub.searchBar.setQuery("星空壁纸", true);
        Intent search = shadowOf(hub).getNextStartedActivityForResult().intent;
        // Robolectric does not launch started activities itself, so the result page is built by
        // hand from the intent the hub sent.
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, search).setup().get();
        // getCreatedFromResId records which drawable resource the background was made from. The
        // collected tag must later show that same resource.
        int background = shadowOf(result.imgBg.getDrawable()).getCreatedFromResId();
        result.collectFab.performClick();
        // Collecting is asynchronous, so this waits until queryCollectTips is no longer empty.
        waitFor(() -> !SearchDatabase.getInstance(hub).queryCollectTips().isEmpty());

        shadowOf(hub).receiveResult(search, Activity.RESULT_OK, null);
        // The one-element array lets the lambda report the row index. -1 means not found yet, and
        // if the tip appears twice the last match wins.
        int[] row = {-1};
        waitFor(() -> {
            for (int i = 0; i < hub.getPresenter().getAdapter().items.size(); i++) {
                Object item = hub.getPresenter().getAdapter().items.get(i);
                if (item instanceof CollectSearchTip && "星空壁纸".equals(((CollectSearchTip) item).getTip())) {
                    row[0] = i;
                }
            }
            return row[0] >= 0;
        });
        RecyclerView list = hub.recyclerView.getRecyclerView();
        tap(list, row[0]);
        CollectSearchTipHolder holder = (CollectSearchTipHolder) list.findViewHolderForAdapterPosition(row[0]);
        // The tile's picture must come from the same drawable resource as the result page's
        // background.
        assertEquals(background, shadowOf(holder.image.getDrawable()).getCreatedFromResId());
        // The tile listens on its picture.
        holder.image.performClick();

        Intent again = shadowOf(hub).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("星空壁纸", again.getBundleExtra("search").getString("search"));
        // A second result page built from the tile's intent must choose the same background
        // resource.
        SearchResultActivity reopened = Robolectric.buildActivity(SearchResultActivity.class, again).setup().get();
        assertEquals(background, shadowOf(reopened.imgBg.getDrawable()).getCreatedFromResId());
    }

    /**
     * Joins count JSON rows with commas, with ids prefix0 to prefix(count-1) and fixed timestamps.
     * Every '#' in fields becomes the row index; for example, rows("r", 2, "\"searchCount\":#")
     * gives searchCount 0 and 1.
     */
    private static String rows(String prefix, int count, String fields) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"objectId\":\"").append(prefix).append(i)
                    .append("\",\"createdAt\":\"2024-01-01 10:00:00\",\"updatedAt\":\"2024-01-01 10:00:00\",")
                    .append(fields.replace("#", String.valueOf(i))).append("}");
        }
        return rows.toString();
    }

    /** The hub's rows are as tall as their content: its first screen shows the history and the rankings under the banner and plugins. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a 720x1280 phone
    public void firstScreenHoldsHistoryAndRankings() throws Exception {
        // Seeds 3 articles, 8 plugins and 12 rankings, so the banner and plugin rows take real
        // space above the rows under test.
        store("{\"ImageArticle\":[" + rows("a", 3, "\"title\":\"活动#\",\"content\":\"活动#\",\"iamgeUrl\":\"file:///a#.jpg\",\"articleType\":\"活动\"")
                + "],\"NewSmallPlugin\":[" + rows("p", 8, "\"name\":\"插件#\",\"iconUrl\":\"file:///p#.png\",\"routeUrl\":\"https://site.example/p#\"")
                + "],\"SearchRanking\":[" + rows("r", 12, "\"searchTip\":\"排行#\",\"searchCount\":#") + "]}");
        // No scheduler is given, so the action is subscribed on this thread before the hub is
        // built.
        Observable.create(new SaveHistoryTipAction(RuntimeEnvironment.getApplication(), "星空壁纸")).subscribe();

        SearchActivity hub = Robolectric.buildActivity(SearchActivity.class).setup().get();
        List<SearchBaseInfo> items = hub.getPresenter().getAdapter().items;
        // items is the adapter's live list, so the lambda sees rows added later. Waiting for any
        // SearchRanking means the ranking data has arrived.
        waitFor(() -> items.stream().anyMatch(SearchRanking.class::isInstance));
        // Laying out the decor view gives the RecyclerView's children real bounds for the
        // bottom-edge check.
        layOut(hub.getWindow().getDecorView());

        RecyclerView list = hub.recyclerView.getRecyclerView();
        boolean history = false;
        boolean ranking = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row counts only if its bottom edge lies within the list's height, so partly
            // visible rows are ignored. getChildAdapterPosition maps the child view back to its
            // index in items.
            if (row.getBottom() <= list.getHeight()) {
                SearchBaseInfo item = items.get(list.getChildAdapterPosition(row));
                history |= item instanceof HistoryTip && "星空壁纸".equals(((HistoryTip) item).getTip());
                ranking |= item instanceof SearchRanking;
            }
        }
        assertTrue("the history row is on the first screen", history);
        assertTrue("a ranking row is on the first screen", ranking);
    }
}
