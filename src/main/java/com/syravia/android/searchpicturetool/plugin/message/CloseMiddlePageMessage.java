package com.syravia.android.searchpicturetool.plugin.message;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * <pre>
 *   • desc   : 中间页关闭消息
 * </pre>
 */
@Keep
public class CloseMiddlePageMessage implements Serializable {
}
