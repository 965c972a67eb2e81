/*
 * Lazily created singleton that reads VIP status from the VipApi service found through
 * ServiceLoader, deletes cached VIP files and shows the activation dialog. The dialog's positive
 * button leads through VipConfirmListener to refreshVip, which passes a LoginSuccessHandler to
 * VipApi.refreshVip.
 */
package app.search.picture;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import bin.mt.annotations.MTProtector;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.model.bean.VipData;

import java.io.File;

import com.jude.utils.JFileManager;
import app.search.filter.StoragePaths;
import app.service.ServiceLoader;

import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

import vip.api.VipApi;

@MTProtector
public class VipManager {

    public static VipManager instance;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static VipManager getInstance() {
        if(instance == null) {
            instance = new VipManager();
        }

        return instance;
    }

    /**
     * Posts an AccountUpdateRunnable to the main thread's looper to run after 300 ms, so callers
     * on any thread can trigger it.
     */
    public static void postDelayedToMain() {
        final Handler main = new Handler(Looper.getMainLooper());
        main.postDelayed(new AccountUpdateRunnable(), 300);
    }

    public VipData getVipData() {
        VipData dt = new VipData();

        // Fields map directly: vip takes isFreeTrial, freeDays takes getRemainingDays, and
        // hasFreeDays takes isCodeValid.
        VipApi vipApi = ServiceLoader.getService(VipApi.class);
        dt.setVip(vipApi.isFreeTrial());
        dt.setFreeDays(vipApi.getRemainingDays());
        dt.setHasFreeDays(vipApi.isCodeValid());

        return dt;
    }

    public final void clearVipCache() {
        // Any failure deleting either the VipDataCache child or the SystemData file is printed and
        // swallowed, so callers never see an exception.
        try {
            JFileManager.getInstance()
                    .getFolder(APP.BundleModule.Object)
                    .deleteChild("VipDataCache");
            final File file = new File(StoragePaths.dataDir, "SystemData");
            file.delete();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean isPermanentVip() {
        VipApi vipApi = ServiceLoader.getService(VipApi.class);
        // True only for a free-trial user whose user info exists and has vipExpireTime 0.
        return vipApi.isFreeTrial() &&
                vipApi.getUserInfo() != null &&
                vipApi.getUserInfo().vipExpireTime == 0;
    }

    public void refreshVip(Context context) {
        ServiceLoader.getService(VipApi.class).refreshVip(context, new LoginSuccessHandler(this,context));
    }

    public void showVipDialog(final Activity activity) {

        VipApi vipApi = ServiceLoader.getService(VipApi.class);
        int remainingDays = vipApi.getRemainingDays();

        MaterialDialog.Builder db = new MaterialDialog.Builder(activity);
        db.title("激活会员功能");
        db.theme(Theme.LIGHT);

        // The dialog can be closed only through its buttons, and its text includes the remaining
        // free days.
        db.cancelable(false);
        db.canceledOnTouchOutside(false);
        db.canceledOnTouchOutside(false);
        db.content("历史版块为会员专属功能，该功能自动存储你的浏览历史、淘图历史、设置手机桌面壁纸历史、图集历史等\n陛下，您还剩" + remainingDays + "天免费体验机会，捐赠注册会员后可永久使用");
        db.negativeText("下次再说");
        db.positiveText("注册会员");
        db.onNegative(new VipCancelListener(this));
        db.onPositive(new VipConfirmListener(this,activity));

        db.show();
    }
}
