/*
 * View click handler for a notice's negative button. It closes the dialog, marks the notice as
 * handled in shared preferences, then opens the negative route URL if one is set.
 */
package app.search.picture;

import android.text.TextUtils;
import android.view.View;

import com.syravia.android.searchpicturetool.model.bean.DynamicImageNotice;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jude.utils.JUtils;

public class NegativeNoticeClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final DynamicImageNotice notice;
    public final ImageNoticeSubscriber host;

    public NegativeNoticeClickListener(ImageNoticeSubscriber host, MaterialDialog dialog, DynamicImageNotice notice) {
        this.host = host;
        this.dialog = dialog;
        this.notice = notice;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The key is "NOTICE_" + scene + createdAt; for example, scene "home" with createdAt "t1"
        // gives "NOTICE_homet1". The positive handlers build the same key, so either button marks
        // the same notice.
        JUtils.getSharedPreference().edit().putBoolean(new StringBuilder().append("NOTICE_").append(notice.getNoticeScene()).append(notice.getCreatedAt()).toString(), true).apply();
        // The flag is written before this check, so a notice without a negative route is still
        // marked handled.
        if (!TextUtils.isEmpty(notice.getNegativeRouteUrl())) {
            ImageActions.openUrl(host.context, null, notice.getNegativeRouteUrl());
        }
    }
}
