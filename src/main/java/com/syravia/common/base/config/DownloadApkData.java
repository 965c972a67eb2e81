/*
 * Holds the text and download details of an app package, filled by Gson from JSON and Serializable
 * as a whole.
 */
package com.syravia.common.base.config;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * apk下载检测
 */

public class DownloadApkData implements Serializable{

    /**
     * Read from the JSON key describe, not description.
     */
    @SerializedName("describe")
    public String description;
    @SerializedName("intro")
    public String intro;
    @SerializedName("title")
    public String title;
    @SerializedName("packageName")
    public String packageName;
    @SerializedName("downloadUrl")
    public String downloadUrl;
}
