/*
 * Server-stored tip record with the tip text, a URI and its type, a ranking, a report count and an
 * integer id, all public fields with getters and setters.
 */
package com.syravia.android.searchpicturetool.model.bean;

import cn.bmob.v3.BmobObject;

public class BoardTip extends BmobObject {
    public String tip;
    public String uri;
    public String uriType;
    /**
     * Held as a long, so rankings beyond the int range still fit.
     */
    public long ranking;
    /**
     * Starts at 0 for a new record; within this class, only the setter or a direct field write
     * changes it.
     */
    public int reportCount;
    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getRanking() {
        return ranking;
    }

    public void setRanking(long ranking) {
        this.ranking = ranking;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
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

    public int getReportCount() {
        return reportCount;
    }

    public void setReportCount(int reportCount) {
        this.reportCount = reportCount;
    }
}
