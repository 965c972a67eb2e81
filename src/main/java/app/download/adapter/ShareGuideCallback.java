/*
 * Handles any button on the multi-share guide dialog: it stores "false" under the preference that
 * NetImageManager.share checks, then continues with the service share.
 */
package app.download.adapter;

import android.content.Context;

import app.main.common.storage.prefs.PreferenceStore;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

// 分享引导回调
public class ShareGuideCallback implements MaterialDialog.SingleButtonCallback {
    public final NetImageManager manager;
    public final Context context;

    public ShareGuideCallback(NetImageManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        // Stored before sharing, so the guide stays off even if the share fails.
        PreferenceStore.put("needMultiShareImageGuide", "false");
        manager.shareViaService(context);
    }
}
