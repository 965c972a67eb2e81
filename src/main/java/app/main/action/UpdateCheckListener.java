/*
 * When the dialog button is pressed, passes the presenter's drawerImageUrl to
 * PictureLauncher.downloadImage, using the presenter's activity as context.
 */
package app.main.action;

import com.syravia.android.searchpicturetool.main.MainActivityPresenter;

import app.util.PictureLauncher;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class UpdateCheckListener implements MaterialDialog.SingleButtonCallback {

    public final MainActivityPresenter presenter;

    public UpdateCheckListener(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The URL is read at click time, so it reflects the cover the presenter holds then, not
        // when the dialog opened.
        PictureLauncher.downloadImage(presenter.getActivity(), presenter.drawerImageUrl);
    }
}
