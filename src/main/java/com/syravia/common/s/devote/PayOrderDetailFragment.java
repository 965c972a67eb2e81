/*
 * Shows one VIP purchase order passed in the fragment arguments and lets the user act on its
 * activation code. onCreate reads the order and two VipModel flags once. onCreateView binds the
 * text views and calls showOrderDetail, which fills the labels and decides which action buttons
 * are visible and clickable. onClick then routes taps to copying, to one of two VipApi calls, or
 * to ResultNavigator, depending on the button tapped and the flags captured at creation.
 */
package com.syravia.common.s.devote;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jude.beam.bijection.BeamFragment;

import java.util.HashMap;

import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;
import app.util.AppUtils2;
import com.jude.beam.bijection.RequiresPresenter;
import app.statusbar2.DateFormatUtils;
import app.account.share.ColorRes;
import app.account.share.LayoutRes;
import app.account.share.ResourceIds;
import app.account.share.ResultNavigator;
import vip.bean.VipOrderInfo;
import vip.api.VipApi;
import app.devote.pay.ui.ActivationCodeCallback;
import app.devote.pay.ui.RefreshCallback;
import app.devote.pay.ui.RenewSuccessCallback;
import app.pay.account.VipModel;
import app.service.ServiceLoader;

/**
 * 订单详情
 * @see VipOrderInfo
 */
@RequiresPresenter(PayOrderDetailFragmentPresenter.class)
public class PayOrderDetailFragment extends BeamFragment<PayOrderDetailFragmentPresenter>
                                                                implements View.OnClickListener {
    /**
     * Text views bound from the inflated layout in onCreateView; they are null until then, so
     * showOrderDetail must not run earlier.
     */
    public TextView payTime;
    public TextView payChannel;
    public TextView payPrice;
    public TextView vipDuration;
    public TextView orderInfo;
    public TextView vipCode;
    public TextView vipCodeStatus;
    public TextView description;
    public TextView copyOrderNoButton;
    public TextView copyVipCodeButton;
    public TextView giveVipCodeButton;
    public TextView useVipCodeButton;

    /**
     * Order shown here; null when the fragment was created without arguments, in which case
     * nothing is filled in.
     */
    public VipOrderInfo order;
    /**
     * Holds VipModel's isLoggedIn() result, and the next field holds canUseFreeTrial(); both are
     * read once in onCreate and are not refreshed while the fragment lives.
     */
    public boolean isVip;
    public boolean isForeverVip;

    /**
     * Within this class, listeners are attached only by showOrderDetail after its null check, so
     * order is non-null here; buttons are matched by identity with the bound views.
     */
    @Override
    public void onClick(View v) {
        if (copyOrderNoButton == v) { // 复制订单号
            AppUtils2.copyToClipboard(getContext(), order.orderNum);
            Toast.makeText(getContext(), "已复制订单号到剪贴板", Toast.LENGTH_SHORT).show();
        } else if (copyVipCodeButton == v) { // 复制激活码
            AppUtils2.copyToClipboard(getContext(), order.vipCode);
            Toast.makeText(getContext(), "已复制激活码到剪贴板", Toast.LENGTH_SHORT).show();
        } else if (useVipCodeButton == v) { // 使用激活码
            // isForeverVip is checked before isVip, so a user with both flags set only gets the
            // code copied and no request is sent.
            if (isForeverVip) {
                AppUtils2.copyToClipboard(getContext(), order.vipCode);
                Toast.makeText(getContext(), "你已经是永久会员，该激活码可以分享给朋友使用哦！", Toast.LENGTH_SHORT).show();
            } else if (isVip) {
                // Both remaining branches send the same two parameters, the activation code and
                // the order number as outTradeNo, but call different VipApi methods with different
                // callbacks.
                HashMap<String, String> params = new HashMap<>();
                params.put("vipCode", order.vipCode);
                params.put("outTradeNo", order.orderNum);
                ServiceLoader.getService(VipApi.class).submitPayment(getContext(), params, new RenewSuccessCallback(this));
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("vipCode", order.vipCode);
                params.put("outTradeNo", order.orderNum);
                // queryOrder takes the callback before the params map, the reverse order of
                // submitPayment above.
                ServiceLoader.getService(VipApi.class).queryOrder(getContext(), new RefreshCallback(this), params);
            }
        } else if (giveVipCodeButton == v) { // 获取激活码
            // The dialog is indeterminate and cannot be cancelled by the user; it is built but not
            // shown here, and is handed to ActivationCodeCallback together with the fragment.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            builder.theme(Theme.LIGHT);
            builder.cancelable(false);
            builder.title("支付成功");
            builder.content("正在获取激活码中请稍等...");
            builder.progress(true, 10);
            final MaterialDialog dialog = builder.build();
            ResultNavigator.queryResult(order.orderNum, new ActivationCodeCallback(this, dialog));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read from the serializable argument "vipPayOrder"; a missing key also leaves order
            // null.
            order = (VipOrderInfo) getArguments().getSerializable("vipPayOrder");
        }
        isVip = VipModel.getInstance().isLoggedIn();
        isForeverVip = VipModel.getInstance().canUseFreeTrial();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(LayoutRes.vip_fragment_pay_order_detail, null);

        payTime = (TextView) contentView.findViewById(ResourceIds.vip_fragment_order_pay_time);
        payChannel = (TextView) contentView.findViewById(ResourceIds.vip_fragment_order_pay_channel);
        payPrice = (TextView) contentView.findViewById(ResourceIds.vip_fragment_order_price);
        vipDuration = (TextView) contentView.findViewById(ResourceIds.vip_fragment_order_vip_duration);
        orderInfo = (TextView) contentView.findViewById(ResourceIds.vip_fragment_order_info);
        vipCode = (TextView) contentView.findViewById(ResourceIds.vip_fragment_order_vip_code);
        vipCodeStatus = (TextView) contentView.findViewById(ResourceIds.vip_fragment_order_vip_code_status);
        description = (TextView) contentView.findViewById(ResourceIds.vip_fragment_order_desc);
        copyOrderNoButton = (TextView) contentView.findViewById(ResourceIds.vip_fragment_order_copy_order_no_btn);
        copyVipCodeButton = (TextView) contentView.findViewById(ResourceIds.vip_fragment_order_copy_vip_code_btn);
        giveVipCodeButton = (TextView) contentView.findViewById(ResourceIds.vip_fragment_order_ge_vip_code_btn);
        useVipCodeButton = (TextView) contentView.findViewById(ResourceIds.vip_fragment_order_use_vip_code_btn);

        // Must follow every findViewById above, because showOrderDetail writes to all of those
        // fields.
        showOrderDetail();
        return contentView;
    }

    public void showOrderDetail() {
        // Returning here also leaves every button without a click listener, so onClick cannot fire
        // for a missing order.
        if (order == null) return;

        String payTimeFormat = "未知";
        // A blank payTime skips parsing, and a non-numeric one such as "abc" throws inside the
        // try; both cases show 未知.
        if (!AppUtils2.isWhitespaceOnly(order.payTime)) {
            try {
                payTimeFormat = DateFormatUtils.formatDate(Long.parseLong(order.payTime), "yyyy-MM-dd HH:mm");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        payTime.setText(payTimeFormat);

        String payChannelStr = "未知";
        // payChannel 1 and 2 map to fixed labels; any other value, including 0, shows 未知.
        if (order.payChannel == 1) {
            payChannelStr = "微信支付";
        } else if (order.payChannel == 2) {
            payChannelStr = "支付宝";
        }
        payChannel.setText(payChannelStr);
        payPrice.setText(order.realPrice);
        vipDuration.setText(order.vipDuration);
        orderInfo.setText(order.orderNum);
        // A blank code shows a placeholder, and the same test hides the copy-code button further
        // down.
        if (AppUtils2.hasNonWhitespace(order.vipCode)) {
            vipCode.setText(order.vipCode);
        } else {
            vipCode.setText("未获取"); // 暂未获取到激活码
        }
        description.setText(order.orderDesc);

        // The color is reset to primary first, so that only statuses 3 and 4 end up red, even when
        // this method runs again.
        vipCodeStatus.setTextColor(ContextCompat.getColor(getContext(), ColorRes.primary_text));
        String codeStatus = "待获取";
        // Statuses 1 to 4 get their own labels; anything else, including 5, takes the default
        // label, even though the button logic below treats 5 like 1.
        switch (order.codeStatus) {
            case 1:
                codeStatus = "待获取";
                break;
            case 2:
                codeStatus = "未使用";
                break;
            case 3:
                vipCodeStatus.setTextColor(ContextCompat.getColor(getContext(), ColorRes.red));
                codeStatus = "已使用失效";
                break;
            case 4:
                vipCodeStatus.setTextColor(ContextCompat.getColor(getContext(), ColorRes.red));
                codeStatus = "已过期失效";
                break;
            default:
                codeStatus = "未知状态";
                break;
        }
        vipCodeStatus.setText(codeStatus);
        vipCode.setVisibility(View.VISIBLE);

        // The copy listeners are set on every call, but the copy-code button is visible only when
        // a code exists; for example, a vipCode of "  " hides it.
        copyVipCodeButton.setOnClickListener(this);
        copyOrderNoButton.setOnClickListener(this);

        copyVipCodeButton.setVisibility(AppUtils2.hasNonWhitespace(order.vipCode)
                ? View.VISIBLE : View.GONE);

        // 1、5-可获取激活码，2-未使用，3、4-已失效
        if (order.codeStatus == 2) {
            // For status 2, only the use button is shown, and its label follows isForeverVip,
            // matching the branch that onClick takes.
            useVipCodeButton.setVisibility(View.VISIBLE);
            if (isForeverVip) {
                useVipCodeButton.setText("赠送他人");
            } else {
                useVipCodeButton.setText("去使用");
            }
            giveVipCodeButton.setVisibility(View.GONE);
            useVipCodeButton.setOnClickListener(this);
        } else if (order.codeStatus == 1
                || order.codeStatus == 5) {
            // Statuses 1 and 5 show only the get-code button.
            giveVipCodeButton.setVisibility(View.VISIBLE);
            useVipCodeButton.setVisibility(View.GONE);
            giveVipCodeButton.setOnClickListener(this);
        } else if (order.codeStatus == 3
                || order.codeStatus == 4) {
            // For statuses 3 and 4, both buttons are hidden and no listener is added; any other
            // status changes neither button here, so they keep the layout's visibility.
            giveVipCodeButton.setVisibility(View.GONE);
            useVipCodeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Static accessor for the fragment's order, which is null when no arguments were given.
     */
    public static VipOrderInfo getOrder(PayOrderDetailFragment instance) {
        return instance.order;
    }
}
