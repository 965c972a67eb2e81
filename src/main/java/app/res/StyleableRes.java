/*
 * Copies the TitleBar styleable from the app's R class: the attribute array and, for each
 * attribute, its index in that array.
 */
package app.res;

import com.example.administrator.searchpicturetool.R;

/**
 * Access to the TitleBar styleable: the attribute array and the index of each attribute in it.
 */
public final class StyleableRes {

    /**
     * The attribute array itself; every constant below is a position in it, not a resource id.
     */
    public static final int[] TitleBar = R.styleable.TitleBar;
    /**
     * Each index picks the value of its attribute from the values read for the TitleBar array. For
     * example, TitleBar_ct_title gives the slot that holds the title attribute.
     */
    public static final int TitleBar_ct_back_drawable = R.styleable.TitleBar_ct_back_drawable;
    public static final int TitleBar_ct_background_color = R.styleable.TitleBar_ct_background_color;
    public static final int TitleBar_ct_bottom_divider_color = R.styleable.TitleBar_ct_bottom_divider_color;
    public static final int TitleBar_ct_right_text = R.styleable.TitleBar_ct_right_text;
    public static final int TitleBar_ct_right_text_drawable = R.styleable.TitleBar_ct_right_text_drawable;
    public static final int TitleBar_ct_right_text_drawable_flip = R.styleable.TitleBar_ct_right_text_drawable_flip;
    public static final int TitleBar_ct_show_back = R.styleable.TitleBar_ct_show_back;
    public static final int TitleBar_ct_show_bottom_divider = R.styleable.TitleBar_ct_show_bottom_divider;
    public static final int TitleBar_ct_show_status_bar_mode = R.styleable.TitleBar_ct_show_status_bar_mode;
    public static final int TitleBar_ct_title = R.styleable.TitleBar_ct_title;
    public static final int TitleBar_ct_title_clickable = R.styleable.TitleBar_ct_title_clickable;
    public static final int TitleBar_ct_title_max_length = R.styleable.TitleBar_ct_title_max_length;
    public static final int TitleBar_ct_title_max_width = R.styleable.TitleBar_ct_title_max_width;
    public static final int TitleBar_ct_title_text_color = R.styleable.TitleBar_ct_title_text_color;

}
