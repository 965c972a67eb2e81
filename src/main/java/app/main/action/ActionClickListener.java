/*
 * Clicking the attached view asks the shared VipManager instance to refresh VIP state, passing the
 * presenter's activity, cast to Context, as the context for that refresh.
 */
package app.main.action;

import android.content.Context;
import android.view.View;

import com.syravia.android.searchpicturetool.main.MainActivityPresenter;

import app.search.picture.VipManager;

public class ActionClickListener implements View.OnClickListener {
    public final MainActivityPresenter presenter;

    public ActionClickListener(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        VipManager.getInstance().refreshVip((Context) presenter.getActivity());
    }
}
