/*
 * Cloud-stored record for a drawer theme, holding a title, content, image URL, tag and VIP flag;
 * accessors exist only for the last three.
 */
package com.syravia.android.searchpicturetool.setting.theme;

import cn.bmob.v3.BmobObject;

public class DrawerTheme extends BmobObject {

    public String title;

    public String content;

    public String imageUrl;

    public String tag;

    /**
     * This is false unless it is set.
     */
    public boolean vip;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTag() {
        return tag;
    }

    public boolean isVip() {
        return vip;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
