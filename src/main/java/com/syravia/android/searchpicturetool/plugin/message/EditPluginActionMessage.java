/*
 * Serializable message carrying a single enable flag, set through the constructor, for the plugin
 * edit action.
 */
package com.syravia.android.searchpicturetool.plugin.message;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * <pre>
 *   • desc   : 告许操作插件消息
 * </pre>
 */
@Keep
public class EditPluginActionMessage implements Serializable {
    public boolean enable;

    public EditPluginActionMessage(boolean enable) {
        this.enable = enable;
    }
}
