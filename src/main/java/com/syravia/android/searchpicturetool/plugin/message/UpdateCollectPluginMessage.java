package com.syravia.android.searchpicturetool.plugin.message;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * <pre>
 *   • desc   : 更新收藏插件的显示状态
 * </pre>
 */
@Keep
public class UpdateCollectPluginMessage implements Serializable {
}
