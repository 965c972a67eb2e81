/*
 * Holds one tip record as a LitePal model with plain fields and unchecked accessors. Its
 * constructors let a caller fix only the type, or the type and tip text. Any field a constructor
 * does not set keeps its Java default: 0, false or null.
 */
package com.syravia.android.searchpicturetool.history.model.bean;

import org.litepal.crud.DataSupport;

public class TipHistory extends DataSupport {
    public int id;
    /**
     * The field and its getter share the name isSelected, while the setter drops the prefix as
     * setSelected; isTranscation follows the same pattern.
     */
    public boolean isSelected;
    public boolean isTranscation;
    public long millions;
    public String tip;
    public int type;
    public String uri;
    public String uriType;

    /**
     * Leaves all fields at their defaults, so type is 0 and tip is null until set.
     */
    public TipHistory() {
    }

    public TipHistory(int type) {
        this.type = type;
    }

    /**
     * Only type and tip are set; id, millions, the flags and the uri fields stay at their
     * defaults.
     */
    public TipHistory(String tip, int type) {
        this.type = type;
        this.tip = tip;
    }

    public int getId() {
        return id;
    }

    public long getMillions() {
        return millions;
    }

    public String getTip() {
        return tip;
    }

    public int getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    public String getUriType() {
        return uriType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isTranscation() {
        return isTranscation;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMillions(long millions) {
        this.millions = millions;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTranscation(boolean isTranscation) {
        this.isTranscation = isTranscation;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUriType(String uriType) {
        this.uriType = uriType;
    }
}
