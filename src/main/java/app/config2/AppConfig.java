package app.config2;

import com.syravia.common.base.config.DownloadApkData;

import java.io.Serializable;

import app.json.annotation.JsonName;

public class AppConfig implements Serializable {

    /**
     * 团队简介
     */
    @JsonName("teamIntro")
    public String teamIntro;
    /**
     * 版本计划
     */
    @JsonName("developPlan")
    public String developPlan = "开发者还在规划中，敬请期待~";
    /**
     * 登录页背景图
     */
    @JsonName("loginPageBgUrl")
    public String loginPageBgUrl;
    @JsonName("wallpaperApp")
    public DownloadApkData wallpaperApp;
    /**
     * vip功能介绍文本
     */
    @JsonName("vipFunctionIntro")
    public String vipFunctionIntro;
    /**
     * vip功能介绍图
     */
    @JsonName("vipFunctionUrl")
    public String vipFunctionUrl;

    @JsonName("aliPayVipEnable")
    public boolean aliPayVipEnable = true;
    @JsonName("aliPayQRCodeUrl")
    public String aliPayQrCodeUrl;
    @JsonName("aliPayFastDevoteEnable")
    public boolean aliPayFastDevoteEnable = true;
    @JsonName("aliPayFastVipEnable")
    public boolean aliPayFastVipEnable = true;
    @JsonName("aliPayName")
    public String aliPayName = "示例用户";
    @JsonName("aliPayAccountCode")
    public String aliPayAccountCode = "payee@mail.example";
    @JsonName("aliPayFastIntentUrl")
    public String aliPayFastIntentUrl = "intent://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=https%3a%2f%2fqr.alipay.com%2fPAYEE_CODE%3F_s%3Dweb-other&_t=1472443966571#Intent;scheme=alipayqr;package=com.eg.android.AlipayGphone;end";
    @JsonName("weixinEnable")
    public boolean weixinEnable = true;
    @JsonName("weixinFriendQRCodeUrl")
    public String weixinFriendQrCodeUrl;
    @JsonName("weixinName")
    public String weixinName = "wx_example";
    @JsonName("weixinDevoteQRCodeUrl")
    public String weixinDevoteQrCodeUrl;
    @JsonName("qqEnable")
    public boolean qqEnable = true;
    @JsonName("qqName")
    public String qqName;
    @JsonName("qqDevoteQRCodeUrl")
    public String qqDevoteQrCodeUrl;
    @JsonName("qqFriendQRCodeUrl")
    public String qqFriendQrCodeUrl;
    @JsonName("weiDianEnable")
    public boolean weiDianEnable = true;
    @JsonName("weiDianQRCodeUrl")
    public String weiDianQrCodeUrl;
    @JsonName("qqAccountCode")
    public String qqAccountCode = "10000";
    @JsonName("devote_channel_list")
    public String devoteChannelList;
    @JsonName("pay_channel_list")
    public String payChannelList;
    @JsonName("activateGuideContent")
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

    @JsonName("modifyPhoneMinTime")
    public long modifyPhoneMinTime;
    @JsonName("deviceSleepMaxTime")
    public long deviceSleepMaxTime;

    public long getModifyPhoneMinTime() {
        return modifyPhoneMinTime <= 0 ? 90L * 24 * 60 * 60 * 1000 : modifyPhoneMinTime;
    }

    public long getDeviceSleepMaxTime() {
        return deviceSleepMaxTime <= 0 ? 90L * 24 * 60 * 60 * 1000 : deviceSleepMaxTime;
    }
}
