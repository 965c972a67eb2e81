/*
 * Dialog button callback that opens the VIP payment page through the VipApi service, using the
 * context captured when it was built. DownloadBottomBoard uses it for the button of its
 * member-only upload notice.
 */
package app.collect.item;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.service.ServiceLoader;
import vip.api.VipApi;

public final class LoginActionListener implements MaterialDialog.SingleButtonCallback {
    public final Context context;

    public LoginActionListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        ServiceLoader.getService(VipApi.class).openPaymentPage(context);
    }
}
