/*
 * Dialog button callback. It routes to the "action/vip/course" path through BundlePlatform, using
 * the holder's context and passing no extra data.
 */
package app.download.adapter;

import com.syravia.bundleframework.basic.BundlePlatform;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class VipCourseActionListener implements MaterialDialog.SingleButtonCallback {
    public final DownloadItemHolder holder;

    public VipCourseActionListener(DownloadItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        BundlePlatform.router(
                DownloadItemHolder.getContext(holder), "action/vip/course", null);
    }
}
