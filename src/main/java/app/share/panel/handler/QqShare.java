/*
 * Sends one or several image files to a target app's entry activity, named by an explicit
 * ComponentName. The install check comes first and is the only path that reports false; a missing
 * activity falls back to the generic ShareUtils share and still reports true. The result goes
 * through the inherited resultListener.
 */
package app.share.panel.handler;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.share.panel.DrawableIds;
import app.share.panel.ShareUtils;
import app.share.panel.model.ShareData;

import java.io.File;
import java.util.List;

public class QqShare extends ShareHandler {

    public QqShare(ShareData shareData) {
        super(shareData);
    }

    @Override
    public String getName() {
        return "QQ";
    }

    @Override
    public int getNameResId() {
        return DrawableIds.wander_share_qq;
    }

    @Override
    public void shareImage(Context context, String filePath) {
        if (!ShareUtils.isAppInstalled(context, "com.tencent.mobileqq")) {
            Toast.makeText(context, "未安装手机QQ，无法完成分享", Toast.LENGTH_SHORT).show();
            resultListener.onResult(false);
            return;
        }

        // Reached only when the package is installed; without this activity the share goes through
        // the generic ShareUtils path instead of failing.
        if (!ShareUtils.isActivityExists(context, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")) {
            ShareUtils.shareImage(context, filePath);
            resultListener.onResult(true);
            return;
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
        ShareUtils.shareIntent(context, intent, new File(filePath));
        // The component is fixed on the intent before ShareUtils.shareIntent attaches the file, so
        // the share targets this activity directly.
        resultListener.onResult(true);
    }

    @Override
    public void shareImages(Context context, List<String> filePaths) {
        if (!ShareUtils.isAppInstalled(context, "com.tencent.mobileqq")) {
            Toast.makeText(context, "未安装手机QQ，无法完成分享", Toast.LENGTH_SHORT).show();
            resultListener.onResult(false);
            return;
        }

        if (!ShareUtils.isActivityExists(context, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")) {
            ShareUtils.shareImages(context, filePaths);
            resultListener.onResult(true);
            return;
        }

        // Mirrors shareImage, but passes the whole path list to the List overload of shareIntent.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
        ShareUtils.shareIntent(context, intent, filePaths);
        resultListener.onResult(true);
    }
}
