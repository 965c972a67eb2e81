/*
 * Bmob data object for an image article entry: title, text, image and route fields, ordering,
 * theme colors, lower and upper VIP levels, and flags that mark the entry hot, closed or limited
 * to certain user groups. The accessors only read and write the public fields, with no checks or
 * conversion. themeColor, darkThemeColor and hotArticle have no accessors and are reached through
 * the fields. The field spelling iamgeUrl carries into getIamgeUrl and setIamgeUrl.
 */
package com.syravia.common.s.model.bean;

import cn.bmob.v3.BmobObject;

public class ImageArticle extends BmobObject {

    public String articleType;
    /**
     * All strings stay null unless set, so callers must handle null for every text, URL and route
     * field.
     */
    public String title, descText, iamgeUrl, routeUrl, routeType, minimumVersion, content;
    /**
     * These ints default to 0 when unset, so an unset minVipLevel or maxVipLevel reads as level 0.
     */
    public int order, minVipLevel, themeColor, darkThemeColor, maxVipLevel;
    /**
     * Each flag defaults to false when unset.
     */
    public boolean hotArticle, notVip, justVip, justOldVip, justNotOldVip, close;

    public int getMaxVipLevel() {
        return maxVipLevel;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public int getMinVipLevel() {
        return minVipLevel;
    }

    public void setMinVipLevel(int minVipLevel) {
        this.minVipLevel = minVipLevel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescText() {
        return descText;
    }

    public void setDescText(String descText) {
        this.descText = descText;
    }

    public String getIamgeUrl() {
        return iamgeUrl;
    }

    public void setIamgeUrl(String iamgeUrl) {
        this.iamgeUrl = iamgeUrl;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public String getRouteType() {
        return routeType;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    /**
     * minimumVersion is kept as a String, so any comparison against an app version is left to
     * callers.
     */
    public String getMinimumVersion() {
        return minimumVersion;
    }

    public boolean isJustVip() {
        return justVip;
    }

    public void setJustVip(boolean justVip) {
        this.justVip = justVip;
    }

    public boolean isJustOldVip() {
        return justOldVip;
    }

    public void setJustOldVip(boolean justOldVip) {
        this.justOldVip = justOldVip;
    }

    public boolean isJustNotOldVip() {
        return justNotOldVip;
    }

    public void setJustNotOldVip(boolean justNotOldVip) {
        this.justNotOldVip = justNotOldVip;
    }

    public void setMinimumVersion(String minimumVersion) {
        this.minimumVersion = minimumVersion;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isNotVip() {
        return notVip;
    }

    public void setNotVip(boolean notVip) {
        this.notVip = notVip;
    }

    public void setMaxVipLevel(int maxVipLevel) {
        this.maxVipLevel = maxVipLevel;
    }
}
