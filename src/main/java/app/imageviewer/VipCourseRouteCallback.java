package app.imageviewer;

import com.syravia.bundleframework.basic.BundlePlatform;

import u2c6.u2bb.u2bb.u2bc_2;
import u2c6.u2bb.u2bb.u2ca_2;

/**
 * vip 课程路由回调监听器
 */
public class VipCourseRouteCallback implements u2ca_2.u2cb_2 {
    public final ImageViewHolder host;

    public VipCourseRouteCallback(ImageViewHolder host) {
        this.host = host;
    }

    @Override
    public void ʻ(u2ca_2 materialDialog, u2bc_2 dialogResult) {
        // The route is opened with the item's context and null extras, whatever the dialog result.
        BundlePlatform.router(ImageViewHolder.itemContextOf(this.host), "action/vip/course", null);
    }
}
