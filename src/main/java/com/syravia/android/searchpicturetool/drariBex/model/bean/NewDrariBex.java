/*
 * Bean stored as a Bmob object that describes one entry, such as its name, icon, route, ordering,
 * version limit and flags, through public fields with matching getters and setters. It is also
 * Serializable and implements ItemData, but its ItemData methods return no content. Each of them
 * returns null or zero, except the type, which is a fixed value.
 */
package com.syravia.android.searchpicturetool.drariBex.model.bean;

import cn.bmob.v3.BmobObject;

import java.io.Serializable;

import app.plugin.holder.item.ItemData;

public class NewDrariBex extends BmobObject implements Serializable, ItemData {
    /**
     * 路由类型
     */
    public String routeType;

    /**
     * 生效:close
     */
    public boolean close;

    /**
     * Plain flag with a getter and setter; nothing in this class reads it.
     */
    public boolean hotPlugin;

    /**
     * 排序
     */
    public float order;

    /**
     * route路由名称
     */
    public String routeUrl;

    /**
     * 最低版本
     */
    public String minimumVersion;

    /**
     * 名称
     */
    public String name;

    /**
     * 排名
     */
    public int ranking;

    /**
     * icon地址
     */
    public String iconUrl;

    /**
     * 介绍语
     */
    public String introduce;

    /**
     * 是否VIP
     */
    public boolean vipPlugin;

    /**
     * pluginGroup is declared below its accessors, which Java allows.
     */
    public String getPluginGroup() {
        return pluginGroup;
    }

    public void setPluginGroup(String pluginGroup) {
        this.pluginGroup = pluginGroup;
    }

    /**
     * 插件的类型
     */
    public String pluginGroup;

    public String getRouteType() {
        return routeType;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public boolean isHotPlugin() {
        return hotPlugin;
    }

    public void setHotPlugin(boolean hotPlugin) {
        this.hotPlugin = hotPlugin;
    }

    public float getOrder() {
        return order;
    }

    public void setOrder(float order) {
        this.order = order;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public String getMinimumVersion() {
        return minimumVersion;
    }

    public void setMinimumVersion(String minimumVersion) {
        this.minimumVersion = minimumVersion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public boolean isVipPlugin() {
        return vipPlugin;
    }

    public void setVipPlugin(boolean vipPlugin) {
        this.vipPlugin = vipPlugin;
    }

    /**
     * Each ItemData text and image accessor returns null, so display data is only available
     * through the bean's own getters.
     */
    @Override
    public String getItemTitle() {
        return null;
    }

    @Override
    public String getItemDescription() {
        return null;
    }

    @Override
    public String getItemSmallImageUrl() {
        return null;
    }

    @Override
    public String getItemLargeImageUrl() {
        return null;
    }

    public String getItemTip() {
        return null;
    }

    /**
     * Every instance reports the same type value, 14, whatever its fields hold.
     */
    @Override
    public int getItemType() {
        return 14;
    }

    public Object getItemExt() {
        return null;
    }

    /**
     * Width and height are both 0, so these calls give no image size.
     */
    @Override
    public int getItemImageWidth() {
        return 0;
    }

    @Override
    public int getItemImageHeight() {
        return 0;
    }
}
