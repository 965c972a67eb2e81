/*
 * Dialog callback that routes to "action/vip/course" through BundlePlatform, using the holder's
 * context. ImageViewHolder attaches it to the open-membership button of its selection-limit
 * notice.
 */
package app.collect.item;

import com.syravia.bundleframework.basic.BundlePlatform;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class VipCourseAction implements MaterialDialog.SingleButtonCallback {
    public final ImageViewHolder holder;

    public VipCourseAction(final ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        BundlePlatform.router(ImageViewHolder.contextOf(holder), "action/vip/course", null);
    }
}
