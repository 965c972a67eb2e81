package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.DynamicImageNotice;

import app.widget.dialog.DialogResult;
import app.widget.dialog.MaterialDialog;

public class NegativeNoticeCallback implements MaterialDialog.Action {
    public final DynamicImageNotice notice;
    public final ImageNoticeSubscriber host;

    public NegativeNoticeCallback(ImageNoticeSubscriber host, DynamicImageNotice notice) {
        this.host = host;
        this.notice = notice;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogResult which) {
        // An empty route URL leaves the click with no effect.
        if (!TextUtils.isEmpty(notice.getNegativeRouteUrl())) {
            ImageActions.openUrl(host.context, null, notice.getNegativeRouteUrl());
        }
    }
}
