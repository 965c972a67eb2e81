/*
 * Opens a target app's compose-dispatch activity with one or several image files attached through
 * an explicit component intent. Each method first checks that the package is installed, and if not
 * shows a toast and reports false. Then it checks that the activity exists, falling back to the
 * generic ShareUtils share when it does not. Every path ends with one resultListener call.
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

public class WeiboShare extends ShareHandler {

    public WeiboShare(ShareData shareData) {
        super(shareData);
    }

    @Override
    public String getName() {
        return "微博";
    }

    @Override
    public int getNameResId() {
        return DrawableIds.wander_share_weibo;
    }

    @Override
    public void shareImage(Context context, String filePath) {
        if (!ShareUtils.isAppInstalled(context, "com.sina.weibo")) {
            Toast.makeText(context, "未安装微博APP，无法完成分享", Toast.LENGTH_SHORT).show();
            resultListener.onResult(false);
            return;
        }

        // This runs after the install check so an installed package that lacks this activity still
        // shares, through the generic path.
        if (!ShareUtils.isActivityExists(context, "com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity")) {
            ShareUtils.shareImage(context, filePath);
            resultListener.onResult(true);
            return;
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity"));
        ShareUtils.shareIntent(context, intent, new File(filePath));
        // True is reported as soon as the intent is handed to ShareUtils; the result in the target
        // app is never checked.
        resultListener.onResult(true);
    }

    @Override
    public void shareImages(Context context, List<String> filePaths) {
        if (!ShareUtils.isAppInstalled(context, "com.sina.weibo")) {
            Toast.makeText(context, "未安装微博APP，无法完成分享", Toast.LENGTH_SHORT).show();
            resultListener.onResult(false);
            return;
        }

        if (!ShareUtils.isActivityExists(context, "com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity")) {
            ShareUtils.shareImages(context, filePaths);
            resultListener.onResult(true);
            return;
        }

        // Same as shareImage, but the whole path list goes to the List overload of shareIntent.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity"));
        ShareUtils.shareIntent(context, intent, filePaths);
        resultListener.onResult(true);
    }
}
