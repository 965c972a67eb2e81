/*
 * Seeds three BoardTip rows and attaches HotBoardFragment to a bare FragmentActivity. After one
 * idle of the main looper, the adapter must hold the unreported rows, newest updatedAt first. The
 * presenter's page counter must reflect an empty second page, and the laid-out list must show the
 * newest title in its first cell.
 */
package com.syravia.android.searchpicturetool.tab.hotBoard;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.syravia.android.searchpicturetool.model.bean.BoardTip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The hot albums board lists the Bmob BoardTip rows not reported away, newest first. */
@RunWith(RobolectricTestRunner.class)
public class HotBoardFragmentTest {

    /**
     * Builds one BoardTip JSON row. Only the id, tip, reportCount and updatedAt vary; the uri
     * points at a missing file.
     */
    private static String row(String id, String tip, int reportCount, String updatedAt) {
        return "{\"objectId\":\"" + id + "\",\"createdAt\":\"2024-01-01 10:00:00\",\"updatedAt\":\"" + updatedAt
                + "\",\"tip\":\"" + tip + "\",\"uri\":\"file:///nowhere/" + id + ".jpg\",\"uriType\":\"net\""
                + ",\"ranking\":0,\"reportCount\":" + reportCount + "}";
    }

    @Test
    public void showsUnreportedBoardsNewestFirst() throws Exception {
        // a2 has the latest updatedAt but a reportCount of 5, so it must be dropped. a3 has a
        // reportCount of 1 and stays, ahead of a1 because its updatedAt is later.
        String store = "{\"BoardTip\":[" + row("a1", "old", 0, "2024-01-02 10:00:00") + ","
                + row("a2", "reported", 5, "2024-01-04 10:00:00") + ","
                + row("a3", "new", 1, "2024-01-03 10:00:00") + "]}";
        store(store);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HotBoardFragment fragment = new HotBoardFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        HotBoardFragmentPresenter presenter = fragment.getPresenter();
        RecyclerArrayAdapter<BoardTip> adapter = presenter.getAdapter();
        // Runs the queued main-thread work before the adapter and page counter are read.
        ShadowLooper.idleMainLooper();

        assertEquals(2, adapter.getCount());
        assertEquals("new", adapter.getItem(0).tip);
        assertEquals("old", adapter.getItem(1).tip);
        // The first page is read; its two rows leave the load-more footer on screen, so page 2 is
        // asked for at once (it is empty) and the next load-more asks for page 3.
        assertEquals(3, presenter.pageNumber);

        RecyclerView list = fragment.getListView().getRecyclerView();
        // Measuring and laying out at 1080x1920 creates child views, so the first cell's title can
        // be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getChildCount() >= 2);
        // Nothing has scrolled, so child 0 is adapter position 0.
        TextView title = (TextView) list.getChildAt(0).findViewById(R.id.collect_tip_title);
        assertEquals("new", title.getText().toString());
    }
}
