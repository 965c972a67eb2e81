/*
 * Order record for Gson, holding the activation code, its status, payment channel, time, duration,
 * description and price. Equality is based on the order number when the other object has one.
 * mergeFrom overlays a newer copy field by field and keeps current values where the newer copy has
 * none.
 */
package vip.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import app.util.AppUtils2;

/**
 * VIP 订单信息
 */

public class VipOrderInfo implements Serializable {
    @SerializedName("vipCode")
    public String vipCode;
    @SerializedName("codeStatus")
    public int codeStatus; //当前激活码状态
    @SerializedName("orderNum")
    public String orderNum;
    @SerializedName("payChannel")
    public int payChannel; //支付渠道
    @SerializedName("payTime")
    public String payTime; //订单支付时间
    @SerializedName("vipDuration")
    public String vipDuration; //VIP时长
    @SerializedName("orderDesc")
    public String orderDesc;
    @SerializedName("realPrice")
    public String realPrice;


    @Override
    public boolean equals(Object obj) {
        // Two orders match when the other's orderNum has a non-whitespace character and equals
        // this orderNum. Otherwise the method falls back to Object identity, so blank numbers
        // never match.
        if (obj instanceof VipOrderInfo) {
            String orderNo = ((VipOrderInfo) obj).orderNum;
            if (AppUtils2.hasNonWhitespace(orderNo) && orderNo.equals(this.orderNum)) {
                return true;
            }
        }
        return super.equals(obj);
    }

    /**
     * that must be non-null. orderNum is never changed. codeStatus is copied only when it is
     * non-zero, and the strings only when they contain a non-whitespace character. For example,
     * codeStatus 0 with vipCode " " keeps both current values.
     */
    public void mergeFrom(VipOrderInfo that) {
        if (that.codeStatus != 0) {
            this.codeStatus = that.codeStatus;
        }
        if (AppUtils2.hasNonWhitespace(that.vipCode)) {
            this.vipCode = that.vipCode;
        }
        // payChannel is copied with no check, so a 0 in that replaces a non-zero channel.
        this.payChannel = that.payChannel;
        if (AppUtils2.hasNonWhitespace(that.payTime)) {
            this.payTime = that.payTime;
        }
        if (AppUtils2.hasNonWhitespace(that.orderDesc)) {
            this.orderDesc = that.orderDesc;
        }
        if (AppUtils2.hasNonWhitespace(that.realPrice)) {
            this.realPrice = that.realPrice;
        }
        if (AppUtils2.hasNonWhitespace(that.vipDuration)) {
            this.vipDuration = that.vipDuration;
        }
    }
}
