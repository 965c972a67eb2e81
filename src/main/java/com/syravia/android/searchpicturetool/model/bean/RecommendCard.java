/*
 * A recommendation card stored as a BmobObject and shown through the ItemData interface, which
 * maps title, content and imageUrl onto the item accessors. Its item type comes from justType and
 * the sign of the float type field. toString serializes the whole card with JsonParser.
 */
package com.syravia.android.searchpicturetool.model.bean;

import cn.bmob.v3.BmobObject;

import java.io.Serializable;

import app.util.json.JsonParser;
import app.plugin.holder.item.ItemData;

public class RecommendCard extends BmobObject implements ItemData, Serializable {

    public float type;

    public String title;

    public String content;

    public String imageUrl;

    public boolean justType;
    public String tip;

    /**
     * The no-argument constructor leaves every field at its default; the two-argument one sets
     * only type and title.
     */
    public RecommendCard() {}

    public RecommendCard(float type, String title) {
        this.type = type;
        this.title = title;
    }


    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTip() {
        return tip;
    }


    public String getTitle() {
        return title;
    }

    public float getType() {
        return type;
    }

    public boolean isJustType() {
        return justType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJustType(boolean justType) {
        this.justType = justType;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(float type) {
        this.type = type;
    }

    @Override
    public String getItemTitle() {
        return title;
    }

    public String getItemTip() {
        return null;
    }

    @Override
    public String getItemDescription() {
        return content;
    }

    @Override
    public String getItemSmallImageUrl() {
        return imageUrl;
    }

    /**
     * The same URL serves as both small and large image, and the item size is reported as 0 by 0.
     */
    @Override
    public String getItemLargeImageUrl() {
        return imageUrl;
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

    @Override
    public int getItemType() {
        // justType is checked first and gives 0. Otherwise a negative type gives 2, and anything
        // else, including 0 and positive fractions, gives 1. Example: justType false with type
        // -1.5 gives 2, and with type 0.5 gives 1.
        if(isJustType())
            return 0;
        else if(getType() < 0)
            return 2;
        return 1;
    }

    @Override
    public String toString() {
        // Serializes this card's fields to a JSON string through JsonParser, so logging or string
        // concatenation prints the whole card.
        return new JsonParser().toJson(this);
    }
}
