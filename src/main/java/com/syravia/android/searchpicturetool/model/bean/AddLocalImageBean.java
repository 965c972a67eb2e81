/*
 * Fieldless BaseViewHolderBean; its type alone identifies the item.
 */
package com.syravia.android.searchpicturetool.model.bean;

public class AddLocalImageBean implements BaseViewHolderBean {
}
