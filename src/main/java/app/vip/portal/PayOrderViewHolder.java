/*
 * List cell for one membership purchase record. bind stores the VipOrderInfo and fills the
 * description, purchase time, price and status views through bindOrder. For an order whose
 * activation code is unused, bind also asks VipModel for the code's current status.
 * PayOrderStatusCallback writes the result back through the static accessors. A tap opens
 * DistributeActivity with the order attached for the detail screen.
 */
package app.vip.portal;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syravia.common.s.DistributeActivity;

import app.account.share.LayoutRes;
import app.account.share.ResourceIds;
import app.client.base.list.adapter.BaseViewHolder;
import app.resource.ids.DistributeConstants;
import app.pay.account.VipModel;
import app.statusbar2.DateFormatUtils;
import app.util.AppUtils2;
import vip.bean.VipOrderInfo;

/**
 *  会员记录列表
 */
public class PayOrderViewHolder extends BaseViewHolder implements View.OnClickListener {
  public TextView descTv;
  public TextView payTimeTv;
  public TextView priceTv;
  public TextView statusTv;

  public VipOrderInfo order;

  /**
   * Set only by the callback on status 100. It lives on the holder, not the order, and bind never
   * clears it, so once set this holder makes no further queries, whatever order it shows next.
   */
  public boolean requested;

  public PayOrderViewHolder(ViewGroup parent) {
    super(parent, LayoutRes.vip_pay_order_view_holder);
  }

  public static boolean setRequested(PayOrderViewHolder holder, boolean requested) {
    holder.requested = requested;
    return requested;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(v.getContext(), DistributeActivity.class);
    intent.putExtra("function_type", DistributeConstants.PAY_ORDER_DETAIL);
    intent.putExtra("activity_title", "记录详情");
    // 会员订单信息作为额外信息传递
    intent.putExtra("vipPayOrder", order);
    getContext().startActivity(intent);
  }

  public static VipOrderInfo getOrder(PayOrderViewHolder holder) {
    return holder.order;
  }

  public static void refreshOrder(PayOrderViewHolder holder, VipOrderInfo info) { holder.bindOrder(info); }

  @Override
  public void bind(Object data) {
    // bindViews must already have run, because bindOrder writes to the four text views.
    order = (VipOrderInfo) data;
    bindOrder(order);

    // 查询激活码状态
    if (!requested && AppUtils2.hasNonWhitespace(order.vipCode)) {
      // Only status 2 with a non-blank code starts a query; every other status just shows its
      // label.
      switch (order.codeStatus) {
        case 2: // 未使用
          VipModel.getInstance().queryActivationCode(order.vipCode, new PayOrderStatusCallback(this));
          break;
        default:
          break;
      }
    }
  }

  /**
   * Redraws all four text views from info without storing it. The status view maps codeStatus 1 to
   * 4 to fixed labels and any other value to an unknown-status label; for example, 3 shows the
   * used label.
   */
  public final void bindOrder(VipOrderInfo info) {
    // 订单描述
    descTv.setText(info.orderDesc);
    // 支付时间
    String payTime = "未知";
    if (!AppUtils2.isWhitespaceOnly(info.payTime)) {
      try {
        // A payTime that is not a valid long leaves the unknown placeholder; the exception is
        // printed, not rethrown.
        payTime = DateFormatUtils.formatDate(Long.parseLong(info.payTime), "yyyy-MM-dd HH:mm");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    payTimeTv.setText(String.format("购买时间：%s", payTime));
    // 售价
    priceTv.setText(String.format("本单金额：%s", info.realPrice));
    // 状态
    statusTv.setText(info.codeStatus == 1 ? "待获取" : info.codeStatus == 2 ? "未使用" : info.codeStatus == 3
            ? "已使用" : info.codeStatus == 4 ? "已过期" : "未知状态");

  }

  @Override
  public void bindViews(Context context) {
    descTv = (TextView) findViewById(ResourceIds.vip_pay_order_desc);
    payTimeTv = (TextView) findViewById(ResourceIds.vip_pay_order_pay_time);
    priceTv = (TextView) findViewById(ResourceIds.vip_pay_order_price);
    statusTv = (TextView) findViewById(ResourceIds.vip_pay_order_status);

    // The holder itself is the listener, so a tap opens whichever order was bound last.
    itemView.setOnClickListener(this);
  }
}
