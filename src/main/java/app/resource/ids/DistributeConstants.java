package app.resource.ids;

import java.io.Serializable;

/**
 * Each constant names a page to open. Enums serialize by constant name, so renaming one breaks any
 * stored or passed value.
 */
public enum DistributeConstants implements Serializable {
    DEVELOP_PLAN,     //开发计划
    DEVOTE,           //用户贡献
    PAY_ORDER,        //我的订单
    PAY_ORDER_DETAIL, //订单详情
    FAST_WALLPAPER_SETTINGS_PAGE,     //一键壁纸
    LOCAL_WALL_PAPER_LIST,
    DESKTOP_DATE_PAPER_SETTINGS_PAGE, //日历桌面
    LOCAL_DATE_PAPER_LIST,            //日历列表
    LOCAL_TEXT_LIST,
    LOCAL_LIVE_WALLPAPER,             //动态壁纸
    HISTORY_WALL_PAPER,             //壁纸设置历史记录

    INTRODUCE_VIP,             //VIP用户介绍页面
    INTRODUCE_COPY_RIGHT,      //版权作品介绍页面
    INTRODUCE_DEVOTE,          //贡献用户介绍页面
    INTRODUCE_APP_WIDGET,      //桌面小部件使用说明页面
    INTRODUCE_NETWORK_HELP,

}
