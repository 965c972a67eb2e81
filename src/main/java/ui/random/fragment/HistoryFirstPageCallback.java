/*
 * Handles the first page of history results. It resets the page counter to 1 and replaces the
 * presenter's history with a fresh list holding those results, which HistoryNextPageCallback later
 * appends to.
 */
package ui.random.fragment;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.SplashHistoryFragmentPresenter;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

public class HistoryFirstPageCallback implements Action1 {

    public final SplashHistoryFragmentPresenter presenter;

    public HistoryFirstPageCallback(SplashHistoryFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(Object res) {
        List<NetImage> histories = (List<NetImage>) res;
        presenter.page = 1;
        presenter.history = new ArrayList<>();
        presenter.history.addAll(histories);
    }
}
