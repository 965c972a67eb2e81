/*
 * Re-exports the two R.menu ids as public static final int fields with identical names.
 */
package app.common;

/**
 * Access to res.menu ids.
 */
public final class MenuRes {

    public static final int wp_menu_add_local_pic = R.menu.wp_menu_add_local_pic;
    public static final int wp_menu_add_local_text = R.menu.wp_menu_add_local_text;

}
