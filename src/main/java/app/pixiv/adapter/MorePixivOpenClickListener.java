/*
 * Click handler that calls PictureLauncher.openMemberService with the context of the presenter's
 * view.
 */
package app.pixiv.adapter;

import android.view.View;

import com.syravia.android.searchpicturetool.tab.pixiv.MorePixivFragmentPresenter;

import app.util.PictureLauncher;

public class MorePixivOpenClickListener implements View.OnClickListener {

    public final MorePixivFragmentPresenter presenter;

    public MorePixivOpenClickListener(MorePixivFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public void onClick(View view) {
        // The context is looked up from the view at click time rather than stored at construction.
        PictureLauncher.openMemberService(this.presenter.getView().getContext());
    }

}
