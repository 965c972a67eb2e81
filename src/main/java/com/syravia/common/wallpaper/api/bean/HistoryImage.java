/*
 * Maps one image record to a row of the HistoryImage table through the column annotations. Each
 * row holds an address, a pixel size, a source kind (TYPE_FILE or TYPE_NET) and a scene value.
 * getUri turns the stored address into a Uri according to the source kind.
 */
package com.syravia.common.wallpaper.api.bean;

import android.net.Uri;
import android.support.annotation.Keep;

import java.io.File;

import support.app.data.db.orm.annotation.DbColumn;
import support.app.data.db.orm.annotation.DbPrimaryKey;
import support.app.data.db.orm.annotation.DbTable;

@DbTable(name = "HistoryImage")
@Keep
public class HistoryImage {
    public static final int TYPE_NET = 2;
    public static final int TYPE_FILE = 1;
    public static final int SCENCE_WALL_PAPER = 101;
    public static final int SCENCE_DATE_PAPER = 102;
    /**
     * The database generates this key on insert. The constructor without an id leaves it at 0.
     */
    @DbPrimaryKey(columnName = "_id", isAutoGenerate = true)
    public long id;
    @DbColumn(columnName = "url")
    public String url;
    @DbColumn(columnName = "width")
    public int width;
    @DbColumn(columnName = "height")
    public int height;
    /**
     * Only TYPE_FILE changes behaviour here, through isFile.
     */
    @DbColumn(columnName = "image_type")
    public int imageType;
    @DbColumn(columnName = "scene")
    public int scene;



    public HistoryImage() {

    }

    public HistoryImage(long id, String url, int width, int height, int imageType, int scene) {
        this.id = id;
        this.url = url;
        this.width = width;
        this.height = height;
        this.imageType = imageType;
        this.scene = scene;
    }

    public HistoryImage(String url, int width, int height, int imageType, int scene) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.imageType = imageType;
        this.scene = scene;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }


    /**
     * Any imageType other than TYPE_FILE counts as not a file, including TYPE_NET and an unset 0.
     */
    public boolean isFile() {
        return imageType == TYPE_FILE;
    }

    public Uri getUri() {
        if (isFile()) {
            return Uri.fromFile(new File(getUrl()));
        } else {
            return Uri.parse(getUrl());
        }
    }

    @Override
    public String toString() {
        return new StringBuilder().append("HistoryImage{id=").append(id)
                .append(", url='").append(url).append('\'')
                .append(", width=").append(width)
                .append(", height=").append(height)
                .append(", imageType=").append(imageType)
                .append(", scene=").append(scene)
                .append('}').toString();
    }
}
