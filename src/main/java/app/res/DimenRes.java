/*
 * Copies R.dimen ids into app.res. Each constant is a resource id, not a size, so callers still
 * resolve it through Resources, for example with getDimensionPixelSize.
 */
package app.res;

import com.example.administrator.searchpicturetool.R;

/**
 * Access to res.dimen ids.
 */
public final class DimenRes {

    /**
     * Each field holds the R.dimen id of the same name.
     */
    public static final int ui_back_padding = R.dimen.ui_back_padding;
    public static final int ui_generate_padding = R.dimen.ui_generate_padding;
    public static final int ui_left_margin = R.dimen.ui_left_margin;
    public static final int ui_title_bar_height = R.dimen.ui_title_bar_height;
    public static final int ui_title_margin = R.dimen.ui_title_margin;
    public static final int ui_title_max_width = R.dimen.ui_title_max_width;

}
