/*
 * Shares one or several local image files to the third-party app whose package name is given in
 * the code, and reports the outcome through the inherited resultListener. Both share methods make
 * the same three-way choice. If the package is not installed, a toast is shown and false is
 * reported. If the package is installed but the named share activity is absent, the generic
 * ShareUtils share is used. Otherwise an explicit intent aimed at that activity goes to
 * ShareUtils.shareIntent. The entry also supplies a drawable id, an icon size and a label for the
 * panel.
 */
package app.share.panel.handler;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;
import java.util.List;

import app.config.TabConfig;
import app.statusbar2.AppUtils;
import app.share.panel.DrawableIds;
import app.share.panel.ShareUtils;
import app.share.panel.model.ShareData;

public class BaiduNetdiskShareHandler extends ShareHandler {
    public BaiduNetdiskShareHandler(ShareData shareData) {
        super(shareData);
    }

    @Override
    public void shareImages(Context context, List<String> localImagePaths) {
        // resultListener is assigned in ShareHandler.share, so this method expects to be reached
        // through share rather than called on its own.
        if (!ShareUtils.isAppInstalled(context, "com.baidu.netdisk")) {
            Toast.makeText(context, "未安装百度云盘APP，无法完成分享", Toast.LENGTH_SHORT).show();
            resultListener.onResult(false);
        } else if (!ShareUtils.isActivityExists(context, "com.baidu.netdisk", "com.baidu.netdisk.ui.EnterShareFileActivity")) {
            ShareUtils.shareImages(context, localImagePaths);
            resultListener.onResult(true);
        } else {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.baidu.netdisk",
                    "com.baidu.netdisk.ui.EnterShareFileActivity"));
            ShareUtils.shareIntent(context, intent, localImagePaths);
            resultListener.onResult(true);
        }
    }

    @Override
    public int getNameResId() {
        return DrawableIds.wander_share_bai_du_pan;
    }

    @Override
    public int getIconSize() {
        return AppUtils.dp2px(6.0F);
    }

    /**
     * True only when TabConfig's scheme equals the literal here; ShareHandler.share then shows the
     * membership dialog unless the free-trial check passes.
     */
    @Override
    public boolean isVipOnly() {
        return TabConfig.getScheme().equals("wandersearch");
    }

    @Override
    public void shareImage(Context context, String localImagePath) {
        if (!ShareUtils.isAppInstalled(context, "com.baidu.netdisk")) {
            Toast.makeText(context, "未安装百度云盘APP，无法完成分享", Toast.LENGTH_SHORT).show();
            resultListener.onResult(false);
        } else if (!ShareUtils.isActivityExists(context, "com.baidu.netdisk", "com.baidu.netdisk.ui.EnterShareFileActivity")) {
            ShareUtils.shareImage(context, localImagePath);
            resultListener.onResult(true);
        } else {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.baidu.netdisk",
                    "com.baidu.netdisk.ui.EnterShareFileActivity"));
            // Single-image form wraps the path in a File, while the list form hands the paths over
            // unchanged.
            ShareUtils.shareIntent(context, intent, new File(localImagePath));
            resultListener.onResult(true);
        }
    }

    @Override
    public String getName() {
        return "云盘存储";
    }
}
