/*
 * An Action1 handed to a delete call that reloads the tip page's list through its refresh handler.
 */
package app.user;

import com.syravia.android.searchpicturetool.user.UserActivityPresenter;

import rx.functions.Action1;

/**
 * Refreshes the tip page after a delete whatever result arrives, skipping only when the page has
 * not been made yet.
 */
public class RefreshIfLoggedInCallback implements Action1 {
    public final UserActivityPresenter presenter;

    public RefreshIfLoggedInCallback(UserActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        // The argument is never read, so an error text refreshes the page as well.
        if (presenter.pagerAdapter.getTipFragment() != null) {
            presenter.pagerAdapter.getTipFragment().getRefreshHandler().onRefresh();
        }
    }
}
