/*
 * Three values filled through setters. isVip and isValid both return vip, so freeDays and
 * hasFreeDays never affect validity here. hasFreeDays is set on its own rather than derived from
 * freeDays.
 */
package com.syravia.android.searchpicturetool.model.bean;

/**
 * Membership state read from the VIP service: vip, the remaining free days and whether any are
 * left.
 */
public class VipData {
    public boolean vip;
    public int freeDays;
    public boolean hasFreeDays;

    public boolean isVip() {
        return vip;
    }

    /**
     * True while the membership is in force.
     */
    public boolean isValid() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setFreeDays(int freeDays) {
        this.freeDays = freeDays;
    }

    public void setHasFreeDays(boolean hasFreeDays) {
        this.hasFreeDays = hasFreeDays;
    }
}
