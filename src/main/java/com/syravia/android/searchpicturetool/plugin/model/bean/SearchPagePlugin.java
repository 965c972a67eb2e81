/*
 * Wraps a NewSmallPlugin as a search-page entry, passing the constant 14 to the SearchBaseInfo
 * constructor and keeping the plugin reference.
 */
package com.syravia.android.searchpicturetool.plugin.model.bean;

import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;

/**
 * <pre>
 *   • desc   : 检索页面小插件
 * </pre>
 */
public class SearchPagePlugin extends SearchBaseInfo {
    public NewSmallPlugin newSmallPlugin;

    public SearchPagePlugin(NewSmallPlugin smallPlugin) {
        super(14);
        this.newSmallPlugin = smallPlugin;
    }
}
