/*
 * Dialog button callback for a notice's negative action. It opens the negative route URL through
 * ImageActions with the host's context when that URL is non-empty. Unlike the click listeners, it
 * neither dismisses the dialog nor records the notice as handled.
 */
package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.DynamicImageNotice;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class NegativeNoticeCallback implements MaterialDialog.SingleButtonCallback {
    public final DynamicImageNotice notice;
    public final ImageNoticeSubscriber host;

    public NegativeNoticeCallback(ImageNoticeSubscriber host, DynamicImageNotice notice) {
        this.host = host;
        this.notice = notice;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        if (!TextUtils.isEmpty(notice.getNegativeRouteUrl())) {
            ImageActions.openUrl(host.context, null, notice.getNegativeRouteUrl());
        }
    }
}
