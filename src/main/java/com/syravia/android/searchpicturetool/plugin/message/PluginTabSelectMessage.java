/*
 * Serializable message carrying the index of the plugin-page tab to select, set once through its
 * constructor.
 */
package com.syravia.android.searchpicturetool.plugin.message;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * <pre>
 *   • desc   : 插件页tab切换消息
 * </pre>
 */
@Keep
public class PluginTabSelectMessage implements Serializable {
    public int tabIndex;

    public PluginTabSelectMessage(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
