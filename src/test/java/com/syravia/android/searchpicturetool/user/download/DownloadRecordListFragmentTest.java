package com.syravia.android.searchpicturetool.user.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jude.utils.JUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The download-record list, a Beam fragment over an EasyRecyclerView: its presenter, made from
 * the fragment's @RequiresPresenter, reads the rows saved through LitePal and fills the list,
 * newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadRecordListFragmentTest {

    private static ImageTable record(String title, long timeStamp) {
        ImageTable row = new ImageTable();
        row.title = title;
        row.content = title;
        row.thumbUrl = "file:///nowhere/" + title + ".jpg";
        row.fileName = title + ".jpg";
        row.filePath = "/nowhere";
        row.timeStamp = timeStamp;
        row.status = ImageTable.DOWNLOAD_SUCCESS;
        return row;
    }

    @Test
    public void showsSavedRecordsNewestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LitePal.initialize(app);
        JUtils.initialize(app);
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(app);
        }
        assertTrue(record("older", 1000L).save());
        assertTrue(record("newer", 2000L).save());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadRecordListFragment fragment = new DownloadRecordListFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.getPresenter() instanceof DownloadRecordListPresenter);

        // The presenter reads on its executor and hands the rows back through the main looper.
        long deadline = System.currentTimeMillis() + 10_000;
        while (fragment.adapter.getCount() < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, fragment.adapter.getCount());
        assertEquals("newer", fragment.adapter.getItem(0).title);
        assertEquals("older", fragment.adapter.getItem(1).title);
        // No file is on disk, so the presenter marked both rows not downloaded.
        assertEquals(ImageTable.DOWNLOAD_NOT, fragment.adapter.getItem(0).status);

        RecyclerView list = fragment.recyclerView.getRecyclerView();
        assertEquals(View.VISIBLE, list.getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Each row fills the list's height, so the first row is the one laid out: the newest.
        assertTrue(list.getChildCount() >= 1);
        TextView content = (TextView) list.getChildAt(0).findViewById(R.id.content);
        assertEquals("newer", content.getText().toString());
    }
}
