/*
 * Two album pages are opened in turn so that each is kept as a TipHistory row in LitePal. The test
 * then opens the tab page at its history index and polls until the HistoryTipFragment's adapter
 * holds both rows, checking their order and fields. Finally it long-presses a row to check the
 * confirm dialog. Each open() call builds, sets up and destroys one page, then waits up to five
 * seconds for the stored row count to reach its third argument, because the save happens off the
 * main thread.
 */
package com.syravia.android.searchpicturetool.search.result;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.findRow;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.administrator.searchpicturetool.R;

import com.syravia.android.searchpicturetool.history.HistoryTipFragment;
import com.syravia.android.searchpicturetool.history.model.bean.TipHistory;
import com.syravia.android.searchpicturetool.tab.detail.TabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Each opened album page is kept, the history page's 图集历史 tab lists them newest first, and a long press deletes one once confirmed. */
@RunWith(RobolectricTestRunner.class)
public class TipResultActivityTest {

    /**
     * The extras give a title, a user id, pixiv set to true, and an imagUrl pointing at a file
     * path that does not exist.
     */
    private static void open(String title, long userId, int saved) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TipResultActivity.class)
                .putExtra("title", title).putExtra("user_id", userId).putExtra("pixiv", true)
                .putExtra("imagUrl", "file:///nowhere/" + title + ".jpg");
        Robolectric.buildActivity(TipResultActivity.class, intent).setup().destroy();
        // The page is kept on a worker thread; the next one opens once it is.
        long deadline = System.currentTimeMillis() + 5_000;
        // The loop stops when the row count reaches saved or when the deadline passes. A timeout
        // does not fail here; the later asserts catch it.
        while (DataSupport.findAll(TipHistory.class).size() < saved && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
    }

    @Test
    public void openedAlbumsShowInAlbumHistory() throws Exception {
        // LitePal has to be initialized before open() runs its DataSupport queries.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        open("first", 11L, 1);
        // The short pause separates the two saves in time before their order is checked.
        Thread.sleep(2);
        open("second", 12L, 2);

        // With type 6 and jumpIndex 4, the tab page opens on its fifth tab, whose title must be
        // 图集历史.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabActivity.class)
                .putExtra("type", 6).putExtra("jumpIndex", 4);
        TabActivity activity = Robolectric.buildActivity(TabActivity.class, intent).setup().get();
        assertEquals("图集历史", activity.adapter.getPageTitle(4).toString());
        HistoryTipFragment fragment = null;
        long deadline = System.currentTimeMillis() + 10_000;
        // Each pass idles the main looper so fragment creation and loading can proceed, then
        // rescans the fragments. The loop ends once the adapter holds at least two items, or after
        // ten seconds.
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof HistoryTipFragment) fragment = (HistoryTipFragment) f;
            }
            if (fragment != null && fragment.getPresenter().getAdapter().getCount() >= 2) break;
            Thread.sleep(10);
        }
        assertEquals(2, fragment.getPresenter().getAdapter().getCount());
        TipHistory newest = (TipHistory) fragment.getPresenter().getAdapter().getItem(0);
        assertEquals("second", newest.getTip());
        // uriType holds the user id as a string, so "second", opened with 12L, reads "12".
        assertEquals("12", newest.getUriType());
        assertEquals("first", ((TipHistory) fragment.getPresenter().getAdapter().getItem(1)).getTip());

        // A long press asks first: 取消 keeps the album, 确定 deletes it.
        RecyclerView list = fragment.getListView().getRecyclerView();
        // findRow finds the row showing the given text, and waitFor holds until the long press has
        // shown a dialog.
        findRow(list, "second").findViewById(R.id.recomend_img).performLongClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        // Pressing the negative button (取消) leaves both rows in the database.
        assertEquals(2, DataSupport.findAll(TipHistory.class).size());
        findRow(list, "second").findViewById(R.id.recomend_img).performLongClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming with the positive button removes the row from the database and also from the
        // adapter, which leaves one of each.
        assertEquals(1, DataSupport.findAll(TipHistory.class).size());
        assertEquals(1, fragment.getPresenter().getAdapter().getCount());
    }
}
