/*
 * Ignores the clicked view and opens the member service screen using the context of the
 * presenter's fragment, so the fragment must be attached when the click fires.
 */
package app.search.image;

import android.view.View;

import app.util.PictureLauncher;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImgListPresenter;

public class ReportClickListener implements View.OnClickListener {
    public final UserActionImgListPresenter presenter;

    public ReportClickListener(UserActionImgListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        PictureLauncher.openMemberService(presenter.getFragment().getContext());
    }
}
