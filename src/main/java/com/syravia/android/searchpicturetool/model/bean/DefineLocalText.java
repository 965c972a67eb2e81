/*
 * Serializable list item holding one user-defined text string.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.io.Serializable;

public class DefineLocalText implements BaseViewHolderBean , Serializable{
    public String text;
}
