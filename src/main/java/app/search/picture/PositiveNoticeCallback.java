package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.DynamicImageNotice;

import app.widget.dialog.DialogResult;
import app.widget.dialog.MaterialDialog;
import app.base.util.text.MessageBuilder;
import app.config.prefs.AppConfig;

public class PositiveNoticeCallback implements MaterialDialog.Action {
    public final DynamicImageNotice notice;
    public final ImageNoticeSubscriber host;

    public PositiveNoticeCallback(ImageNoticeSubscriber host, DynamicImageNotice notice) {
        this.host = host;
        this.notice = notice;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogResult which) {
        // Marks this notice as handled under NOTICE_ + scene + creation time, so a notice with the
        // same scene but another timestamp gets its own flag.
        AppConfig.getPrefs().edit().putBoolean(MessageBuilder.prefix("NOTICE_").append(notice.getNoticeScene()).append(notice.getCreatedAt()).toString(), true).apply();
        // An empty route URL only records the flag, without navigation.
        if (!TextUtils.isEmpty(notice.getPositiveRouteUrl())) {
            ImageActions.openUrl(host.context, null, notice.getPositiveRouteUrl());
        }
    }
}
