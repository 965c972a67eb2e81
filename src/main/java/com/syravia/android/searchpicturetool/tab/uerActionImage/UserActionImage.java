/*
 * Stored image record for the Bmob backend: the public fields are its columns, and
 * UserActionModel$7$1 reads text, URLs, size and uriType from it to show it as a NetImage.
 */
package com.syravia.android.searchpicturetool.tab.uerActionImage;

import cn.bmob.v3.BmobObject;

public class UserActionImage extends BmobObject {
    /**
     * 内容描述
     */
    public String content;
    /**
     * 标题
     */
    public String title;
    /**
     * 板块名称
     */
    public String boardName;
    public String smallImageUrl;
    public String largeImageUrl;
    public int reportCount;
    public int height;
    public int width;
    public long ranking;
    public String uriType;
    public long id;

    public boolean wrapper;
    public boolean computerWrapper;
    public boolean fullScreen;
    public boolean bigSize;
}
