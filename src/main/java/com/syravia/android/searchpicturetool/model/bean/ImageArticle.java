/*
 * Holds an article record stored as a BmobObject: title, content, image URL, type, a route type
 * and URL, a sort order, a close flag, and light and dark theme colours. Targeting values cover
 * VIP status flags, a VIP level range and a minimum version. The class only stores values and
 * applies none of them. hotArticle, themeColor and darkThemeColor have no accessors and are
 * reachable only as public fields.
 */
package com.syravia.android.searchpicturetool.model.bean;

import cn.bmob.v3.BmobObject;

public class ImageArticle extends BmobObject {

    /**
     * The sort order is an int, so it defaults to 0 when never set.
     */
    public int order;

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String articleType;

    public boolean notVip;
    public boolean hotArticle;
    public boolean justVip;
    /**
     * The close flag is exposed as the bean property "close" through isClose and setClose.
     */
    public boolean close;
    public boolean justOldVip;

    public int minVipLevel;
    public int maxVipLevel;
    public String title;
    /**
     * Unlike the int version codes in DynamicImageNotice, this is a String. Any numeric comparison
     * must parse it first.
     */
    public String minimumVersion;
    public String content;
    public String routeType;
    public String routeUrl;
    /**
     * Both colours are plain ints, with no range check here.
     */
    public int darkThemeColor;
    public int themeColor;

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

    /**
     * Declared after its accessors, which Java allows because field declarations in a class body
     * are visible to all of its methods.
     */
    public boolean justNotOldVip;

    public int getMinVipLevel() {
        return minVipLevel;
    }

    public void setMinVipLevel(int minVipLevel) {
        this.minVipLevel = minVipLevel;
    }

    public int getMaxVipLevel() {
        return maxVipLevel;
    }

    public void setMaxVipLevel(int maxVipLevel) {
        this.maxVipLevel = maxVipLevel;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public String iamgeUrl;

    public String getIamgeUrl() {
        return iamgeUrl;
    }

    public void setIamgeUrl(String iamgeUrl) {
        this.iamgeUrl = iamgeUrl;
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

    public String getMinimumVersion() {
        return minimumVersion;
    }

    public void setMinimumVersion(String minimumVersion) {
        this.minimumVersion = minimumVersion;
    }

    public boolean isJustVip() {
        return justVip;
    }

    public void setJustVip(boolean justVip) {
        this.justVip = justVip;
    }

    public boolean isNotVip() {
        return notVip;
    }

    public void setNotVip(boolean notVip) {
        this.notVip = notVip;
    }


    public String getRouteType() {
        return routeType;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }
}
