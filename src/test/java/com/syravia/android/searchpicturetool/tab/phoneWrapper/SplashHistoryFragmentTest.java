/*
 * Saves two splash-history rows through LitePal and attaches SplashHistoryFragment to a bare
 * FragmentActivity. It checks that the presenter's adapter and its history list both hold the two
 * rows. Then it measures and lays out the list so the row views are actually created. LitePal,
 * JUtils and Fresco are set up first because saving rows and binding items depend on them.
 */
package com.syravia.android.searchpicturetool.tab.phoneWrapper;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.history.model.bean.SplashHistory;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The splash-history list, a BaseListFragment: its presenter, made from the fragment's
 * @RequiresPresenter, pages the history rows saved through LitePal into the list, which shows
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashHistoryFragmentTest {

    /**
     * The URLs point at files that do not exist, so binding a row never depends on a real image.
     * millions is given a distinct value for each row.
     */
    private static SplashHistory history(String name, long millions) {
        SplashHistory row = new SplashHistory();
        row.title = name;
        row.content = name;
        row.smallUrl = "file:///nowhere/" + name + "_small.jpg";
        row.largeUrl = "file:///nowhere/" + name + ".jpg";
        row.imageWidth = 300;
        row.imageHeight = 400;
        row.millions = millions;
        return row;
    }

    @Test
    public void showsSavedHistoryRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // LitePal must be initialized before the save calls below, or the rows have no database to
        // go to.
        LitePal.initialize(app);
        JUtils.initialize(app);
        // The guard stops Fresco from being initialized a second time when another test in the
        // same process has already done it.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(app);
        }
        // save returns false when the insert fails; asserting here stops the test at the cause
        // rather than later at a missing row.
        assertTrue(history("first", 1000L).save());
        assertTrue(history("second", 2000L).save());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SplashHistoryFragment fragment = new SplashHistoryFragment();
        // commitNow attaches the fragment synchronously, so getPresenter on the next line finds a
        // created presenter.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        SplashHistoryFragmentPresenter presenter = fragment.getPresenter();
        RecyclerArrayAdapter<NetImage> adapter = presenter.getAdapter();

        // The page may be read off the main thread; it reaches the list through the main looper.
        waitFor(() -> adapter.getCount() >= 2);

        assertEquals(2, adapter.getCount());
        // history is the presenter's own copy of the rows that were read, and it must match the
        // adapter count.
        assertEquals(2, presenter.history.size());

        RecyclerView list = fragment.getListView().getRecyclerView();
        assertEquals(View.VISIBLE, list.getVisibility());
        // Children are created only by layout, so the list is measured and laid out at a fixed
        // 1080x1920 size before the children are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Two columns: both rows stand side by side at the top of the list.
        assertTrue(list.getChildCount() >= 2);
    }
}
