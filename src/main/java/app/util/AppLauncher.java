/*
 * Opens the QQ or WeChat app from any context after checking that its package is installed,
 * showing a toast and returning early when it is not. Both methods scan the full installed-package
 * list for an exact package name match; QQ is then started through AppUtils.launchApp, while
 * WeChat is started with an explicit launcher intent.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.app.APP;

import java.util.List;

public class AppLauncher {

    public static void launchQQ(Context context) {
        PackageManager pm = context.getPackageManager();
        // Flags 0 requests only basic package info, which is enough because only packageName is
        // compared.
        List<PackageInfo> info = pm.getInstalledPackages(0);
        boolean isQQInstalled = false;
        if (info != null) {
            for (int index = 0; index < info.size(); index++) {
                String packageName=info.get(index).packageName;
                if (packageName.equals("com.tencent.mobileqq")) {
                    isQQInstalled = true;
                    break;
                }
            }
        }

        if (!isQQInstalled) {
            Toast.makeText(context, "未检查到已安装手机QQ标准版", Toast.LENGTH_LONG).show();
            return;
        }

        // A NameNotFoundException from the launch is caught and reported with a short failure
        // toast instead of reaching the caller.
        try {
            AppUtils.launchApp(APP.instance, context, "com.tencent.mobileqq");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "呼起QQ失败", Toast.LENGTH_SHORT).show();
        }
    }

    public static void launchWeChat(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> info = pm.getInstalledPackages(0);
        boolean isWChatInstalled = false;
        if (info != null) {
            for (int index = 0; index < info.size(); index++) {
                String packageName=info.get(index).packageName;
                if (packageName.equals("com.tencent.mm")) {
                    isWChatInstalled = true;
                    break;
                }
            }
        }

        if (!isWChatInstalled) {
            Toast.makeText(context, "未检出到手机安装微信~", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        // The explicit component together with the MAIN action and LAUNCHER category points the
        // intent at WeChat's launcher screen rather than letting the system choose an app.
        ComponentName cmp = new ComponentName("com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI");
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        // A new task is needed when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        context.startActivity(intent);

    }

    static {
        float[] randomRatios = {1.0F, 2.0F, 2.33F, 5.0F, 6.66F, 10.0F};
    }
}
