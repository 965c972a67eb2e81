/*
 * Search-list item built on SearchBaseInfo. It carries a tip text, a URI with its type, an id, and
 * two flags, one for selection and one for a transfer in progress. The int constructors set the
 * type inherited from SearchBaseInfo; the no-argument constructor does not set it.
 */
package com.syravia.android.searchpicturetool.model.bean;

public class CollectSearchTip extends SearchBaseInfo{
    public String uri;
    public String uriType;
    public boolean isSelected; //是否被选中
    public boolean isTranscation; //是否正在传输资源
    public String tip;
    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUriType() {
        return uriType;
    }

    public void setUriType(String uriType) {
        this.uriType = uriType;
    }

    public boolean isTranscation() {
        return isTranscation;

    }

    /**
     * Writes isTranscation, the same field isTranscation() reads.
     */
    public void setTranscation(boolean transcation) {
        isTranscation = transcation;
    }

    public String getTip() {
        return tip;
    }

    public CollectSearchTip(int type) {
        this.type = type;
    }

    public CollectSearchTip() {

    }

    /**
     * Sets type and tip only; uri, uriType and id stay at their defaults.
     */
    public CollectSearchTip(String tip, int type) {
        this.type = type;
        this.tip = tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
