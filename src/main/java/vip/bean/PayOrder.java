/*
 * Payment order returned for Gson. payType chooses the channel: 1 is WeChat Pay, which uses the
 * appid through sign fields, and 2 is Alipay, which uses alipayOrder.
 */
package vip.bean;

import com.google.gson.annotations.SerializedName;

public class PayOrder {

    @SerializedName("pay_type")
    public int payType;
    @SerializedName("alipay_order")
    public String alipayOrder;

    @SerializedName("appid")
    public String appId;
    @SerializedName("partnerid")
    public String partnerId;
    @SerializedName("prepayid")
    public String prepayId;
    @SerializedName("package")
    public String packageName;
    @SerializedName("noncestr")
    public String nonceStr;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("sign")
    public String sign;

    /**
     * 外部商户订单号
     */
    @SerializedName("out_trade_no")
    public String outTradeNo;

    /**
     * 订单创建时间
     */
    @SerializedName("create_time")
    public long createTime;

    public boolean isAlipay() {
        // Any payType other than 1 or 2 makes both isAlipay and isWechatPay false.
        return payType == 2;
    }

    public boolean isWechatPay() {
        return payType == 1;
    }
}
