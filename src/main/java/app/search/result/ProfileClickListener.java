/*
 * Opens ProfileActivity on click and sets on the intent the action string given at construction.
 */
package app.search.result;

import android.content.Intent;
import android.view.View;

import com.syravia.android.searchpicturetool.profile.ProfileActivity;
import com.syravia.android.searchpicturetool.search.result.TipResultActivityPresenter;

public class ProfileClickListener implements View.OnClickListener {
    public final TipResultActivityPresenter presenter;
    public final String action;

    public ProfileClickListener(TipResultActivityPresenter presenter, String action) {
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setAction(action);
        // The presenter's view is both the Context for the intent and the caller of startActivity.
        intent.setClass(presenter.getView(), ProfileActivity.class);
        presenter.getView().startActivity(intent);
    }
}
