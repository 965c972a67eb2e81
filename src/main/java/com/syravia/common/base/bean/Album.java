package com.syravia.common.base.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import app.common.core.data.db.annotation.Column;
import app.common.core.data.db.annotation.Ignore;
import app.common.core.data.db.annotation.Table;

/**
 * Rows persist in the "album" table. The server id and the local row id are kept apart.
 */
@Table(name = "album")
@Keep
public class Album implements Serializable {
    /**
     * The server id is stored in column album_id, not in the primary key "_id".
     */
    @SerializedName("id")
    @Column(columnName = "album_id")
    public long id;

    @SerializedName("collectCount")
    @Column(columnName = "collectCount")
    public long collectCount;

    @SerializedName("likeCount")
    @Column(columnName = "likeCount")
    public long likeCount;

    @SerializedName("popularity")
    @Column(columnName = "popularity")
    public long popularity;

    @SerializedName("productionNum")
    @Column(columnName = "productionNum")
    public long productionNum;

    /**
     * This is UI selection state only. It is never stored in the table or serialized.
     */
    @Ignore
    public transient boolean isChecked;

    @SerializedName("updateTime")
    @Column(columnName = "updateTime")
    public long updateTime;

    @SerializedName("createTime")
    @Column(columnName = "createTime")
    public long createTime;

    @SerializedName("author")
    @Column(columnName = "author")
    public String author;

    @SerializedName("authorId")
    @Column(columnName = "authorId")
    public String authorId;

    @SerializedName("coverUrl")
    @Column(columnName = "coverUrl")
    public String coverUrl;

    @SerializedName("intro")
    @Column(columnName = "intro")
    public String intro;

    @SerializedName("name")
    @Column(columnName = "name")
    public String name;

    /**
     * This is read from JSON but has no column, so it is not persisted.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("_id")
    @app.common.core.data.db.annotation.PrimaryKey(columnName = "_id", isAutoGenerate = true)
    public  long dbId;

    public static final long serialVersionUID = 2747203980640705903L;
}
