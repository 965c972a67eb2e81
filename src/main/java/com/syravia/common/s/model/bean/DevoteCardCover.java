/*
 * Bmob record that holds only the URL of one cover image.
 */
package com.syravia.common.s.model.bean;

import cn.bmob.v3.BmobObject;

public class DevoteCardCover extends BmobObject {

    public String imageUrl; // 图片地址
}
