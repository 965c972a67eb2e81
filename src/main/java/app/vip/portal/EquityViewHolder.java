/*
 * List cell that shows one membership benefit as an icon and a name. bindViews finds both views,
 * and bind fills them from a VipEquityIntroduce and makes a tap open that benefit's introduction
 * page. The icon is skipped when the context is a finishing or destroyed Activity. isDestroyed is
 * only checked on API 17 and later, where it exists.
 */
package app.vip.portal;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syravia.common.s.model.bean.VipEquityIntroduce;

import app.account.share.LayoutRes;
import app.account.share.ResourceIds;
import app.client.base.list.adapter.BaseViewHolder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * 会员专属权益列表
 */
public class EquityViewHolder extends BaseViewHolder<VipEquityIntroduce> {

  public ImageView iconImg;
  public TextView iconTv;
  /**
   * Page index sent to the introduction route; it is read when the tap happens, not when the
   * listener is built.
   */
  public int index;

  public EquityViewHolder(ViewGroup parent) {
    super(parent, LayoutRes.vip_equity_item_view_holder);
  }

  public static int getIndex(EquityViewHolder holder) {
    return holder.index;
  }

  @Override
  public void bindViews(Context context) {
    iconImg = (ImageView) findViewById(ResourceIds.vip_equity_icon_img);
    iconTv = (TextView) findViewById(ResourceIds.vip_equity_icon_tv);
  }

  @Override
  public void bind(VipEquityIntroduce item) {
    // 页面已关闭时不再加载图片
    if (getContext() != null && (!(getContext() instanceof Activity)
        || !((Activity) getContext()).isFinishing() && (Build.VERSION.SDK_INT < 17 || !((Activity) getContext()).isDestroyed()))) {
      ((RequestBuilder) Glide.with(getContext()).load(item.equityIconUrl).transition(DrawableTransitionOptions.withCrossFade(500))).into(iconImg);
    }

    // The name is set even when the icon load was skipped; the icon otherwise cross-fades in over
    // 500 milliseconds.
    iconTv.setText(item.equityName);
    // A new listener is set on every bind, so a recycled cell never keeps the previous item's
    // listener.
    itemView.setOnClickListener(new EquityIntroClickListener(this));
  }
}
