/*
 * Serializable tip settings: the text, a key, a route URL, a button label, close and auto-dismiss
 * switches, VIP-only filters, and version and VIP-level ranges. Only the VIP-level bounds and two
 * VIP flags have getters; the other fields are read directly.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.io.Serializable;

public class NoticeTipResponse implements Serializable {

    public String tip;
    public String key;
    public boolean close;
    public boolean justNotOldVip;
    public boolean justVip;
    public boolean justOldVip;
    public String routeUrl;
    public int targetVersionCode;
    public boolean needCloseBtn;
    public int maxVipLevel;
    public int minVipLevel;

    public boolean autoDismiss;
    public boolean notVip;
    public String rightBtnText;
    public int maxVersionCode;
    public int minVersionCode;

    public int getMaxVipLevel() {
        return maxVipLevel;
    }

    public int getMinVipLevel() {
        return minVipLevel;
    }

    public boolean isJustOldVip() {
        return justOldVip;
    }

    public boolean isJustVip() {
        return justVip;
    }

}
