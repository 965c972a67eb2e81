/*
 * Shares image files to a target app's image-share activity through an explicit component intent.
 * Both methods check the package first and the activity second. A missing package shows a toast
 * and reports false; a missing activity falls back to the generic ShareUtils share and reports
 * true. Otherwise the files go straight to the named activity. Every outcome goes through the
 * inherited resultListener, which must already be set.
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

public class WechatShare extends ShareHandler {

    public WechatShare(ShareData shareData) {
        super(shareData);
    }

    @Override
    public String getName() {
        return "微信";
    }

    @Override
    public int getNameResId() {
        return DrawableIds.wander_share_wechat;
    }

    @Override
    public void shareImage(Context context, String filePath) {
        if (!ShareUtils.isAppInstalled(context, "com.tencent.mm")) {
            Toast.makeText(context, "未安装微信APP，无法完成分享", Toast.LENGTH_SHORT).show();
            resultListener.onResult(false);
            return;
        }

        // Checked only after the install test passes; an installed package without this activity
        // still gets shared to, through the generic path.
        if (!ShareUtils.isActivityExists(context, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")) {
            ShareUtils.shareImage(context, filePath);
            resultListener.onResult(true);
            return;
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        ShareUtils.shareIntent(context, intent, new File(filePath));
        // True means only that the intent was handed off; no reply from the target app is awaited.
        resultListener.onResult(true);
    }

    @Override
    public void shareImages(Context context, List<String> filePaths) {
        if (!ShareUtils.isAppInstalled(context, "com.tencent.mm")) {
            Toast.makeText(context, "未安装微信APP，无法完成分享", Toast.LENGTH_SHORT).show();
            resultListener.onResult(false);
            return;
        }

        if (!ShareUtils.isActivityExists(context, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")) {
            ShareUtils.shareImages(context, filePaths);
            resultListener.onResult(true);
            return;
        }

        // Unlike WechatCircleShare, the direct branch here does accept several files: the whole
        // list goes to the List overload of shareIntent.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        ShareUtils.shareIntent(context, intent, filePaths);
        resultListener.onResult(true);
    }
}
