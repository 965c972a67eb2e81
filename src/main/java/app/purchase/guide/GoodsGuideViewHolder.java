/*
 * Binds one Good to a list cell in the goods guide, drawn in one of two states: with a coupon or
 * without. The constructor inflates good_guide_view_holder, caches its views and tints the image
 * by the night-theme offset. setData then writes the title, monthly sales, prices, shop logo and
 * thumbnail. Because cells are reused, both coupon branches set visibility, colors and text of the
 * price area, so a cell does not keep the other state's look.
 */
package app.purchase.guide;

import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.utils.JUtils;
import app.download.adapter.NetImageManager;
import app.imageviewer.ImageViewHolder;
import app.search.filter.FilterConfig;
import app.util.AppUtils;
import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.purchase.bean.Good;

public class GoodsGuideViewHolder extends ImageViewHolder<Good> {
    public ImageView netImage;
    // 标题
    public TextView introduce;
    // 券后价
    public TextView price;

    public TextView couponTip;
    public View couponLayout;

    public TextView couponPrice;
    public TextView couponPricePrefix;

    public ImageView channelImage;
    public TextView originPrice;
    public TextView actualPricePrefix;

    public TextView sales;

    public GoodsGuideViewHolder(ViewGroup parent) {
        super(parent, R.layout.good_guide_view_holder);
        netImage = (ImageView) itemView.findViewById(R.id.net_img);
        View relativeLayout = itemView.findViewById(R.id.item_relative_layout);
        introduce = (TextView) itemView.findViewById(R.id.item_netImage_introduce);
        price = (TextView) itemView.findViewById(R.id.item_netImage_price_tv);
        couponTip = (TextView) itemView.findViewById(R.id.good_guide_coupon_tip_tv);
        couponLayout = itemView.findViewById(R.id.good_guide_coupon_layout);

        couponPrice = (TextView) itemView.findViewById(R.id.good_guide_coupon_price_tv);
        couponPricePrefix = (TextView) itemView.findViewById(R.id.good_guide_coupon_price_prefix_tv);

        channelImage = (ImageView) itemView.findViewById(R.id.good_guide_channel_img);

        originPrice = (TextView) itemView.findViewById(R.id.good_guide_origin_price_tv);
        actualPricePrefix = (TextView) itemView.findViewById(R.id.good_guide_actual_price_prefix);

        sales = (TextView) itemView.findViewById(R.id.good_guide_sale_tv);

        int width = JUtils.getScreenWidth() / 2;

        // The tint is applied only once, when the holder is built; setData does not apply it
        // again.
        AppUtils.applyColorTint(netImage, FilterConfig.getNightThemeOffset());
    }

    @Override
    public boolean isSelectEnabled() {
        return false;
    }

    @Override
    public void setData(Good data) {
        // The item is stored in the inherited field before anything else. bindSelectView runs only
        // while NetImageManager's shared sharing flag is on.
        this.data = data;
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }
        // title
        introduce.setText(data.title);
        // sales
        sales.setText(new StringBuilder().append("月销 ").append(data.monthSales).toString());

        // A card counts as having no coupon when the prices are equal or the coupon is 0. For
        // example, original 99, actual 79 and coupon 20 take the else branch: 79 follows the
        // after-coupon prefix, 99 is struck through and 20 is the coupon.
        if (data.originalPrice == data.actualPrice || data.couponPrice == 0) {
            couponLayout.setVisibility(View.GONE);
            couponPricePrefix.setVisibility(View.GONE);
            couponPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            // The coupon price still gets a dash and white text even though its layout is hidden,
            // so a previous item's value is not kept.
            couponPrice.setText("-");
            couponTip.setText("暂无优惠券");
            couponTip.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            couponLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.coupon_card_gray_color));
            actualPricePrefix.setText("￥");
            originPrice.setVisibility(View.GONE);
            price.setText("" + (data.actualPrice));
        } else {
            couponTip.setText("隐藏优惠券");
            couponTip.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_deep));
            couponPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_deep));
            couponLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.coupon_card_color));
            couponLayout.setVisibility(View.VISIBLE);
            couponPricePrefix.setVisibility(View.VISIBLE);
            price.setText("" + (data.actualPrice));
            couponPrice.setText("" + (data.couponPrice));
            actualPricePrefix.setText("券后价 ￥");
            originPrice.setVisibility(View.VISIBLE);
            originPrice.setText(new StringBuilder().append("￥").append(data.originalPrice).toString());
            // The strike-through flag is set only here; the no-coupon branch hides originPrice
            // instead of clearing it.
            originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        }

        // logo
        if (data.shopType == 0) {
            // taobao
            channelImage.setImageResource(R.drawable.ic_taobao_logo);
        } else if (data.shopType == 1) {
            // tmall
            channelImage.setImageResource(R.drawable.ic_tmall_logo);
        }
        // image
        if (data.mainPic.startsWith("//")) {
            // A protocol-relative address such as "//host/a.jpg" gets an "http:" prefix. The
            // result is written back into the Good, so a later bind of the same item skips this
            // step.
            data.mainPic = new StringBuilder().append("http:").append(data.mainPic).toString();
        }
        loadThumbnail(data.mainPic, netImage);

    }


}
