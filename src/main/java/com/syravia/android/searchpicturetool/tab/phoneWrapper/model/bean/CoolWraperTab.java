/*
 * Holds one tab's data, a display name, a tag, a float order and an int type, as a BmobObject
 * subclass with public fields and plain getters and setters. Four constructors each fill a
 * different subset of name, tag and type, and none sets order. Any field a constructor skips keeps
 * its Java default: null for the strings, 0 for order and type.
 */
package com.syravia.android.searchpicturetool.tab.phoneWrapper.model.bean;

import cn.bmob.v3.BmobObject;

public class CoolWraperTab extends BmobObject {
    public String tabName;
    public String tag;
    /**
     * The constructors leave this at 0, so a value other than 0 can only come from setOrder or a
     * direct write to the public field.
     */
    public float order;
    public int type;
    public CoolWraperTab(String tabName, String tag) {

        this.tag = tag;
        this.tabName = tabName;

    }
    public CoolWraperTab(String tabName,String tag,int type){
        this.tag = tag;
        this.tabName = tabName;
        this.type=type;

    }
    /**
     * This constructor leaves tag null, so a caller of getTag on such a tab gets null.
     */
    public CoolWraperTab(String tabName, int type) {

        this.type = type;
        this.tabName = tabName;

    }

    public CoolWraperTab(String tabName) {

        this.tabName = tabName;

    }

    public float getOrder() {
        return order;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public void setOrder(float order) {
        this.order = order;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(int type) {
        this.type = type;
    }
}
