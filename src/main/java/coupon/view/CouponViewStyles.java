/*
 * Re-exposes the CouponView entries of the generated R class in this package, so view code can
 * read its XML attributes without importing R. The array goes to obtainStyledAttributes, and each
 * index picks one attribute out of the TypedArray it returns.
 */
package coupon.view;

import com.example.administrator.searchpicturetool.R;

/**
 * Access to the CouponView styleable: the attribute array and the index of each attribute in it.
 */
public final class CouponViewStyles {

    /**
     * The indices below are positions in this array, so they are valid only for a TypedArray
     * obtained with it.
     */
    public static final int[] CouponView = R.styleable.CouponView;
    /**
     * Dash line attributes: color, gap, height, length and the four margins.
     */
    public static final int CouponView_cv_dash_line_color = R.styleable.CouponView_cv_dash_line_color;
    public static final int CouponView_cv_dash_line_gap = R.styleable.CouponView_cv_dash_line_gap;
    public static final int CouponView_cv_dash_line_height = R.styleable.CouponView_cv_dash_line_height;
    public static final int CouponView_cv_dash_line_length = R.styleable.CouponView_cv_dash_line_length;
    public static final int CouponView_cv_dash_line_margin_bottom = R.styleable.CouponView_cv_dash_line_margin_bottom;
    public static final int CouponView_cv_dash_line_margin_left = R.styleable.CouponView_cv_dash_line_margin_left;
    public static final int CouponView_cv_dash_line_margin_right = R.styleable.CouponView_cv_dash_line_margin_right;
    public static final int CouponView_cv_dash_line_margin_top = R.styleable.CouponView_cv_dash_line_margin_top;
    /**
     * Per-edge flags (bottom, left, right, top), first for dash lines and then for semicircles;
     * the last three are the semicircle color, gap and radius.
     */
    public static final int CouponView_cv_is_dash_line_bottom = R.styleable.CouponView_cv_is_dash_line_bottom;
    public static final int CouponView_cv_is_dash_line_left = R.styleable.CouponView_cv_is_dash_line_left;
    public static final int CouponView_cv_is_dash_line_right = R.styleable.CouponView_cv_is_dash_line_right;
    public static final int CouponView_cv_is_dash_line_top = R.styleable.CouponView_cv_is_dash_line_top;
    public static final int CouponView_cv_is_semicircle_bottom = R.styleable.CouponView_cv_is_semicircle_bottom;
    public static final int CouponView_cv_is_semicircle_left = R.styleable.CouponView_cv_is_semicircle_left;
    public static final int CouponView_cv_is_semicircle_right = R.styleable.CouponView_cv_is_semicircle_right;
    public static final int CouponView_cv_is_semicircle_top = R.styleable.CouponView_cv_is_semicircle_top;
    public static final int CouponView_cv_semicircle_color = R.styleable.CouponView_cv_semicircle_color;
    public static final int CouponView_cv_semicircle_gap = R.styleable.CouponView_cv_semicircle_gap;
    public static final int CouponView_cv_semicircle_radius = R.styleable.CouponView_cv_semicircle_radius;

}
