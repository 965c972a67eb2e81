/*
 * Dialog button callback for a notice's positive action. It records the notice as handled under a
 * "NOTICE_" + scene + createdAt key in JUtils shared preferences. It then opens the positive route
 * URL through ImageActions with the host's context when that URL is non-empty.
 */
package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.DynamicImageNotice;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jude.utils.JUtils;

public class PositiveNoticeCallback implements MaterialDialog.SingleButtonCallback {
    public final DynamicImageNotice notice;
    public final ImageNoticeSubscriber host;

    public PositiveNoticeCallback(ImageNoticeSubscriber host, DynamicImageNotice notice) {
        this.host = host;
        this.notice = notice;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // apply() writes asynchronously, so the flag is visible in memory at once but may reach
        // disk later.
        JUtils.getSharedPreference().edit().putBoolean(new StringBuilder().append("NOTICE_").append(notice.getNoticeScene()).append(notice.getCreatedAt()).toString(), true).apply();
        if (!TextUtils.isEmpty(notice.getPositiveRouteUrl())) {
            ImageActions.openUrl(host.context, null, notice.getPositiveRouteUrl());
        }
    }
}
