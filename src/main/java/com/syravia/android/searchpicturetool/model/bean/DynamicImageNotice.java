/*
 * Holds a notice record stored as a BmobObject. It describes a dialog with a title, content, an
 * image, positive and negative button texts, and a route URL for each button. Targeting values
 * cover VIP status flags, a VIP level range, a version-code range with a target version code, a
 * display scene and an app-init flag. Every field is public and also has a getter and a setter,
 * and the class itself applies none of these rules. Any decision about whether to show the notice
 * must therefore combine the fields outside this class.
 */
package com.syravia.android.searchpicturetool.model.bean;

import cn.bmob.v3.BmobObject;

public class DynamicImageNotice extends BmobObject {
    /**
     * Exposed as the bean property "open" through isOpen and setOpen, so its property name differs
     * from the field name.
     */
    public boolean isOpen;
    public String imageUrl;
    public String content;
    public String title;
    public String negativeText; //取消文字
    /**
     * The four VIP flags are independent booleans. Nothing here stops contradictory settings, for
     * example notVip and justVip both true.
     */
    public boolean notVip; //不是vip可以显示
    public boolean justVip; //只给vip显示
    public boolean justNotOldVip; //不是老版本vip可以显示
    public boolean justOldVip; //只给老版本vip显示
    /**
     * The version bounds are plain ints, so they read 0 when never assigned. A caller cannot tell
     * an unset bound from a real 0.
     */
    public int minVersionCode; //版本最低
    public int maxVersionCode; //版本最高
    public String positiveText; //确定文字
    public String positiveRouteUrl;
    public String negativeRouteUrl;
    public String noticeScene; //显示场景
    public boolean shouldAppInitShow;
    /**
     * The VIP level bounds, like the version bounds, are stored without any check that min does
     * not exceed max.
     */
    public int maxVipLevel;
    public int minVipLevel;
    /**
     * Stored apart from minVersionCode and maxVersionCode, with no code here relating the three
     * values.
     */
    public int targetVersionCode;

    public int getTargetVersionCode() {

        return targetVersionCode;
    }

    public void setTargetVersionCode(int targetVersionCode) {
        this.targetVersionCode = targetVersionCode;
    }

    public boolean isShouldAppInitShow() {
        return shouldAppInitShow;
    }

    public void setShouldAppInitShow(boolean shouldAppInitShow) {
        this.shouldAppInitShow = shouldAppInitShow;
    }

    public int getMaxVipLevel() {
        return maxVipLevel;
    }

    public void setMaxVipLevel(int maxVipLevel) {
        this.maxVipLevel = maxVipLevel;
    }

    public int getMinVipLevel() {
        return minVipLevel;
    }

    public void setMinVipLevel(int minVipLevel) {
        this.minVipLevel = minVipLevel;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public void setMinVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public int getMaxVersionCode() {
        return maxVersionCode;
    }

    public void setMaxVersionCode(int maxVersionCode) {
        this.maxVersionCode = maxVersionCode;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public boolean isNotVip() {
        return notVip;
    }

    public void setNotVip(boolean notVip) {
        this.notVip = notVip;
    }

    public boolean isJustVip() {
        return justVip;
    }

    public void setJustVip(boolean justVip) {
        this.justVip = justVip;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public String getPositiveRouteUrl() {
        return positiveRouteUrl;
    }

    public void setPositiveRouteUrl(String positiveRouteUrl) {
        this.positiveRouteUrl = positiveRouteUrl;
    }

    public String getNegativeRouteUrl() {
        return negativeRouteUrl;
    }

    public void setNegativeRouteUrl(String negativeRouteUrl) {
        this.negativeRouteUrl = negativeRouteUrl;
    }

    public String getNoticeScene() {
        return noticeScene;
    }

    public void setNoticeScene(String noticeScene) {
        this.noticeScene = noticeScene;
    }

    public boolean isJustNotOldVip() {
        return justNotOldVip;
    }

    public void setJustNotOldVip(boolean justNotOldVip) {
        this.justNotOldVip = justNotOldVip;
    }

    public boolean isJustOldVip() {
        return justOldVip;
    }

    public void setJustOldVip(boolean justOldVip) {
        this.justOldVip = justOldVip;
    }
}
