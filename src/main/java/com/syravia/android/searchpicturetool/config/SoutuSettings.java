package com.syravia.android.searchpicturetool.config;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config2.AppConfig;
import core.json.annotation.naming.JsonName;

public class SoutuSettings extends AppConfig implements Serializable {

    @JsonName("image_article_type_list")
    public String[] imageArticleTypeList;

    @JsonName("maxCollectImageTextLength")
    public int maxCollectImageTextLength = 30;

    @JsonName("sensitiveWords")
    public String sensitiveWords;

    @JsonName("collect_self_image_to_server_heat")
    public int collectSelfImageToServerHeat = 10;

    @JsonName("vip_label_enable")
    public boolean vipLabelEnable;

    @JsonName("wallpaper_load_paper_count")
    public int wallpaperLoadPaperCount;

    public List<String> getSensitiveWordList() {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(sensitiveWords)) {
            return list;
        }
        // Splits on comma followed by one space, so a comma with no space does not separate words.
        // Empty or null input gives an empty mutable list, but the split result cannot change
        // size.
        return Arrays.asList(sensitiveWords.split(", "));
    }
}
