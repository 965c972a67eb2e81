/*
 * User record that extends BmobUser with an avatar URL, a nickname and a VIP flag, each exposed
 * through a getter and setter pair.
 */
package com.syravia.android.searchpicturetool.model.bean;

import cn.bmob.v3.BmobUser;

public class Account extends BmobUser {
    public String touXiangUrl;
    public String nickNmae;
    /**
     * Starts false for a new Account until setVip changes it.
     */
    public boolean vip;

    public String getTouXiangUrl() {
        return touXiangUrl;
    }

    public void setTouXiangUrl(String touXiangUrl) {
        this.touXiangUrl = touXiangUrl;
    }

    public String getNickNmae() {
        return nickNmae;
    }

    public void setNickNmae(String nickNmae) {
        this.nickNmae = nickNmae;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
