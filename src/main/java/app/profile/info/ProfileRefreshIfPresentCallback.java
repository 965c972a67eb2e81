/*
 * Rx action that refreshes the tab adapter's active page whatever value is emitted, and skips the
 * refresh when getActivePage() returns null.
 */
package app.profile.info;

import com.syravia.android.searchpicturetool.profile.ProfileActivityPresenter;

import rx.functions.Action1;

public class ProfileRefreshIfPresentCallback implements Action1 {
    public final ProfileActivityPresenter presenter;

    public ProfileRefreshIfPresentCallback(ProfileActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        String string = (String) o;
        if (presenter.tabAdapter.getActivePage() != null) {
            presenter.tabAdapter.getActivePage().getRefreshHandler().onRefresh();
        }
    }
}
