package vip.bean;

import app.json.JsonName;

public class PayOrder {

    @JsonName("pay_type")
    public int payType;
    @JsonName("alipay_order")
    public String alipayOrder;

    @JsonName("appid")
    public String appId;
    @JsonName("partnerid")
    public String partnerId;
    @JsonName("prepayid")
    public String prepayId;
    @JsonName("package")
    public String packageName;
    @JsonName("noncestr")
    public String nonceStr;
    @JsonName("timestamp")
    public String timestamp;
    @JsonName("sign")
    public String sign;

    /**
     * 外部商户订单号
     */
    @JsonName("out_trade_no")
    public String outTradeNo;

    /**
     * 订单创建时间
     */
    @JsonName("create_time")
    public long createTime;

    /**
     * Pay type 2 means Alipay, 1 means WeChat Pay; any other value matches neither.
     */
    public boolean isAlipay() {
        return payType == 2;
    }

    public boolean isWechatPay() {
        return payType == 1;
    }
}
