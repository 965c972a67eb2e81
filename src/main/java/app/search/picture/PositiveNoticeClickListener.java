/*
 * View click handler for a notice's positive button that mirrors the negative one. It dismisses
 * the dialog first, sets the same per-notice flag, then opens the positive route URL when one is
 * set.
 */
package app.search.picture;

import android.text.TextUtils;
import android.view.View;

import com.syravia.android.searchpicturetool.model.bean.DynamicImageNotice;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jude.utils.JUtils;

public class PositiveNoticeClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final DynamicImageNotice notice;
    public final ImageNoticeSubscriber host;

    public PositiveNoticeClickListener(ImageNoticeSubscriber host, MaterialDialog dialog, DynamicImageNotice notice) {
        this.host = host;
        this.dialog = dialog;
        this.notice = notice;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The flag is written whether or not a URL follows, so a notice with no route is still
        // marked handled.
        JUtils.getSharedPreference().edit().putBoolean(new StringBuilder().append("NOTICE_").append(notice.getNoticeScene()).append(notice.getCreatedAt()).toString(), true).apply();
        if (!TextUtils.isEmpty(notice.getPositiveRouteUrl())) {
            ImageActions.openUrl(host.context, null, notice.getPositiveRouteUrl());
        }
    }

}
