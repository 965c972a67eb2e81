/*
 * Opens an emitted ShareGood in the shopping app whose package id is checked first. If that app is
 * missing, the presenter shows its install dialog and nothing else runs. Otherwise it routes to
 * the coupon link, else the item link, else copies longTpwd to the clipboard, else shows a retry
 * toast. Stream errors show a failure toast.
 */
package app.purchase.guide;

import android.widget.Toast;

import app.share.panel.ShareUtils;
import app.util.AppUtils2;
import com.syravia.android.searchpicturetool.purchase.GoodsGuideFragmentPresenter;
import com.syravia.android.searchpicturetool.purchase.bean.ShareGood;
import com.syravia.bundleframework.basic.BundlePlatform;

import rx.Subscriber;

public class GoodsDetailSubscriber extends Subscriber<ShareGood> {
    public final GoodsGuideFragmentPresenter presenter;

    public GoodsDetailSubscriber(GoodsGuideFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(presenter.getFragment().getContext(), "获取商品信息失败，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(ShareGood good) {

        boolean appInstalled = ShareUtils.isAppInstalled(presenter.getFragment().getContext(), "com.taobao.taobao");
        if (!appInstalled) {
            // 未安装手机淘宝，进入下载引导
            presenter.showInstallTaobaoDialog();
            return;
        }
        if (AppUtils2.hasNonWhitespace(good.couponClickUrl)) {
            if (good.couponClickUrl.startsWith("https")) {
                good.couponClickUrl = good.couponClickUrl.replace("https", "taobao");
            }
            BundlePlatform.router(presenter.getFragment().getContext(), good.couponClickUrl, null);
        } else if (AppUtils2.hasNonWhitespace(good.itemUrl)) {
            if (good.itemUrl.startsWith("https")) {
                good.itemUrl = good.itemUrl.replace("https", "taobao");
            }
            BundlePlatform.router(presenter.getFragment().getContext(), good.itemUrl, null);
        } else if (AppUtils2.hasNonWhitespace(good.longTpwd)) {
            AppUtils2.copyToClipboard(presenter.getFragment().getContext(), good.longTpwd);
            AppUtils2.showToast(presenter.getFragment().getContext(), "已复制优惠券淘口令到剪贴板，赶快打开手机淘宝领取吧！");
        } else {
            Toast.makeText(presenter.getFragment().getContext(), "未找到商品详情，请重试", Toast.LENGTH_SHORT).show();
        }


    }

}
