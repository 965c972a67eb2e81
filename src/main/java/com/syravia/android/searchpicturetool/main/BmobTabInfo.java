/*
 * Bmob-backed record of one home tab's configuration, with title, params, type, scene, minimum
 * version code, order, a close flag and an unAdd flag; it holds data only and has no logic.
 */
package com.syravia.android.searchpicturetool.main;

import cn.bmob.v3.BmobObject;

/**
 * 来自BMob服务器的主页Tab配置...
 */
public class BmobTabInfo extends BmobObject {


    /**
     * 页面标题
     */
    public String tabTitle;

    /**
     * 参数
     */
    public String params;

    /**
     * 类型
     */
    public String type;


    /**
     * 场景
     */
    public String scene;

    /**
     * 最小版本
     */
    public int minVersionCode;

    /**
     * 排序
     */
    public int order;

    /**
     * 是否禁用
     */
    public boolean close;

    public boolean unAdd;

}
