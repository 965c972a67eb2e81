package com.syravia.common.base.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import support.app.data.db.orm.annotation.DbColumn;
import support.app.data.db.orm.annotation.DbPrimaryKey;
import support.app.data.db.orm.annotation.DbTable;

@DbTable(name = "album")
@Keep
public class Album implements Serializable {
    /**
     * The server id is stored in column album_id, kept apart from the _id column that holds the
     * local row key in dbId.
     */
    @SerializedName("id")
    @DbColumn(columnName = "album_id")
    public long id;

    @SerializedName("collectCount")
    @DbColumn(columnName = "collectCount")
    public long collectCount;

    @SerializedName("likeCount")
    @DbColumn(columnName = "likeCount")
    public long likeCount;

    @SerializedName("popularity")
    @DbColumn(columnName = "popularity")
    public long popularity;

    @SerializedName("productionNum")
    @DbColumn(columnName = "productionNum")
    public long productionNum;

    /**
     * Marked transient, so Java serialization and Gson by default skip it. It carries no column
     * annotation either.
     */
    public transient boolean isChecked;

    @SerializedName("updateTime")
    @DbColumn(columnName = "updateTime")
    public long updateTime;

    @SerializedName("createTime")
    @DbColumn(columnName = "createTime")
    public long createTime;

    @SerializedName("author")
    @DbColumn(columnName = "author")
    public String author;

    @SerializedName("authorId")
    @DbColumn(columnName = "authorId")
    public String authorId;

    @SerializedName("coverUrl")
    @DbColumn(columnName = "coverUrl")
    public String coverUrl;

    @SerializedName("intro")
    @DbColumn(columnName = "intro")
    public String intro;

    @SerializedName("name")
    @DbColumn(columnName = "name")
    public String name;

    /**
     * Read from JSON but has no column annotation, unlike the fields around it.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("_id")
    @DbPrimaryKey(columnName = "_id", isAutoGenerate = true)
    public  long dbId;

    /**
     * Changing this number makes instances serialized earlier fail to read back.
     */
    public static final long serialVersionUID = 2747203980640705903L;
}
