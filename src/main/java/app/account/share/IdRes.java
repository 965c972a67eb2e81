/*
 * Holds eight named int constants with distinct ascending values, 2131492885 through 2131492892.
 * Six are assigned in the static block and two by initializers, and there are no methods.
 */
package app.account.share;

public final class IdRes {
    public static final int vip_menu_continue_life;
    public static final int vip_menu_devote_help;
    public static final int vip_menu_devote_ji_huo_guide;
    public static final int vip_menu_login;
    public static final int vip_menu_online_question;
    public static final int vip_menu_register;
    /**
     * These two are constant expressions, so javac copies their values into callers, and they may
     * serve as switch case labels.
     */
    public static final int web_container = 2131492891;
    public static final int webview = 2131492892;

    // Assigned here so these values are not inlined as compile-time constants.
    static {
        vip_menu_continue_life = 2131492885;
        vip_menu_devote_help = 2131492886;
        vip_menu_devote_ji_huo_guide = 2131492887;
        vip_menu_login = 2131492888;
        vip_menu_online_question = 2131492889;
        vip_menu_register = 2131492890;
    }

}
