/*
 * Handles a further page of history results by advancing the presenter's page counter and
 * appending the results to the list that HistoryFirstPageCallback set up.
 */
package ui.random.fragment;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.SplashHistoryFragmentPresenter;

import rx.functions.Action1;

import java.util.List;

public class HistoryNextPageCallback implements Action1 {
    public final SplashHistoryFragmentPresenter presenter;

    public HistoryNextPageCallback(SplashHistoryFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(Object res) {
        List<NetImage> results = (List<NetImage>) res;
        presenter.page++;
        // With no list yet, the results are dropped, though page has already advanced.
        if (presenter.history != null) {
            presenter.history.addAll(results);
        }
    }
}
