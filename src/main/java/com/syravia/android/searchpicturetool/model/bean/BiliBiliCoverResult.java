/*
 * Serializable result holding an integer result code and a cover image URL.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.io.Serializable;

public class BiliBiliCoverResult implements Serializable {
    public int result;
    public String url;//b站封面图
}
