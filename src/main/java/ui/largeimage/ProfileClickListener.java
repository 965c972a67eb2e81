/*
 * Closes a popup dialog and then opens the profile screen, passing the action string given at
 * construction as the intent action. The presenter's view is both the context and the launcher.
 */
package ui.largeimage;

import android.content.Intent;
import android.view.View;

import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.profile.ProfileActivity;

import popup.dialog.PopupDialog;

public class ProfileClickListener implements View.OnClickListener {
    public final ShowLargeImgActivityPresenter presenter;
    public final PopupDialog dialog;
    public final String action;

    public ProfileClickListener(ShowLargeImgActivityPresenter presenter, PopupDialog dialog, String action) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent();
        // Only the action is set, with no extras.
        intent.setAction(action);
        intent.setClass(presenter.getView(), ProfileActivity.class);
        presenter.getView().startActivity(intent);
    }
}
