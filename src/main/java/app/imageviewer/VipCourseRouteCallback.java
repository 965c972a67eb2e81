package app.imageviewer;

import com.syravia.bundleframework.basic.BundlePlatform;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * vip 课程路由回调监听器
 */
public class VipCourseRouteCallback implements MaterialDialog.SingleButtonCallback {
    public final ImageViewHolder host;

    public VipCourseRouteCallback(ImageViewHolder host) {
        this.host = host;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        // The route is opened with the item's context and null extras, whatever the dialog result.
        BundlePlatform.router(ImageViewHolder.itemContextOf(this.host), "action/vip/course", null);
    }
}
