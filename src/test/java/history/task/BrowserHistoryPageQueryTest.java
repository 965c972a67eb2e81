/*
 * Fills LitePal with five browser-history rows whose millions values rise with their index. It
 * then runs BrowserHistoryPageQuery as an Observable source for pages 0, 1 and 2 of size 2 and
 * checks the order across pages.
 */
package history.task;

import static org.junit.Assert.assertEquals;

import com.syravia.android.searchpicturetool.history.model.bean.BrowserHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class BrowserHistoryPageQueryTest {

    @Test
    public void pagesOfHistoryComeNewestFirst() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 5; i++) {
            BrowserHistory history = new BrowserHistory();
            history.setSmallUrl("https://img.example/small/" + i);
            history.setTitle("image " + i);
            // millions grows with i, so image 5 is the newest and must come first.
            history.setMillions(1000L * i);
            history.save();
        }

        // Page numbers start at 0, and each query emits one list, taken with
        // toBlocking().single().
        List<BrowserHistory> firstPage = (List<BrowserHistory>) Observable.create(new BrowserHistoryPageQuery(0, 2)).toBlocking().single();
        List<BrowserHistory> secondPage = (List<BrowserHistory>) Observable.create(new BrowserHistoryPageQuery(1, 2)).toBlocking().single();
        List<BrowserHistory> lastPage = (List<BrowserHistory>) Observable.create(new BrowserHistoryPageQuery(2, 2)).toBlocking().single();

        assertEquals("image 5", firstPage.get(0).getTitle());
        assertEquals("image 4", firstPage.get(1).getTitle());
        assertEquals("image 3", secondPage.get(0).getTitle());
        assertEquals("image 2", secondPage.get(1).getTitle());
        // Five rows in pages of two give 2 + 2 + 1, so page 2 holds only the oldest row, image 1.
        assertEquals(1, lastPage.size());
        assertEquals("https://img.example/small/1", lastPage.get(0).getSmallUrl());
    }
}
