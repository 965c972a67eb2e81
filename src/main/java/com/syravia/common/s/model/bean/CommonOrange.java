/*
 * Bmob record that holds one configuration entry as a key and its value.
 */
package com.syravia.common.s.model.bean;

import cn.bmob.v3.BmobObject;

// 通用配置
public class CommonOrange extends BmobObject {
    public String key; // 配置项名称
    public String value; // 对应的值
}
