/*
 * Server-side app settings deserialized by Gson under their serialized names. Some numeric fields
 * carry defaults that apply when the key is absent. getSensitiveWordList turns the single
 * sensitiveWords string into a list.
 */
package com.syravia.android.searchpicturetool.config;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config2.AppConfig;
import com.google.gson.annotations.SerializedName;

public class SoutuSettings extends AppConfig implements Serializable {

    @SerializedName("image_article_type_list")
    public String[] imageArticleTypeList;

    @SerializedName("maxCollectImageTextLength")
    public int maxCollectImageTextLength = 30;

    @SerializedName("sensitiveWords")
    public String sensitiveWords;

    @SerializedName("collect_self_image_to_server_heat")
    public int collectSelfImageToServerHeat = 10;

    @SerializedName("vip_label_enable")
    public boolean vipLabelEnable;

    @SerializedName("wallpaper_load_paper_count")
    public int wallpaperLoadPaperCount;

    /**
     * Null or empty text yields a new, mutable, empty list. Otherwise the text is split only on a
     * comma followed by a space, and the result is a fixed-size list. For example, "a, b,c" gives
     * ["a", "b,c"].
     */
    public List<String> getSensitiveWordList() {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(sensitiveWords)) {
            return list;
        }
        return Arrays.asList(sensitiveWords.split(", "));
    }
}
