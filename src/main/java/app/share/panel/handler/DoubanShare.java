/*
 * Shares one or several image files into one target app by opening a named activity of its package
 * through an explicit component intent. Each share method runs the same three steps: a missing
 * package shows a toast and reports false; an installed package without that activity falls back
 * to the generic ShareUtils share; otherwise the files go straight to the named activity. Results
 * go through the inherited resultListener, which must be set before either method runs, or the
 * call throws NullPointerException.
 */
package app.share.panel.handler;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.share.panel.DrawableIds;
import app.share.panel.ShareUtils;
import app.share.panel.model.ShareData;
import app.statusbar2.AppUtils;

import java.io.File;
import java.util.List;

public class DoubanShare extends ShareHandler {

    public DoubanShare(ShareData shareData) {
        super(shareData);
    }

    @Override
    public String getName() {
        return "豆瓣";
    }

    @Override
    public int getNameResId() {
        return DrawableIds.wander_share_dou_ban;
    }


    /**
     * Overrides the inherited icon size with AppUtils.dp2px(2.0f); ToutiaoShare makes the same
     * override with 6.0f.
     */
    @Override
    public int getIconSize() {
        return AppUtils.dp2px(2.0f);
    }

    @Override
    public void shareImage(Context context, String filePath) {
        if (!ShareUtils.isAppInstalled(context, "com.douban.frodo")) {
            Toast.makeText(context, "未安装豆瓣APP，无法完成分享", Toast.LENGTH_SHORT).show();
            resultListener.onResult(false);
            return;
        }

        // This runs only after the install check passes, because an installed package can still
        // lack this activity; the generic share then keeps the share going instead of failing.
        if (!ShareUtils.isActivityExists(context, "com.douban.frodo", "com.douban.frodo.status.activity.StatusEditActivity")) {
            ShareUtils.shareImage(context, filePath);
            resultListener.onResult(true);
            return;
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.douban.frodo", "com.douban.frodo.status.activity.StatusEditActivity"));
        ShareUtils.shareIntent(context, intent, new File(filePath));
        // True is reported right after the hand-off to ShareUtils; nothing here waits to learn
        // what the user does in the target app.
        resultListener.onResult(true);
    }

    @Override
    public void shareImages(Context context, List<String> filePaths) {
        if (!ShareUtils.isAppInstalled(context, "com.douban.frodo")) {
            Toast.makeText(context, "未安装豆瓣APP，无法完成分享", Toast.LENGTH_SHORT).show();
            resultListener.onResult(false);
            return;
        }

        if (!ShareUtils.isActivityExists(context, "com.douban.frodo", "com.douban.frodo.status.activity.StatusEditActivity")) {
            ShareUtils.shareImages(context, filePaths);
            resultListener.onResult(true);
            return;
        }

        // Same flow as shareImage, except the whole list goes to the List overload of shareIntent
        // rather than a single File.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.douban.frodo", "com.douban.frodo.status.activity.StatusEditActivity"));
        ShareUtils.shareIntent(context, intent, filePaths);
        resultListener.onResult(true);
    }
}
