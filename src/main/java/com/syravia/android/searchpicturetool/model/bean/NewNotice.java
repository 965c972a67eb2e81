/*
 * Describes a popup notice as a BmobObject: title, body, two button labels, a notice type, a
 * minimum version code, an on/off switch and a flag for non-VIP users. Every field has a matching
 * getter and setter, so callers can use either the public field or the accessors.
 */
package com.syravia.android.searchpicturetool.model.bean;

import cn.bmob.v3.BmobObject;

public class NewNotice extends BmobObject {
    /**
     * 弹窗标题
     */
    public String title;

    /**
     * 弹窗内容
     */
    public String content;

    /**
     * 兼容版本
     */
    public int minVersionCode;

    /**
     * 按钮文本
     */
    public String positiveText;
    /**
     * Label for the second button, beside positiveText; null when unset.
     */
    public String negativeText;

    /**
     * 公告类型
     */
    public int type;

    /**
     * 是否开启
     */
    public boolean isOpen;

    /**
     * 是否针对非会员
     */
    public boolean notVip;


    public String getContent() {
        return content;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isNotVip() {
        return notVip;
    }

    /**
     * The boolean field is named isOpen, so this getter and setOpen below read and write it under
     * the shorter property name open.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMinVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setNotVip(boolean notVip) {
        this.notVip = notVip;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
