/*
 * Applies the same "200" check as ProfileRefreshCallback, but refreshes the page from
 * tabAdapter.getTabPage() instead; any other string is ignored.
 */
package app.profile.info;

import com.syravia.android.searchpicturetool.profile.ProfileActivityPresenter;

import rx.functions.Action1;

public class ProfileRefreshCallbackB implements Action1 {
    public final ProfileActivityPresenter presenter;

    public ProfileRefreshCallbackB(ProfileActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        if (((String) o).equals("200")) {
            presenter.tabAdapter.getTabPage().getRefreshHandler().onRefresh();
        }
    }
}
