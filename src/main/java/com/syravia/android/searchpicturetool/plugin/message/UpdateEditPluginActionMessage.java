/*
 * Serializable message with a public enable flag; the no-argument constructor leaves it at false.
 */
package com.syravia.android.searchpicturetool.plugin.message;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class UpdateEditPluginActionMessage implements Serializable {
    public boolean enable;

    public UpdateEditPluginActionMessage() {
        enable = enable;
    }
}
