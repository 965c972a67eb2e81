/*
 * Compares a fetched version record with the installed app and picks the outcome. A newer version
 * code always opens the fragment's update dialog. Errors, a missing code and an up-to-date result
 * produce toasts only when notifyErrors is set.
 */
package com.ixnotor.ui.app.setting;

import com.syravia.android.searchpicturetool.model.UpdateAppVersion;
import com.syravia.android.searchpicturetool.setting.SettingFragment;

import app.util.AppUtils;
import com.jude.utils.JUtils;

import rx.Subscriber;

public class UpdateVersionSubscriber extends Subscriber {
    private final SettingFragment fragment;
    private final boolean notifyErrors;

    public UpdateVersionSubscriber(SettingFragment fragment, boolean notifyErrors) {
        this.fragment = fragment;
        this.notifyErrors = notifyErrors;
    }

    @Override
    public void onError(Throwable t) {
        if (notifyErrors) JUtils.Toast("网络不给力");
    }

    @Override
    public void onNext(Object data) {
        UpdateAppVersion version = (UpdateAppVersion) data;
        Integer versionCode = version.getVersionCode();
        // The null check comes first so the comparison below can unbox the code. With a server
        // code of 12 and 11 installed, the dialog opens; with 11 installed and notifyErrors set,
        // the up-to-date toast appears.
        if (versionCode == null) {
            if (notifyErrors) JUtils.Toast("未知错误");
        } else if (versionCode > AppUtils.getVersionCode(fragment.getActivity())) {
            fragment.showUpdateDialog(version);
        } else if (notifyErrors) {
            JUtils.Toast("已是最新版本");
        }
    }

    @Override
    public void onCompleted() {

    }
}
