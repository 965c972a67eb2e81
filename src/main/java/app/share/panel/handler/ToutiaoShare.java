/*
 * Shares image files into a target app's post-composing activity through an explicit component
 * intent. Each method checks first that the package is installed and then that the activity
 * exists. A missing package gives a toast and false; a missing activity falls back to the generic
 * ShareUtils share. Otherwise the files go to the named activity and the method reports true. It
 * also enlarges the inherited icon size.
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

public class ToutiaoShare extends ShareHandler {

    public ToutiaoShare(ShareData shareData) {
        super(shareData);
    }

    @Override
    public String getName() {
        return "头条";
    }

    @Override
    public int getNameResId() {
        return DrawableIds.wander_share_tou_tiao;
    }


    /**
     * Returns AppUtils.dp2px(6.0f) instead of the inherited size; DoubanShare does the same with
     * 2.0f.
     */
    @Override
    public int getIconSize() {
        return AppUtils.dp2px(6.0f);
    }

    @Override
    public void shareImage(Context context, String filePath) {
        if (!ShareUtils.isAppInstalled(context, "com.ss.android.article.news")) {
            Toast.makeText(context, "未安装今日头条APP，无法完成分享", Toast.LENGTH_SHORT).show();
            resultListener.onResult(false);
            return;
        }

        // Tested only after the install check, since an installed package may still lack this
        // activity; the fallback keeps the share from failing outright.
        if (!ShareUtils.isActivityExists(context, "com.ss.android.article.news", "com.ss.android.publish.send.TTSendPostActivity")) {
            ShareUtils.shareImage(context, filePath);
            resultListener.onResult(true);
            return;
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.ss.android.article.news", "com.ss.android.publish.send.TTSendPostActivity"));
        ShareUtils.shareIntent(context, intent, new File(filePath));
        // True is reported as soon as ShareUtils.shareIntent returns; the outcome in the target
        // app is never checked.
        resultListener.onResult(true);
    }

    @Override
    public void shareImages(Context context, List<String> filePaths) {
        if (!ShareUtils.isAppInstalled(context, "com.ss.android.article.news")) {
            Toast.makeText(context, "未安装今日头条APP，无法完成分享", Toast.LENGTH_SHORT).show();
            resultListener.onResult(false);
            return;
        }

        if (!ShareUtils.isActivityExists(context, "com.ss.android.article.news", "com.ss.android.publish.send.TTSendPostActivity")) {
            ShareUtils.shareImages(context, filePaths);
            resultListener.onResult(true);
            return;
        }

        // Same three steps as shareImage, with the full path list sent to the List overload of
        // shareIntent.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.ss.android.article.news", "com.ss.android.publish.send.TTSendPostActivity"));
        ShareUtils.shareIntent(context, intent, filePaths);
        resultListener.onResult(true);
    }
}
