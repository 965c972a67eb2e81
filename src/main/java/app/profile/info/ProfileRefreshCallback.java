/*
 * Rx action that refreshes the page returned by the presenter's tabAdapter.getPage() only when the
 * emitted value is the string "200". Any other string is ignored, and a null or non-String value
 * fails at the cast or the equals call.
 */
package app.profile.info;

import com.syravia.android.searchpicturetool.profile.ProfileActivityPresenter;

import rx.functions.Action1;

public class ProfileRefreshCallback implements Action1 {
    public final ProfileActivityPresenter presenter;

    public ProfileRefreshCallback(ProfileActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        String string = (String) o;
        if (string.equals("200")) {
            presenter.tabAdapter.getPage().getRefreshHandler().onRefresh();
        }
    }
}
