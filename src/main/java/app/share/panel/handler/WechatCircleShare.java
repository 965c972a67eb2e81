/*
 * Shares image files to a target app's timeline activity through an explicit component intent,
 * after checking that the package and the activity exist. A single image follows the usual three
 * steps. Several images are accepted only when the activity is missing and the generic ShareUtils
 * share takes over; if the activity exists, a toast is shown and false is reported.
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

public class WechatCircleShare extends ShareHandler {

    public WechatCircleShare(ShareData shareData) {
        super(shareData);
    }

    @Override
    public String getName() {
        return "朋友圈";
    }

    @Override
    public int getNameResId() {
        return DrawableIds.wander_share_wechat_circle;
    }

    @Override
    public void shareImage(Context context, String filePath) {
        if (!ShareUtils.isAppInstalled(context, "com.tencent.mm")) {
            Toast.makeText(context, "未安装微信APP，无法完成分享", Toast.LENGTH_SHORT).show();
            resultListener.onResult(false);
            return;
        }

        // Only reached when the package is installed; the generic share stands in for a missing
        // activity.
        if (!ShareUtils.isActivityExists(context, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")) {
            ShareUtils.shareImage(context, filePath);
            resultListener.onResult(true);
            return;
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        ShareUtils.shareIntent(context, intent, new File(filePath));
        resultListener.onResult(true);
    }

    @Override
    public void shareImages(Context context, List<String> filePaths) {
        if (!ShareUtils.isAppInstalled(context, "com.tencent.mm")) {
            Toast.makeText(context, "未安装微信APP，无法完成分享", Toast.LENGTH_SHORT).show();
            resultListener.onResult(false);
            return;
        }

        // The fallback is the only branch that accepts several files; it reports true even though
        // the direct branch below refuses them.
        if (!ShareUtils.isActivityExists(context, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")) {
            ShareUtils.shareImages(context, filePaths);
            resultListener.onResult(true);
            return;
        }

        // A list of any size, one path included, is refused here, so callers with one image should
        // use shareImage to reach this activity.
        Toast.makeText(context, "微信朋友圈只支持单张图片分享（腾讯限制）", Toast.LENGTH_SHORT).show();
        resultListener.onResult(false);
    }
}
