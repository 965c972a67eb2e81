/*
 * When the settings view is created, this collects the app's version code and name, the
 * installation id, the package name and the signature MD5. It sends them in one call to a cloud
 * custom endpoint, and the reply is delivered to an event observer built with this presenter.
 */
package com.syravia.android.searchpicturetool.setting;

import cn.bmob.v3.AsyncCustomEndpoints;
import cn.bmob.v3.BmobInstallationManager;

import com.jude.beam.bijection.Presenter;
import app.statusbar2.AppUtils;
import com.ixnotor.ui.app.setting.EventObserver;
import app.util.AppUtils2;

public class SettingPresenter extends Presenter<SettingActivity> {

    @Override
    public void onCreateView(SettingActivity view) {
        super.onCreateView(view);

        int code = AppUtils.getVersionCode();
        String name = AppUtils.getVersionName();
        String id = BmobInstallationManager.getInstallationId();
        String packageName = AppUtils.getPackageName();
        String signMD5 = AppUtils.getSignatureMd5();
        // Each value is passed to the common-params builder right after its one-letter key, as
        // alternating key and value arguments.
        AsyncCustomEndpoints ace = new AsyncCustomEndpoints();

        // Report the app's version, installation and signature to the cloud endpoint
        ace.callEndpointObservable("stt", AppUtils2.buildCommonParams(
                "c", String.valueOf(code),
                        "v", name,
                        "t", id,
                        "g", packageName,
                        "s", signMD5))
                .subscribe(new EventObserver(this));
    }
}
