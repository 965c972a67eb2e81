/*
 * Decides what a tap on a portal entry does, in priority order: follow a scheme or route link,
 * else show a QR code dialog, else copy the account name and show a follow dialog. Within the link
 * case a scheme link wins, but if a named target package is not installed, the route link or an
 * install toast is used instead.
 */
package app.vip.portal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syravia.bundleframework.basic.BundlePlatform;
import com.syravia.common.s.model.bean.PortalInfo;

import app.account.share.LayoutRes;
import app.account.share.ResourceIds;
import com.afollestad.materialdialogs.MaterialDialog;
import app.portal.data.QrCodeClickListener;
import app.portal.data.TargetAppLauncher;
import app.statusbar2.AppUtils;
import app.util.AppUtils2;

public class PortalClickListener implements View.OnClickListener {
    public final PortalInfo info;
    public final PortalViewHolder owner;

    public PortalClickListener(PortalViewHolder owner, PortalInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View view) {

        Context context = PortalViewHolder.getContext(owner);

        // 存在跳转链接
        if (AppUtils2.hasNonWhitespace(info.schemeUrl) || AppUtils2.hasNonWhitespace(info.routeUrl)) {

            // 存在第三方应用跳转链接
            if (AppUtils2.hasNonWhitespace(info.schemeUrl)) {

                // 具备目标应用
                if (AppUtils2.hasNonWhitespace(info.targetAppPackage)) {

                    // Example: scheme, package and route are all set but the app is missing, so
                    // the route opens. With no route, only the install toast appears.
                    if (!AppUtils.isAppInstalled(info.targetAppPackage)) {
                        if (AppUtils2.hasNonWhitespace(info.routeUrl)) {
                            BundlePlatform.router(context, info.routeUrl, null);
                        } else {
                            Toast.makeText(context, new StringBuilder().append("你还未安装")
                                    .append(info.targetAppName).append("APP,请前往应用市场安装后重试").toString(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        BundlePlatform.router(context, info.schemeUrl, null);
                        // This toast is shown straight after routing, whether or not the target
                        // app actually opened.
                        AppUtils.showShortToast("尝试跳转到" + info.targetAppName + "APP，感谢你的关注");
                    }

                } else {
                    BundlePlatform.router(context, info.schemeUrl, null);
                    AppUtils.showShortToast("尝试跳转到" + info.targetAppName + "APP，感谢你的关注");
                }
            } else if (AppUtils2.hasNonWhitespace(info.routeUrl)) {
                // Reached only with a blank scheme, so the outer check guarantees a route link
                // here.
                BundlePlatform.router(context, info.routeUrl, null);
                AppUtils.showShortToast("感谢你的关注~");
            }

            // 具备二维码
        } else if (AppUtils2.hasNonWhitespace(info.qrCodeUrl)) {
            // The dialog shows a follow title with the name, guideContent as the body, the image
            // from qrCodeUrl, and a save button handled by QrCodeClickListener.
            View dialogView = LayoutInflater.from(context).inflate(LayoutRes.vip_portal_qrcode_dialog, null);
            TextView titleTv = (TextView) dialogView.findViewById(ResourceIds.vip_portal_title_tv);
            TextView contentTv = (TextView) dialogView.findViewById(ResourceIds.vip_portal_content_tv);
            ImageView imageView = (ImageView) dialogView.findViewById(ResourceIds.vip_portal_qrCode_img);
            TextView saveBtn = (TextView) dialogView.findViewById(ResourceIds.vip_portal_save_btn);

            titleTv.setText(new StringBuilder().append("关注").append(info.name).toString());
            contentTv.setText(info.guideContent);
            AppUtils.loadImage(context, info.qrCodeUrl, imageView);
            saveBtn.setOnClickListener(new QrCodeClickListener(context, info));

            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            // Passing false means the custom view is not wrapped in a scroll view.
            builder.customView(dialogView, false);
            builder.show();

            // 三者都没有
        } else {
            // With no link or QR code, both name and portalName must be non-blank, or the tap does
            // nothing.
            if (AppUtils2.hasNonWhitespace(info.name) && AppUtils2.hasNonWhitespace(info.portalName)) {
                // The account name is copied before the dialog opens, so it is already on the
                // clipboard while the message is read.
                AppUtils2.copyToClipboard(context, info.portalName);
                MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                builder.title(new StringBuilder().append("关注").append(info.name).toString());
                // A non-blank guideContent replaces the default message, which fills in name and
                // then targetAppName.
                builder.content(AppUtils2.hasNonWhitespace(info.guideContent) ? info.guideContent :
                        String.format("已将我们的%s账号复制到剪贴板，打开%s搜索即可关注，感谢你的支持！", info.name, info.targetAppName));
                builder.positiveText("好的");
                // Back presses and outside taps cannot dismiss the dialog, so the positive button,
                // handled by TargetAppLauncher, is the only way out.
                builder.cancelable(false);
                builder.canceledOnTouchOutside(false);
                builder.canceledOnTouchOutside(false);
                builder.onPositive(new TargetAppLauncher(info, context));
                builder.show();
            }
        }
    }
}
