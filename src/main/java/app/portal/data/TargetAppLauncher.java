/*
 * Dialog button callback that opens the app named by a portal's targetAppPackage, whichever dialog
 * action was pressed.
 */
package app.portal.data;

import android.content.Context;
import android.content.pm.PackageManager;

import com.syravia.common.s.model.bean.PortalInfo;

import app.statusbar2.AppUtils;
import app.util.AppUtils2;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class TargetAppLauncher implements MaterialDialog.SingleButtonCallback {

    public final PortalInfo info;
    public final Context context;

    public TargetAppLauncher(PortalInfo info, Context context) {
        this.info = info;
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // A blank package name does nothing. If the package is not installed, the exception is
        // printed and the callback returns without telling the user.
        if (AppUtils2.hasNonWhitespace(info.targetAppPackage)) {
            try {
                AppUtils.startAppByPackage(context, info.targetAppPackage);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
