/*
 * Sends local images to the third-party app named by the package string here, with the outcome
 * reported through the inherited resultListener. For one image or many, the same order of checks
 * applies. A missing package gives a toast and false. An installed package without the named
 * feed-share activity falls back to the generic ShareUtils share. Otherwise an explicit intent for
 * that activity is passed to ShareUtils.shareIntent, and true is reported. The class also provides
 * the panel's drawable id, icon size and label.
 */
package app.share.panel.handler;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;
import java.util.List;

import app.statusbar2.AppUtils;
import app.share.panel.DrawableIds;
import app.share.panel.ShareUtils;
import app.share.panel.model.ShareData;

public class CoolApkShareHandler extends ShareHandler {
    public CoolApkShareHandler(ShareData shareData) {
        super(shareData);
    }

    @Override
    public void shareImages(Context context, List<String> localImagePaths) {
        // Relies on share having stored resultListener first; calling this directly could leave it
        // unset.
        if (!ShareUtils.isAppInstalled(context, "com.coolapk.market")) {
            Toast.makeText(context, "未安装酷安APP，无法完成分享", Toast.LENGTH_SHORT).show();
            resultListener.onResult(false);
        } else if (!ShareUtils.isActivityExists(context, "com.coolapk.market", "com.coolapk.market.view.feedv8.ShareFeedV8Activity")) {
            ShareUtils.shareImages(context, localImagePaths);
            resultListener.onResult(true);
        } else {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.coolapk.market",
                    "com.coolapk.market.view.feedv8.ShareFeedV8Activity"));
            ShareUtils.shareIntent(context, intent, localImagePaths);
            resultListener.onResult(true);
        }
    }

    @Override
    public int getNameResId() {
        return DrawableIds.wander_share_cool_apk;
    }

    /**
     * Icon size is 6 dp converted to pixels by AppUtils.dp2px, the same as the cloud-storage
     * entry.
     */
    @Override
    public int getIconSize() {
        return AppUtils.dp2px(6.0F);
    }

    @Override
    public void shareImage(Context context, String localImagePath) {
        if (!ShareUtils.isAppInstalled(context, "com.coolapk.market")) {
            Toast.makeText(context, "未安装酷安APP，无法完成分享", Toast.LENGTH_SHORT).show();
            resultListener.onResult(false);
        } else if (!ShareUtils.isActivityExists(context, "com.coolapk.market", "com.coolapk.market.view.feedv8.ShareFeedV8Activity")) {
            ShareUtils.shareImage(context, localImagePath);
            resultListener.onResult(true);
        } else {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.coolapk.market",
                    "com.coolapk.market.view.feedv8.ShareFeedV8Activity"));
            // The multi-image branch passes the whole path list, while here a single File is built
            // from the path.
            ShareUtils.shareIntent(context, intent, new File(localImagePath));
            resultListener.onResult(true);
        }
    }

    @Override
    public String getName() {
        return "酷安";
    }
}
