/*
 * Converts a wallpaper's stored tag code into a category slug through a fixed alias table filled
 * once in the static initializer.
 */
package app.wallpaper.update;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.HashMap;
import java.util.Map;

public class WallpaperTags {

    /**
     * Public and mutable, so entries can be changed at runtime by any caller. Several keys map to
     * themselves, and both "all" and an empty tag end up as "weimei".
     */
    public static Map<String, String> tagAliases = new HashMap<>();
    static {
        tagAliases.put("d", "erciyuan");
        tagAliases.put("m", "meinv");
        tagAliases.put("all", "weimei");
        tagAliases.put("shaibopengke", "saibopengke");
        tagAliases.put("chatu", "chatu");
        tagAliases.put("keai", "mengwa");
        tagAliases.put("hengping", "hengping");
        tagAliases.put("sang", "qingdusang");
        tagAliases.put("jieri", "jieri");
        tagAliases.put("lizhi", "lizhi");
        tagAliases.put("shaonvxin", "shaonvxin");
        tagAliases.put("chaotu", "chaotu");
        tagAliases.put("youxi", "youxi");
        tagAliases.put("xinkong", "xingkong");
        tagAliases.put("pinjiebizhi", "pinjie");
        tagAliases.put("renwenyisu", "renwenyisu");
        tagAliases.put("qiche", "qiche");
        tagAliases.put("heibai", "heibai");
        tagAliases.put("oumei", "oumei");
        tagAliases.put("cos", "cos");
        tagAliases.put("背影", "beiying");
        tagAliases.put("q", "qingbizhi");
        tagAliases.put("sports", "tiyu");
        tagAliases.put("yingju", "yingju");
        tagAliases.put("meiwu", "meiwu");
        tagAliases.put("manwei", "manwei");
        tagAliases.put("dmnz", "dongmannanzhu");
        tagAliases.put("cs", "jianzhu");
        tagAliases.put("cg", "cg");
        tagAliases.put("fg", "fengjing");
        tagAliases.put("h", "gaoxiao");
        tagAliases.put("mc", "mengchong");
        tagAliases.put("s", "shuaige");
        tagAliases.put("ql", "qinglv");
        tagAliases.put("la", "lianai");
        tagAliases.put("w", "wenzi");
        tagAliases.put("xqx", "xiaoqingxin");
        tagAliases.put("gf", "gufeng");
        tagAliases.put("z", "zhigansheji");
        tagAliases.put("a", "apingfuli");
    }

    /**
     * Three outcomes: a null wallpaper gives "", an empty or null tag gives "weimei", and any
     * other tag is looked up. For example, tag "fg" gives "fengjing", while an unknown tag such as
     * "xyz" returns null, so callers must handle null as well as "".
     */
    public static String mapTag(final NewWallpaper wallpaper) {
        String mapedWallpaperTag;
        if (wallpaper == null) {
            mapedWallpaperTag = "";
        } else if (TextUtils.isEmpty(wallpaper.getTag())) {
            mapedWallpaperTag = "weimei";
        } else {
            mapedWallpaperTag = tagAliases.get(wallpaper.getTag());
        }
        return mapedWallpaperTag;
    }
}
