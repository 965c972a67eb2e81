/*
 * Search-list item describing a planned development step: its content text and the version code it
 * targets, each with a getter and setter.
 */
package com.syravia.android.searchpicturetool.model.bean;

public class DevelopPlan extends SearchBaseInfo {
    public String content;
    public int targetVersionCode;

    public int getTargetVersionCode() {
        return targetVersionCode;
    }

    public void setTargetVersionCode(int targetVersionCode) {
        this.targetVersionCode = targetVersionCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
