/*
 * Four strings with no logic; any that are never set stay null.
 */
package com.syravia.android.searchpicturetool.purchase.bean;

/**
 * Share codes and links of a product, as the privilege link request answers them.
 */
public class ShareGood {
    public String tpwd;
    public String longTpwd;
    public String couponClickUrl;
    public String itemUrl;
}
