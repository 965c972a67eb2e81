/*
 * Inflates one row of the payment channel list and fills it from a PayChannel. The constructor
 * looks up every child view once. After that, bind can be called again for each channel shown in
 * the row.
 */
package app.vip.pay.channel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.share.DrawableIds;
import app.account.share.LayoutRes;
import app.account.share.ResourceIds;

public class PayChannelViewHolder implements PayRow {

  public View rootView;

  public ImageView iconView;
  public TextView nameView;
  public TextView descView;
  public ImageView checkView;
  public TextView flagView;

  public PayChannelViewHolder(ViewGroup parent) {
    // Passing the parent with attachToRoot false gives the row the parent's layout params without
    // adding it, so the caller must attach rootView.
    rootView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.vip_holder_pay_channel, parent, false);
    iconView = (ImageView) rootView.findViewById(ResourceIds.view_pay_channel_icon_img);
    checkView = (ImageView) rootView.findViewById(ResourceIds.view_pay_channel_check_box);
    flagView = (TextView) rootView.findViewById(ResourceIds.view_pay_channel_flag_tv);
    nameView = (TextView) rootView.findViewById(ResourceIds.view_pay_channel_name);
    descView = (TextView) rootView.findViewById(ResourceIds.view_pay_channel_desc_tv);
  }

  /**
   * Null items are skipped. Any non-null item is cast to PayChannelAction, so another PayChannel
   * subclass would throw ClassCastException.
   */
  public void bind(PayChannel item) {
    if (rootView == null || item == null) {
      return;
    }
    Integer icon = PayChannels.iconByChannel.get(((PayChannelAction) item).channel.type);
    // A type missing from PayChannels.iconByChannel falls back to resource id 0 instead of leaving
    // the previous icon.
    iconView.setImageResource(icon != null ? icon : 0);
    nameView.setText(((PayChannelAction) item).channel.message);
    descView.setText(((PayChannelAction) item).channel.detail);
    checkView.setImageResource(item.available ? DrawableIds.vip_pay_check_box_checked : DrawableIds
        .vip_pay_check_box_un_checked);
    //是否推荐
    flagView.setVisibility(((PayChannelAction) item).channel.enabled ? View.VISIBLE : View.GONE);
  }
}
