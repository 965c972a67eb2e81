/*
 * Holds int identifiers for animation and interpolator resources as static final fields, one per
 * name, for code that passes an animation id. Values rise in the listed order, mostly by one but
 * with gaps, e.g. from 2130771977 to 2130771984.
 */
package app.resource.ids;

public final class AnimRes {
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int base_anim_accelerate_quart = 2130771984;
    /**
     * These three are blank finals, so unlike the others they are not compile-time constants.
     * Their values are not inlined into code that reads them, and they cannot serve as switch case
     * labels.
     */
    public static final int base_anim_activity_close_exit;
    public static final int base_anim_fade_in;
    public static final int base_anim_fade_out;
    public static final int decelerate_cubic = 2130771992;
    public static final int design_bottom_sheet_slide_in = 2130771993;
    public static final int design_bottom_sheet_slide_out = 2130771994;
    public static final int design_snackbar_in = 2130771995;
    public static final int design_snackbar_out = 2130771996;
    public static final int dialog_bottom_slide_in = 2130771997;
    public static final int dialog_bottom_slide_out = 2130771998;
    public static final int grow_fade_in = 2130772001;
    public static final int grow_fade_in_center = 2130772002;
    public static final int grow_fade_in_from_bottom = 2130772003;
    public static final int interpolator_cubic_easy_in_out = 2130772005;
    public static final int interpolator_cubic_easy_out = 2130772006;
    public static final int popup_enter = 2130772007;
    public static final int popup_exit = 2130772008;
    public static final int shrink_fade_out = 2130772010;
    public static final int shrink_fade_out_center = 2130772011;
    public static final int shrink_fade_out_from_bottom = 2130772012;
    public static final int slide_in_from_bottom = 2130772013;
    public static final int slide_out_to_bottom = 2130772014;
    public static final int tf_slide_in_top = 2130772015;
    public static final int tf_slide_out_top = 2130772016;
    public static final int uik_dialog_accelerate_cubic = 2130772019;
    public static final int uik_dialog_decelerate_cubic = 2130772020;
    public static final int uik_dialog_popup_enter = 2130772021;
    public static final int uik_dialog_popup_exit = 2130772022;

    static {
        // Each blank final must be assigned exactly once during class initialization, or the class
        // fails to compile. These fill 2130771985 to 2130771987, between
        // base_anim_accelerate_quart at 2130771984 and decelerate_cubic at 2130771992.
        base_anim_activity_close_exit = 2130771985;
        base_anim_fade_in = 2130771986;
        base_anim_fade_out = 2130771987;
    }
}
