/*
 * Click handler for one popup entry: it closes the popup, then passes the stored action string to
 * AppUtils.openImageFile with the presenter's activity.
 */
package app.collect.item;

import android.view.View;

import com.syravia.android.searchpicturetool.user.collect.ShowCollectLargeImgActivityPresenter;

import app.util.AppUtils;
import popup.dialog.PopupDialog;

public class DownloadClickListener implements android.view.View.OnClickListener {
        public final ShowCollectLargeImgActivityPresenter presenter;
        public final PopupDialog item;
        public final String action;
        public DownloadClickListener(ShowCollectLargeImgActivityPresenter presenter, PopupDialog item, String action) {
            super();
            this.presenter = presenter;
            this.item = item;
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            // The popup is closed before the image is opened, so it does not stay on screen behind
            // the new view.
            item.dismiss();
            AppUtils.openImageFile(presenter.getActivity(), action);
        }
    }
