package com.syravia.common.s.model.bean;

import cn.bmob.v3.BmobObject;

/**
 * One member equity shown as a page in UserEquityAdapter.
 */
public class VipEquityIntroduce extends BmobObject {

    public String equityName, equityDesc, routeUrl,
    equityImageUrls;
    public boolean routeNeedVip, close;
    public int minVersionCode, maxVersionCode;
    /**
     * Order is a float, so a new item can sit between two existing ones, for example 1.5 between 1
     * and 2.
     */
    public float order;
    public String equityIconUrl;
    /*
    order (Number) 序号
    routeNeedVip (Boolean) 问题是否需要会员
    maxVersionCode (Number) 最高版本
    equityDesc (String) 描述
     */
}
