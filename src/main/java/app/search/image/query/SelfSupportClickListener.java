/*
 * Click handler that opens the member service through PictureLauncher. It takes the context from
 * the presenter's view at the moment of the click, so that view must be available then.
 */
package app.search.image.query;

import android.content.Context;
import android.view.View;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.SelfSupportListPresenter;

import app.util.PictureLauncher;

public class SelfSupportClickListener implements View.OnClickListener {

    public final SelfSupportListPresenter presenter;

    public SelfSupportClickListener(SelfSupportListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        Context context = presenter.getView().getContext();
        PictureLauncher.openMemberService(context);
    }
}
