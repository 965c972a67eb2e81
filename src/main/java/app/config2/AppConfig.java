/*
 * Holds app settings that Gson fills from JSON. Each field is bound to the key named in its
 * @SerializedName, which may differ from the Java name: field aliPayQrCodeUrl reads key
 * aliPayQRCodeUrl. The class has an implicit no-arg constructor, so field initializers run first
 * and stay in place for any key the JSON lacks. The two getters turn an unset or non-positive
 * duration into a 90-day default, so callers should read durations through them rather than
 * through the raw fields.
 */
package app.config2;

import com.syravia.common.base.config.DownloadApkData;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AppConfig implements Serializable {

    /**
     * 简介文本
     */
    @SerializedName("intro")
    public String intro;
    /**
     * 团队简介
     */
    @SerializedName("teamIntro")
    public String teamIntro;
    /**
     * 版本计划
     */
    @SerializedName("developPlan")
    public String developPlan = "开发者还在规划中，敬请期待~";
    /**
     * 登录页背景图
     */
    @SerializedName("loginPageBgUrl")
    public String loginPageBgUrl;
    @SerializedName("wallpaperApp")
    public DownloadApkData wallpaperApp;
    /**
     * vip功能介绍文本
     */
    @SerializedName("vipFunctionIntro")
    public String vipFunctionIntro;
    /**
     * vip功能介绍图
     */
    @SerializedName("vipFunctionUrl")
    public String vipFunctionUrl;

    /**
     * The enable flags start as true, so a payload without these keys leaves every channel
     * switched on.
     */
    @SerializedName("aliPayVipEnable")
    public boolean aliPayVipEnable = true;
    @SerializedName("aliPayQRCodeUrl")
    public String aliPayQrCodeUrl;
    @SerializedName("aliPayFastDevoteEnable")
    public boolean aliPayFastDevoteEnable = true;
    @SerializedName("aliPayFastVipEnable")
    public boolean aliPayFastVipEnable = true;
    @SerializedName("aliPayName")
    public String aliPayName = "示例用户";
    @SerializedName("aliPayAccountCode")
    public String aliPayAccountCode = "payee@mail.example";
    /**
     * Fallback Android intent URI used when the key is missing; it has to stay a single
     * well-formed intent string.
     */
    @SerializedName("aliPayFastIntentUrl")
    public String aliPayFastIntentUrl = "intent://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=https%3a%2f%2fqr.alipay.com%2fPAYEE_CODE%3F_s%3Dweb-other&_t=1472443966571#Intent;scheme=alipayqr;package=com.eg.android.AlipayGphone;end";
    @SerializedName("weixinEnable")
    public boolean weixinEnable = true;
    @SerializedName("weixinFriendQRCodeUrl")
    public String weixinFriendQrCodeUrl;
    @SerializedName("weixinName")
    public String weixinName = "wx_example";
    @SerializedName("weixinDevoteQRCodeUrl")
    public String weixinDevoteQrCodeUrl;
    @SerializedName("qqEnable")
    public boolean qqEnable = true;
    @SerializedName("qqName")
    public String qqName;
    @SerializedName("qqDevoteQRCodeUrl")
    public String qqDevoteQrCodeUrl;
    @SerializedName("qqFriendQRCodeUrl")
    public String qqFriendQrCodeUrl;
    @SerializedName("weiDianEnable")
    public boolean weiDianEnable = true;
    @SerializedName("weiDianQRCodeUrl")
    public String weiDianQrCodeUrl;
    @SerializedName("qqAccountCode")
    public String qqAccountCode = "10000";
    /**
     * Unlike the other keys, these two use snake_case. Their values are kept as raw strings, and
     * nothing here splits or parses them.
     */
    @SerializedName("devote_channel_list")
    public String devoteChannelList;
    @SerializedName("pay_channel_list")
    public String payChannelList;
    /**
     * Fallback guide text. Its \n and \t escapes give the numbered sections and the indented
     * answers their layout.
     */
    @SerializedName("activateGuideContent")
    public String activateGuideContent =

            "一：购买激活码\n" +
                    "通过前一页面提供的购买渠道（微信/支付宝/QQ）购买需要时限的激活码。\n"
                    +"\n"
                    +"二：会员注册\n"
                    +"在侧滑菜单-个人中心页面点击进入注册页面，输入激活码和手机号+密码完成会员账号注册，注册成功后即已是我们大家庭成员，可享受会员功能。\n"
                    +"\n"
                    + "三：查看会员信息\n" +
                    "在侧滑菜单-个人中心-会员信息里可以查看自己的会员期限，并支持点击继续激活码续期\n"
                    +"\n" +
            "四：常见问题\n" +
                    "\n" +
                    "1：购买的会员期限到后，会员账号还可以继续登录使用吗？\n" +
                    "\t会员期限到期后，会员账号还可以正常登录，只是会员功能无法继续使用，需要重新购买激活码续期后继续使用会员功能\n" +
                    "\n" +
                    "2：一个会员账号可以在多个设备上登录吗？\n" +
                    "\t一个会员账号可同时在两个设备上登录使用（满足手机+平板需求），如果超出两个设备登录账号，会在新设备登录时通过短信验证码的方式引导重新绑定新设备，即可在新设备继续登录使用。";

    /**
     * Primitive longs stay 0 when the key is absent, and the getters below treat 0 as unset.
     */
    @SerializedName("modifyPhoneMinTime")
    public long modifyPhoneMinTime;
    @SerializedName("deviceSleepMaxTime")
    public long deviceSleepMaxTime;

    public long getModifyPhoneMinTime() {
        // The L suffix keeps the product in long arithmetic. 90*24*60*60*1000 = 7,776,000,000 ms,
        // which is above Integer.MAX_VALUE, so int math would overflow. A value of 0 or -5 yields
        // 7,776,000,000, while 3,600,000 passes through unchanged.
        return modifyPhoneMinTime <= 0 ? 90L * 24 * 60 * 60 * 1000 : modifyPhoneMinTime;
    }

    /**
     * Uses the same rule and the same 90-day fallback as getModifyPhoneMinTime.
     */
    public long getDeviceSleepMaxTime() {
        return deviceSleepMaxTime <= 0 ? 90L * 24 * 60 * 60 * 1000 : deviceSleepMaxTime;
    }
}
