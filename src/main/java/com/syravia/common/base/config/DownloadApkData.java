package com.syravia.common.base.config;

import java.io.Serializable;

import app.json.mapping.annotation.JsonName;

/**
 * apk下载检测
 */

public class DownloadApkData implements Serializable{

    /**
     * The JSON key "describe" fills the field named description.
     */
    @JsonName("describe")
    public String description;
    @JsonName("intro")
    public String intro;
    @JsonName("title")
    public String title;
    @JsonName("packageName")
    public String packageName;
    @JsonName("downloadUrl")
    public String downloadUrl;
}
