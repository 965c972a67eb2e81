/*
 * Bmob data object describing one small plugin: display, routing, grouping and flag fields, each
 * public and also reachable through getters and setters. It implements ItemData and PluginItem,
 * but every ItemData accessor returns only null or 0, while getItemType and getPluginItemType
 * return fixed constants. Identity is based on the name and routeUrl pair, with equals and
 * hashCode built from the same two values so hashed collections treat two beans sharing that pair
 * as one plugin.
 */
package com.syravia.android.searchpicturetool.plugin.model.bean;

import cn.bmob.v3.BmobObject;

import java.io.Serializable;

import app.plugin.holder.item.ItemData;
import plugin.item.model.PluginItem;
import app.util.ListUtils;

public class NewSmallPlugin extends BmobObject implements Serializable, ItemData, PluginItem, Cloneable {

    /**
     * Public override that delegates to super.clone(); declaring Cloneable is what keeps
     * Object.clone from throwing CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Two beans are equal when this bean's name and routeUrl pass ListUtils.isNotEmpty and match
     * the other bean's values exactly. In every other case, including arguments that are not
     * NewSmallPlugin, the result is whatever BmobObject's equals returns.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof NewSmallPlugin) {
            NewSmallPlugin bean = (NewSmallPlugin) obj;
            if (ListUtils.isNotEmpty(getName()) && getName().equals(bean.getName())) {
                if (ListUtils.isNotEmpty(getRouteUrl()) && getRouteUrl().equals(bean.getRouteUrl())) {
                    return true;
                }
            }
        }
        return super.equals(obj);
    }

    /**
     * Mirrors equals. With name and routeUrl both passing ListUtils.isNotEmpty, the hash combines
     * them: name "a" (hash 97) and routeUrl "b" (hash 98) give 31 * 97 + 98 = 3105. Otherwise it
     * falls back to BmobObject's hashCode.
     */
    @Override
    public int hashCode() {
        if (ListUtils.isNotEmpty(getName()) && ListUtils.isNotEmpty(getRouteUrl())) {
            return 31 * getName().hashCode() + getRouteUrl().hashCode();
        }
        return super.hashCode();
    }

    /**
     * This and the following ItemData accessors return null or 0, so the bean supplies no title,
     * description, tip, image URLs, image size or extra data through that interface.
     */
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
    public String getItemSmallImageUrl() {
        return null;
    }

    @Override
    public String getItemLargeImageUrl() {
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

    public Object getItemExt() {
        return null;
    }

    public String iconUrl;

    public String name;

    public boolean close;

    public String pluginCategorys;

    public int ranking;

    public String pluginOrigin;

    public int pluginOrder;

    /**
     * 是否需要加入桌面
     */
    public int shouldAddToDesktop;

    public String routeType;

    /**
     * Together with name, routeUrl decides equals and hashCode, so changing either one while the
     * bean is held in a HashSet or used as a HashMap key leaves it unfindable there.
     */
    public String routeUrl;

    public String minimumVersion;

    public String pluginGroup;

    public float order;

    public boolean vipPlugin;

    public boolean hotPlugin;

    public String introduce;

    public String author;

    public boolean isEditing;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isClose() {
        return close;
    }

    public String getPluginCategorys() {
        return pluginCategorys;
    }

    public int getRanking() {
        return ranking;
    }

    public String getPluginOrigin() {
        return pluginOrigin;
    }

    public int getPluginOrder() {
        return pluginOrder;
    }

    public int getShouldAddToDesktop() {
        return shouldAddToDesktop;
    }

    public String getRouteType() {
        return routeType;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public String getMinimumVersion() {
        return minimumVersion;
    }

    public String getPluginGroup() {
        return pluginGroup;
    }

    public float getOrder() {
        return order;
    }

    public boolean isVipPlugin() {
        return vipPlugin;
    }

    public boolean isHotPlugin() {
        return hotPlugin;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getAuthor() {
        return author;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public void setPluginCategorys(String pluginCategorys) {
        this.pluginCategorys = pluginCategorys;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setPluginOrigin(String pluginOrigin) {
        this.pluginOrigin = pluginOrigin;
    }

    public void setPluginOrder(int pluginOrder) {
        this.pluginOrder = pluginOrder;
    }

    public void setShouldAddToDesktop(int shouldAddToDesktop) {
        this.shouldAddToDesktop = shouldAddToDesktop;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public void setMinimumVersion(String minimumVersion) {
        this.minimumVersion = minimumVersion;
    }

    public void setPluginGroup(String pluginGroup) {
        this.pluginGroup = pluginGroup;
    }

    public void setOrder(float order) {
        this.order = order;
    }

    public void setVipPlugin(boolean vipPlugin) {
        this.vipPlugin = vipPlugin;
    }

    public void setHotPlugin(boolean hotPlugin) {
        this.hotPlugin = hotPlugin;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    /**
     * Constant item type reported through ItemData, independent of any field value.
     */
    @Override
    public int getItemType() {
        return 13;
    }

    /**
     * item的类型
     */
    @Override
    public int getPluginItemType() {
        // Always 1 for this bean, whatever its fields hold.
        return 1;
    }
}
