/*
 * A Bmob-stored plugin record that also implements ItemData, so it can sit in the shared item
 * lists. Its public fields hold a name, an icon URL, a route type and URL, VIP and closed flags,
 * an introduction and a minimum version, each with a plain getter and setter. On the ItemData side
 * it reports item type 13. It returns null for every text and image URL and 0 for both image
 * dimensions, so code reading it through ItemData gets none of its field values.
 */
package com.syravia.android.searchpicturetool.plugin;

import cn.bmob.v3.BmobObject;

import java.io.Serializable;

import app.plugin.holder.item.ItemData;

public class SearchByImagePlugin extends BmobObject implements Serializable, ItemData {

    public String name;
    public String iconUrl;
    public String routeType;
    public String routeUrl;
    /**
     * Both flags are plain booleans, so a newly constructed record has them as false.
     */
    public boolean vipPlugin;
    public boolean close;
    public String introduce;
    /**
     * Kept as a String, so any comparison with an app version has to be done by the caller.
     */
    public String minimumVersion;

    public String getMinimumVersion() {
        return minimumVersion;
    }

    public void setMinimumVersion(String minimumVersion) {
        this.minimumVersion = minimumVersion;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public boolean isVipPlugin() {
        return vipPlugin;
    }

    public void setVipPlugin(boolean vipPlugin) {
        this.vipPlugin = vipPlugin;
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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        // Every instance reports the same type, 13, whatever its fields hold.
        return 13;
    }

    public Object getItemExt() {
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

    @Override
    public String getItemTitle() {
        return null;
    }

    @Override
    public String getItemDescription() {
        return null;
    }

    public String getItemTip() {
        return null;
    }

    @Override
    public int getItemImageWidth() {
        return 0;
    }

    @Override
    public int getItemImageHeight() {
        return 0;
    }
}
