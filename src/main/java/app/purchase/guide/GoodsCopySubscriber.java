/*
 * Receives a share result from an Rx stream and copies a share password to the clipboard. The
 * toast wording depends on the Good captured at construction, not on the emitted ShareGood. The
 * copied text comes from longTpwd when it has non-whitespace content, otherwise from tpwd. Stream
 * errors, and results with neither field, show a retry toast.
 */
package app.purchase.guide;

import android.widget.Toast;

import app.util.AppUtils2;
import com.syravia.android.searchpicturetool.purchase.GoodsGuideFragmentPresenter;
import com.syravia.android.searchpicturetool.purchase.bean.Good;
import com.syravia.android.searchpicturetool.purchase.bean.ShareGood;

import rx.Subscriber;

public class GoodsCopySubscriber extends Subscriber<ShareGood> {
    public final GoodsGuideFragmentPresenter presenter;
    public final Good good;

    public GoodsCopySubscriber(GoodsGuideFragmentPresenter presenter, Good good) {
        this.presenter = presenter;
        this.good = good;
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

        String message;
        // This no-coupon test (equal prices or a zero coupon) is the same one
        // GoodsGuideViewHolder.setData uses; for example, original 59 and actual 59 pick the plain
        // share message.
        if (this.good.originalPrice == this.good.actualPrice || this.good.couponPrice == 0) {
            message = "已复制商品淘口令到剪贴板，赶快分享给朋友吧！";
        } else {
            message = "已复制优惠券领取淘口令到剪贴板，赶快分享给朋友吧！";
        }
        // From here on, good refers to the parameter: it shadows the field, so this is the emitted
        // ShareGood, while this.good above is the listed item.
        if (AppUtils2.hasNonWhitespace(good.longTpwd)) {
            AppUtils2.copyToClipboard(presenter.getFragment().getContext(), good.longTpwd);
            AppUtils2.showToast(presenter.getFragment().getContext(), message);
        } else if (AppUtils2.hasNonWhitespace(good.tpwd)) {
            AppUtils2.copyToClipboard(presenter.getFragment().getContext(), good.tpwd);
            AppUtils2.showToast(presenter.getFragment().getContext(), message);
        } else {
            Toast.makeText(presenter.getFragment().getContext(), "未找到商品详情，请重试", Toast.LENGTH_SHORT).show();
        }

    }
}
