package app.download.adapter;

import com.syravia.bundleframework.basic.BundlePlatform;

import lib.dialog.ActionDialog;
import lib.dialog.DialogResult;

/**
 * Dialog action that routes to the VIP course page regardless of which result was chosen.
 */
public class VipCourseActionListener implements ActionDialog.Action {
    public final DownloadItemHolder holder;

    public VipCourseActionListener(DownloadItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAction(ActionDialog dialog, DialogResult which) {
        // No extras are passed; the route string alone selects the target.
        BundlePlatform.router(
                DownloadItemHolder.getContext(holder), "action/vip/course", null);
    }
}
