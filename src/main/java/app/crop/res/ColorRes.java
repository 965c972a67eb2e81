/*
 * Defines a fixed table of named int constants for colors and color selectors, with no methods and
 * no instance state; other code reads the fields directly by name. Every value here is distinct,
 * and the declaration order matches ascending value from 2131099648 to 2131099932, so a number
 * maps back to exactly one name in this class. None of these values falls in the ranges used by
 * DrawableRes or IdRes, which both start above 2131099932.
 */
package app.crop.res;

public final class ColorRes {
    /**
     * Each field is a compile-time constant, so the Java compiler copies its value into every
     * class that reads it. Changing a number here has no effect on already-compiled callers until
     * they are rebuilt too. The class is final but declares no constructor, so Java still gives it
     * a public no-argument one.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    /**
     * Values are not contiguous. abc_btn_colored_borderless_text_material is 2131099650 and the
     * next is 2131099652, so nothing here holds 2131099651, and another gap follows (2131099652 to
     * 2131099655). Code must fetch each color by its field name rather than derive one value by
     * adding an offset to another.
     */
    public static final int abc_color_highlight_material = 2131099652;
    public static final int abc_input_method_navigation_guard = 2131099655;
    public static final int abc_primary_text_disable_only_material_dark = 2131099656;
    public static final int abc_primary_text_disable_only_material_light = 2131099657;
    public static final int abc_primary_text_material_dark = 2131099658;
    public static final int abc_primary_text_material_light = 2131099659;
    public static final int abc_search_url_text = 2131099660;
    public static final int abc_search_url_text_normal = 2131099661;
    public static final int abc_search_url_text_pressed = 2131099662;
    public static final int abc_search_url_text_selected = 2131099663;
    public static final int abc_secondary_text_material_dark = 2131099664;
    public static final int abc_secondary_text_material_light = 2131099665;
    public static final int abc_tint_btn_checkable = 2131099666;
    public static final int abc_tint_default = 2131099667;
    public static final int abc_tint_edittext = 2131099668;
    public static final int abc_tint_seek_thumb = 2131099669;
    public static final int abc_tint_spinner = 2131099670;
    public static final int abc_tint_switch_track = 2131099671;
    /**
     * Each _dark/_light pair in this class differs by exactly one, dark first; for example,
     * accent_material_dark is 2131099672 and accent_material_light is 2131099673. This is only how
     * the numbers fall and nothing enforces it, so no code should compute a light value as the
     * dark value plus one.
     */
    public static final int accent_material_dark = 2131099672;
    public static final int accent_material_light = 2131099673;
    public static final int background_floating_material_dark = 2131099675;
    public static final int background_floating_material_light = 2131099676;
    public static final int background_material_dark = 2131099678;
    public static final int background_material_light = 2131099679;
    public static final int bright_foreground_disabled_material_dark = 2131099704;
    public static final int bright_foreground_disabled_material_light = 2131099705;
    public static final int bright_foreground_inverse_material_dark = 2131099706;
    public static final int bright_foreground_inverse_material_light = 2131099707;
    public static final int bright_foreground_material_dark = 2131099708;
    public static final int bright_foreground_material_light = 2131099709;
    public static final int button_material_dark = 2131099711;
    public static final int button_material_light = 2131099712;
    public static final int cardview_dark_background = 2131099714;
    public static final int cardview_light_background = 2131099715;
    public static final int cardview_shadow_end_color = 2131099716;
    public static final int cardview_shadow_start_color = 2131099717;
    /**
     * crop_bg, at 2131099738, sits alone between cardview_shadow_start_color at 2131099717 and
     * dim_foreground_disabled_material_dark at 2131099765, apart from the ucrop_ run further down.
     */
    public static final int crop_bg = 2131099738;
    public static final int dim_foreground_disabled_material_dark = 2131099765;
    public static final int dim_foreground_disabled_material_light = 2131099766;
    public static final int dim_foreground_material_dark = 2131099767;
    public static final int dim_foreground_material_light = 2131099768;
    public static final int foreground_material_dark = 2131099783;
    public static final int foreground_material_light = 2131099784;
    public static final int highlighted_text_material_dark = 2131099799;
    public static final int highlighted_text_material_light = 2131099800;
    /**
     * Within the material_grey_ run the values follow the text order of the names, not the numeric
     * shade. grey_300 is 2131099844 while grey_50 is 2131099845, so comparing these constants says
     * nothing about how light or dark a shade is.
     */
    public static final int material_blue_grey_800 = 2131099838;
    public static final int material_blue_grey_900 = 2131099839;
    public static final int material_blue_grey_950 = 2131099840;
    public static final int material_deep_teal_200 = 2131099841;
    public static final int material_deep_teal_500 = 2131099842;
    public static final int material_grey_100 = 2131099843;
    public static final int material_grey_300 = 2131099844;
    public static final int material_grey_50 = 2131099845;
    public static final int material_grey_600 = 2131099846;
    public static final int material_grey_800 = 2131099847;
    public static final int material_grey_850 = 2131099848;
    public static final int material_grey_900 = 2131099849;
    public static final int primary_dark_material_dark = 2131099876;
    public static final int primary_dark_material_light = 2131099877;
    public static final int primary_material_dark = 2131099879;
    public static final int primary_material_light = 2131099880;
    public static final int primary_text_default_material_dark = 2131099882;
    public static final int primary_text_default_material_light = 2131099883;
    public static final int primary_text_disabled_material_dark = 2131099884;
    public static final int primary_text_disabled_material_light = 2131099885;
    public static final int ripple_material_dark = 2131099892;
    public static final int ripple_material_light = 2131099893;
    public static final int secondary_text_default_material_dark = 2131099899;
    public static final int secondary_text_default_material_light = 2131099900;
    public static final int secondary_text_disabled_material_dark = 2131099901;
    public static final int secondary_text_disabled_material_light = 2131099902;
    public static final int switch_thumb_disabled_material_dark = 2131099907;
    public static final int switch_thumb_disabled_material_light = 2131099908;
    public static final int switch_thumb_material_dark = 2131099909;
    public static final int switch_thumb_material_light = 2131099910;
    public static final int switch_thumb_normal_material_dark = 2131099911;
    public static final int switch_thumb_normal_material_light = 2131099912;
    /**
     * The fourteen ucrop_ constants form one unbroken run from 2131099919 to 2131099932, each
     * exactly one above the previous, and they hold the highest values in this class.
     */
    public static final int ucrop_color_crop_background = 2131099919;
    public static final int ucrop_color_default_crop_frame = 2131099920;
    public static final int ucrop_color_default_crop_grid = 2131099921;
    public static final int ucrop_color_default_dimmed = 2131099922;
    public static final int ucrop_color_default_logo = 2131099923;
    public static final int ucrop_color_progress_wheel_line = 2131099924;
    public static final int ucrop_color_statusbar = 2131099925;
    public static final int ucrop_color_toolbar = 2131099926;
    public static final int ucrop_color_toolbar_widget = 2131099927;
    public static final int ucrop_color_widget = 2131099928;
    public static final int ucrop_color_widget_active = 2131099929;
    public static final int ucrop_color_widget_background = 2131099930;
    public static final int ucrop_color_widget_text = 2131099931;
    public static final int ucrop_scale_text_view_selector = 2131099932;
}
