package com.syravia.android.searchpicturetool.model.bean;

import java.io.Serializable;

/**
 * Holds one image entry's title, thumbnail URL, source URL, height and width, all kept as strings.
 * It offers getters and a toString that quotes each field. A null field prints as the text null
 * inside its quotes.
 */
public class ImageJoy implements Serializable {
    public String title;
    public String thumburl;
    public String sourceurl;
    public String height;
    public String width;

    public String getHeight() {
        return height;
    }

    public String getSourceurl() {
        return sourceurl;
    }

    public String getThumburl() {
        return thumburl;
    }

    public String getTitle() {
        return title;
    }

    public String getWidth() {
        return width;
    }


    @Override
    public String toString() {
        return "ImageJoy{" +
                "title='" + title + '\'' +
                ", thumburl='" + thumburl + '\'' +
                ", sourceurl='" + sourceurl + '\'' +
                ", height='" + height + '\'' +
                ", width='" + width + '\'' +
                '}';
    }
}
