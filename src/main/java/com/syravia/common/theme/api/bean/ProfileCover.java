/*
 * Profile cover record stored through the Bmob backend, describing either an image at coverUrl or
 * a cover that uses only the theme color.
 */
package com.syravia.common.theme.api.bean;

import cn.bmob.v3.BmobObject;

import java.io.Serializable;

public class ProfileCover extends BmobObject implements Serializable {
    public String coverUrl;

    public boolean justThemeColor;

    public ProfileCover(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Leaves coverUrl null.
     */
    public ProfileCover(boolean justThemeColor) {
        this.justThemeColor = justThemeColor;
    }
}
