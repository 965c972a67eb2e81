package com.syravia.common.s.model.bean;

import cn.bmob.v3.BmobObject;

/**
 * One user feedback entry, tagged with the app package it came from.
 */
public class Feedback extends BmobObject {

    /*
    appScheme (String) 应用package
    type (String) 用户反馈类型
    contact (String)
    content (String) 内容
    createdAt (Date)
    updatedAt (Date)
     */
    public String appScheme, type, contact, content;
}
