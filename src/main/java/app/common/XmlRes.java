/*
 * Re-exports xml resource ids from R.xml as public static final int fields of matching names.
 */
package app.common;

/**
 * Access to res.xml ids.
 */
public final class XmlRes {

    public static final int provider_paths = R.xml.provider_paths;

    public static final int wp_date_paper_setting = R.xml.wp_date_paper_setting;
    public static final int wp_date_paper_widget_info = R.xml.wp_date_paper_widget_info;
    /**
     * An R.xml id; StringRes.wp_live_wallpaper shares the name but holds a different id.
     */
    public static final int wp_live_wallpaper = R.xml.wp_live_wallpaper;
    public static final int wp_wall_paper_setting = R.xml.wp_wall_paper_setting;
    public static final int wp_wall_paper_widget_info = R.xml.wp_wall_paper_widget_info;

}
