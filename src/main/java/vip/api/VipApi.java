package vip.api;

import android.content.Context;
import android.support.v4.app.Fragment;

import app.service.ServiceImpl;

import com.syravia.common.s.api.bean.UserInfo;

import java.util.HashMap;

/**
 * VIP 功能对外 API。
 * 外部模块通过该接口访问 VIP 登录、支付、激活等功能。
 */
@ServiceImpl("com.syravia.common.s.VipServiceImpl")
public interface VipApi {

    /**
     * 显示VIP模块的主对话框
     */
    void showVipDialog(Context context);

    /**
     * 打开支付界面
     */
    void openPaymentPage(Context context);

    /**
     * 打开VIP页面
     */
    void openVipPage(Context context);

    // ===== VIP 登录/账户相关 =====

    /**
     * 展示登录页面。
     */
    void showLoginPage(Context context);

    /**
     * 是否已登录。
     *
     * @return 已登录返回 true，未登录返回 false。
     */
    boolean isLoggedIn();

    /**
     * 展示激活码或会员凭证页面。
     */
    void showActivationPage(Context context);

    /**
     * 注销当前会话。
     */
    void logout();

    // ===== VIP 信息查询 =====

    /**
     * 获取VIP剩余天数
     *
     * @return 剩余天数
     */
    int getRemainingDays();

    /**
     * 检查激活码是否有效
     *
     * @return 激活码有效返回true，否则返回false
     */
    boolean isCodeValid();

    /**
     * 检查试用天数是否有效
     *
     * @return 试用天数有效返回true，否则返回false
     */
    boolean isFreeTrial();

    /**
     * 获取Vip管理的Fragment
     *
     * @return Fragment
     */
    Fragment getVipFragment();

    /**
     * 显示Vip详情页面
     *
     * @param context 上下文
     */
    void showVipDetail(Context context);

    /**
     * 获取当前用户信息。
     */
    UserInfo getUserInfo();

    /**
     * 打开续费页面。
     */
    void openRenewPage(Context context);

    /*
     * 打开订单列表页面。
     */
    void showMyOrders(Context context);
    // ===== 支付相关能力 =====

    /**
     * 启动内置支付流程。
     */
    void startPay(Context context, String productId, String price, String payType);

    /**
     * 提交支付信息。
     */
    void submitPayment(Context context, HashMap<String, String> info, ResultCallback callback);

    /**
     * 查询支付结果或订单状态。
     */
    void queryOrder(Context context, ResultCallback callback, HashMap<String, String> info);

    /**
     * 查询支付结果或订单状态。
     */
    void checkStatus(Context context, ResultCallback callback);

    /**
     * 刷新VIP状态。
     */
    void refreshVip(Context context, ResultCallback callback);

    /**
     * 创建内置支付订单。
     */
    void createOrder(String productId, String price, String payType, int orderType, ResultCallback callback);

    /**
     * 使用激活码激活或续期。
     */
    void activateCode(String activateCode, int orderType, ResultCallback callback);
}
