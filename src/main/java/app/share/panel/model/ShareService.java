/*
 * Defines the share-panel service contract. The annotation names the implementing class, and the
 * second overload also reports the outcome.
 */
package app.share.panel.model;

import android.content.Context;

import app.service.ServiceImpl;

@ServiceImpl("com.syravia.common.share.ShareServiceImpl")
public interface ShareService {

    /**
     * 使用分享面板分享
     */
    void share(Context context, ShareData shareData);

    void share(Context context, ShareData shareData, ShareResultListener shareResultListener);
}
