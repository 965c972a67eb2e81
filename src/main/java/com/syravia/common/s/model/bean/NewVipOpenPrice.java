package com.syravia.common.s.model.bean;

import cn.bmob.v3.BmobObject;

import app.vip.money.PayAmounts;

/**
 * Price option for opening membership.
 */
public class NewVipOpenPrice extends BmobObject {

    /**
     * Amounts are held as whole numbers of the smallest currency unit, which is why these fields
     * are long.
     */
    public long vipPrice, originVipPrice;
    /*
    defaultSelected (Boolean) 默认选中
    originPrice (String) 原价
    promotionDesc (String) 推广描述
    specialPrice (String) 特价
    vipDuration (String) 持续会员长度
    vipType (Number) 会员购买方式
    order (Number)
      */
    public String promotionDesc, vipDuration, originPrice;
    public boolean defaultSelected;
    public int vipType, order;
    public String specialPrice;

    public long getOriginVipPrice() {
        return originVipPrice;
    }

    /**
     * When PayAmounts is enabled, the amount mapped to vipType replaces vipPrice; if that key has
     * no entry, the unboxing throws a NullPointerException.
     */
    public long getVipPrice() {
        long originVipPrice = vipPrice;
        if (PayAmounts.enabled) {
            originVipPrice = PayAmounts.amountsById.get(vipType);
        }
        return originVipPrice;
    }
}
