/*
 * Handles the result of an update check. When an AppUpdate with a non-empty apkUrl comes back, it
 * shows an UpdateNoticeDialog and reports true to the optional UpdateCallback; otherwise it
 * reports false. Errors are logged and also reported as false, so a non-null listener hears
 * exactly one outcome per callback.
 */
package app.update.ui;

import android.content.Context;
import android.text.TextUtils;

import com.syravia.common.update.UpdateServiceImpl;
import com.syravia.common.update.api.bean.AppUpdate;

import app.net.BmobResultListener;
import app.update.callback.UpdateCallback;
import app.statusbar2.Logger;

public class UpdateCheckCallback extends BmobResultListener<AppUpdate> {

    public final UpdateCallback listener;
    public final Context context;
    public final int iconRes;

    public UpdateCheckCallback(UpdateServiceImpl service, UpdateCallback listener, Context context, int iconRes) {
        this.listener = listener;
        this.context = context;
        this.iconRes = iconRes;
    }

    @Override
    public void onSuccess(AppUpdate update) {
        // A null update or a blank apkUrl counts as no update; when there is one, the dialog is
        // shown before the listener is told.
        if (update != null && !TextUtils.isEmpty(update.apkUrl)) {
            new UpdateNoticeDialog(context, update, iconRes).show();
            if (listener != null) {
                ((UpdateCallback) listener).onUpdateChecked(true);
            }
        } else {
            if (listener != null) {
                ((UpdateCallback) listener).onUpdateChecked(false);
            }
        }

    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Logger.info("checkUpdate", errorMsg);
        if (listener != null) {
            ((UpdateCallback) listener).onUpdateChecked(false);
        }
    }
}
