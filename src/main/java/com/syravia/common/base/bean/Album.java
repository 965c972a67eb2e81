package com.syravia.common.base.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

import app.json.mapping.annotation.JsonName;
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
    @JsonName("id")
    @Column(columnName = "album_id")
    public long id;

    @JsonName("collectCount")
    @Column(columnName = "collectCount")
    public long collectCount;

    @JsonName("likeCount")
    @Column(columnName = "likeCount")
    public long likeCount;

    @JsonName("popularity")
    @Column(columnName = "popularity")
    public long popularity;

    @JsonName("productionNum")
    @Column(columnName = "productionNum")
    public long productionNum;

    /**
     * This is UI selection state only. It is never stored in the table or serialized.
     */
    @Ignore
    public transient boolean isChecked;

    @JsonName("updateTime")
    @Column(columnName = "updateTime")
    public long updateTime;

    @JsonName("createTime")
    @Column(columnName = "createTime")
    public long createTime;

    @JsonName("author")
    @Column(columnName = "author")
    public String author;

    @JsonName("authorId")
    @Column(columnName = "authorId")
    public String authorId;

    @JsonName("coverUrl")
    @Column(columnName = "coverUrl")
    public String coverUrl;

    @JsonName("intro")
    @Column(columnName = "intro")
    public String intro;

    @JsonName("name")
    @Column(columnName = "name")
    public String name;

    /**
     * This is read from JSON but has no column, so it is not persisted.
     */
    @JsonName("status")
    public int status;

    @JsonName("_id")
    @app.common.core.data.db.annotation.PrimaryKey(columnName = "_id", isAutoGenerate = true)
    public  long dbId;

    public static final long serialVersionUID = 2747203980640705903L;
}
