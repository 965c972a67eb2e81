/*
 * Footer item for a search list that holds a title and a route URL, each with a getter and setter.
 */
package com.syravia.android.searchpicturetool.model.bean;

public class CommonSearchFooter extends SearchBaseInfo{

    public String title;
    public String routeUrl;

    public CommonSearchFooter(String title, String routeUrl) {
        // Passes the fixed type 16 to SearchBaseInfo, so every footer of this class carries that
        // type.
        super(16);
        this.title = title;
        this.routeUrl = routeUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }


}
