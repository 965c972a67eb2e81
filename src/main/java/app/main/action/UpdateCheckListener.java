package app.main.action;

import com.syravia.android.searchpicturetool.main.MainActivityPresenter;

import app.util.PictureLauncher;
import app.ui.dialog.DialogResult;
import app.ui.dialog.PromptDialog;

public class UpdateCheckListener implements PromptDialog.Action {

    public final MainActivityPresenter presenter;

    public UpdateCheckListener(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm(PromptDialog dialog, DialogResult which) {
        // Confirming downloads the current drawer image through the picture launcher, not an app
        // update, despite the class name.
        PictureLauncher.downloadImage(presenter.getActivity(), presenter.drawerImageUrl);
    }
}
