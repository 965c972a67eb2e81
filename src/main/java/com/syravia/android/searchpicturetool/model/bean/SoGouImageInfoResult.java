/*
 * A read-only view of the card, where each getter returns its public field unchanged. Width and
 * height stay strings, so a caller must parse them and handle null or non-numeric text itself.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.io.Serializable;

/**
 * Sogou info card of a keyword: the entity name, its text, an image and that image's width and
 * height (as strings, parsed by ImageInfoHeaderHolder).
 */
public class SoGouImageInfoResult implements Serializable {
    public String entity;
    public String content;
    public String image;
    public String width;
    public String height;

    public String getEntity() {
        return entity;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }
}
