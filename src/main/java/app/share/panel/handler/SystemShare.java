/*
 * Shares images through the generic ShareUtils path with no package or activity checks, so both
 * methods report true.
 */
package app.share.panel.handler;

import android.content.Context;

import app.config.TabConfig;
import app.share.panel.DrawableIds;
import app.share.panel.ShareUtils;
import app.share.panel.model.ShareData;

import java.util.List;

public class SystemShare extends ShareHandler {

    public SystemShare(ShareData shareData) {
        super(shareData);
    }

    @Override
    public String getName() {
        return "更多分享";
    }

    @Override
    public int getNameResId() {
        return DrawableIds.wander_share_system;
    }

    @Override
    public void shareImage(Context context, String filePath) {
        ShareUtils.shareImage(context, filePath);
        resultListener.onResult(true);
    }

    @Override
    public void shareImages(Context context, List<String> filePaths) {
        ShareUtils.shareImages(context, filePaths);
        resultListener.onResult(true);
    }

    /**
     * True only when shareData is non-null, marked multiple, and the scheme equals "wandersearch";
     * a single-image share is never VIP-only here. equals is called on getScheme()'s result, so
     * that value must not be null.
     */
    @Override
    public boolean isVipOnly() {
        return shareData != null && shareData.multiple && TabConfig.getScheme().equals("wandersearch");
    }
}
