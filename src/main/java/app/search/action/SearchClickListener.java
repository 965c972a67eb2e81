/*
 * Click handler that opens the member service screen through PictureLauncher, using the context of
 * the presenter's fragment.
 */
package app.search.action;

import android.view.View;

import app.util.PictureLauncher;

import com.syravia.android.searchpicturetool.search.bmob.BaseSearchBmobPresenter;

public class SearchClickListener implements View.OnClickListener {

    public final BaseSearchBmobPresenter presenter;

    public SearchClickListener(final BaseSearchBmobPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(final View view) {
        PictureLauncher.openMemberService(presenter.getFragment().getContext());
    }

}
