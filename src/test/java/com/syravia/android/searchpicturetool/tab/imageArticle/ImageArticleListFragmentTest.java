/*
 * Seeds four ImageArticle rows and attaches ImageArticleListFragment with the articleType argument
 * for the hot list. It waits for the adapter to fill. Only open rows marked hotArticle may appear,
 * sorted by order descending, and the presenter's page counter must be 2. Clicking the first
 * laid-out cell must start UserEquityActivity with the index taken from that row's routeUrl.
 */
package com.syravia.android.searchpicturetool.tab.imageArticle;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.store;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.syravia.android.searchpicturetool.model.bean.ImageArticle;
import com.syravia.common.s.equity.UserEquityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The hot image-article list shows the open hot Bmob ImageArticle rows; a tap opens its routeUrl. */
@RunWith(RobolectricTestRunner.class)
public class ImageArticleListFragmentTest {

    /**
     * Builds one ImageArticle row whose routeUrl carries order as the index query value. A tap on
     * the row with order 5 must therefore deliver index "5".
     */
    private static String row(String id, String title, int order, boolean hot, boolean close) {
        return "{\"objectId\":\"" + id + "\",\"createdAt\":\"2024-01-01 10:00:00\",\"updatedAt\":\"2024-01-01 10:00:00\""
                + ",\"title\":\"" + title + "\",\"iamgeUrl\":\"file:///nowhere/" + id + ".jpg\",\"order\":" + order
                + ",\"hotArticle\":" + hot + ",\"close\":" + close + ",\"articleType\":\"设计\""
                + ",\"routeUrl\":\"vip/equityIntroduce?index=" + order + "\"}";
    }

    @Test
    public void showsOpenHotArticlesAndOpensTappedRoute() throws Exception {
        // a2 is closed and a3 is not hot, so only a4 (order 5) and a1 (order 1) remain, in that
        // order.
        String store = "{\"ImageArticle\":[" + row("a1", "low", 1, true, false) + ","
                + row("a2", "closed", 9, true, true) + "," + row("a3", "notHot", 8, false, false) + ","
                + row("a4", "high", 5, true, false) + "]}";
        store(store);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageArticleListFragment fragment = new ImageArticleListFragment();
        Bundle args = new Bundle();
        // Every row's own articleType is a different word, so the hot list picks rows by the
        // hotArticle flag, not by matching articleType.
        args.putString("articleType", "热门");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        RecyclerArrayAdapter<ImageArticle> adapter = fragment.getPresenter().getAdapter();

        // The page is filtered on rx io and handed back through the main looper.
        waitFor(() -> adapter.getCount() >= 2);

        assertEquals(2, adapter.getCount());
        assertEquals("high", adapter.getItem(0).title);
        assertEquals("low", adapter.getItem(1).title);
        // After the first load, the page counter has moved on to 2.
        assertEquals(2, fragment.getPresenter().page);

        RecyclerView list = fragment.getListView().getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getChildCount() >= 1);
        View first = list.getChildAt(0);
        // Child 0 is the top row, so it must be the higher-order article.
        assertEquals("high", ((TextView) first.findViewById(R.id.item_recommend_title)).getText().toString());

        first.performClick();
        // Idling lets any posted start run before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(UserEquityActivity.class.getName(), started.getComponent().getClassName());
        // The index extra must carry the query value from the tapped row's routeUrl, given as a
        // string.
        assertEquals("5", started.getStringExtra("index"));
    }
}
