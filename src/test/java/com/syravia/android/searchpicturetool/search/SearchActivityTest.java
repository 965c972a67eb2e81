package com.syravia.android.searchpicturetool.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.syravia.android.searchpicturetool.model.bean.CollectSearchTip;
import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;
import com.syravia.android.searchpicturetool.model.bean.HistoryTip;
import com.syravia.android.searchpicturetool.model.bean.LorbedexResult;
import com.syravia.android.searchpicturetool.model.bean.PinResult;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;

import app.network.SearchCallback;
import app.network.ServiceFactory;
import app.search.picture.db.SearchDatabase;
import rx.Observable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5: a keyword submitted on the search hub opens its result screen and shows up in the search history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @After
    public void resetImageSearch() {
        ServiceFactory.service = null;
    }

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

    /** Job 6: the result page's collect button keeps the keyword; the hub's collected tags open its search again. */
    @Test
    public void collectedKeywordShowsInHubAndSearchesAgain() throws Exception {
        // The image search's answer (its endpoint is not named in the code) gives the page its cover.
        ServiceFactory.service = new SearchCallback() {
            @Override
            public Observable<PinResult> searchPins(String keyword, int page, Long startPinId) {
                return Observable.just(new Gson().fromJson("{\"pins\":[{\"raw_text\":\"\",\"file\":"
                        + "{\"key\":\"cover\",\"width\":600,\"height\":800}}]}", PinResult.class));
            }

            @Override
            public Observable<LorbedexResult> getLorbedexPosts(int page, String tags) {
                return Observable.empty();
            }

            @Override
            public Observable<EvnoTixWrapperResult> fetchCategoryPage(String pageSize, String time) {
                return Observable.empty();
            }
        };
        SearchActivity hub = Robolectric.buildActivity(SearchActivity.class).setup().get();
        hub.searchBar.setQuery("星空壁纸", true);
        Intent search = shadowOf(hub).getNextStartedActivityForResult().intent;
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, search).setup().get();
        long deadline = System.currentTimeMillis() + 5_000;
        while (result.thumbnail == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        result.collectFab.performClick();
        while (SearchDatabase.getInstance(hub).queryCollectTips().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }

        shadowOf(hub).receiveResult(search, Activity.RESULT_OK, null);
        RecyclerView list = hub.recyclerView.getRecyclerView();
        int row = -1;
        while (row < 0 && System.currentTimeMillis() < deadline + 5_000) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            for (int i = 0; i < hub.getPresenter().getAdapter().items.size(); i++) {
                Object item = hub.getPresenter().getAdapter().items.get(i);
                if (item instanceof CollectSearchTip && "星空壁纸".equals(((CollectSearchTip) item).getTip())) {
                    row = i;
                }
            }
        }
        assertTrue(row >= 0);
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();

        Intent again = shadowOf(hub).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("星空壁纸", again.getBundleExtra("search").getString("search"));
    }
}
