/*
 * Gathers the app's color resource ids from the generated R.color class under plain static names,
 * so code in this package can refer to them without importing R. Each field is a straight copy of
 * the matching id, none is computed, and the class holds only static members.
 */
package app.account.share;

import com.example.administrator.searchpicturetool.R;

/**
 * Access to res.color ids.
 */
public final class ColorRes {

    /**
     * Each field holds the R.color id of the same name.
     */
    public static final int black = R.color.black;
    public static final int black_trans15 = R.color.black_trans15;
    public static final int black_trans80 = R.color.black_trans80;
    public static final int colorBackground = R.color.colorBackground;
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int colorPrimaryDark = R.color.colorPrimaryDark;
    public static final int gray = R.color.gray;
    public static final int gray_light = R.color.gray_light;
    public static final int gray_transparent = R.color.gray_transparent;
    public static final int nightColorLowDark2 = R.color.nightColorLowDark2;
    public static final int primary_text = R.color.primary_text;
    public static final int red = R.color.red;
    public static final int secondary_text = R.color.secondary_text;
    public static final int transparent = R.color.transparent;
    public static final int ui_gray0 = R.color.ui_gray0;
    public static final int white = R.color.white;

}
