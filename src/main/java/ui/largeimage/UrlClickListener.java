/*
 * Closes a popup dialog, then opens the URL fixed at construction through AppUtils.openImageFile,
 * with the presenter's view cast to Context as the caller.
 */
package ui.largeimage;

import android.content.Context;
import android.view.View;

import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;

import popup.dialog.PopupDialog;
import app.util.AppUtils;

public class UrlClickListener implements View.OnClickListener {
    public final ShowLargeImgActivityPresenter presenter;
    public final PopupDialog dialog;
    public final String url;

    public UrlClickListener(ShowLargeImgActivityPresenter presenter, PopupDialog dialog, String url) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AppUtils.openImageFile((Context) presenter.getView(), url);
    }
}
