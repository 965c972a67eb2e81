/*
 * An Action1 for delete results that reloads the collect page of the presenter's pager.
 */
package app.user;

import com.syravia.android.searchpicturetool.user.UserActivityPresenter;

import rx.functions.Action1;

/**
 * Refreshes the collect page after a delete, only when the result string equals "200".
 */
public class RefreshOnResultCallback implements Action1 {
    public final UserActivityPresenter presenter;

    public RefreshOnResultCallback(UserActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        // The result must be a String; any other text, such as an error message, leaves the page
        // unchanged.
        if (((String) o).equals("200")) {
            presenter.pagerAdapter.getCollectFragment().getRefreshHandler().onRefresh();
        }
    }
}
