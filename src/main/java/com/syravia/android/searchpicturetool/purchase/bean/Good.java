/*
 * A plain holder with public fields and no logic. Prices are doubles as the answer carries them,
 * and monthSales is a count.
 */
package com.syravia.android.searchpicturetool.purchase.bean;

/**
 * A product of the goods guide list, as the goods search answers it.
 */
public class Good {
    public String goodsId;
    public String title;
    public String mainPic;
    public double actualPrice;
    public double originalPrice;
    public double couponPrice;
    public int monthSales;
    /** 0 Taobao, 1 Tmall. */
    public int shopType;
}
