/*
 * Names int identifiers as static final fields. All but simple_menu_max_units are constants set in
 * place; that one is filled in by the static block during class initialization.
 */
package app.res;

public final class IntegerResources {
	public static final int abc_config_activityDefaultDur = 2131361792;
	public static final int abc_config_activityShortDur = 2131361793;
	public static final int app_bar_elevation_anim_duration = 2131361794;
	public static final int bottom_sheet_slide_duration = 2131361795;
	public static final int cancel_button_image_alpha = 2131361796;
	public static final int config_activityDefaultDur = 2131361797;
	public static final int config_activityShortDur = 2131361798;
	public static final int config_tooltipAnimTime = 2131361799;
	public static final int default_circle_indicator_orientation = 2131361800;
	public static final int default_title_indicator_footer_indicator_style = 2131361801;
	public static final int default_title_indicator_line_position = 2131361802;
	public static final int default_underline_indicator_fade_delay = 2131361803;
	public static final int default_underline_indicator_fade_length = 2131361804;
	public static final int design_snackbar_text_max_lines = 2131361805;
	public static final int dialog_bottom_alpha_anim_time = 2131361806;
	public static final int dialog_bottom_anim_time = 2131361807;
	public static final int hide_password_duration = 2131361809;
	public static final int show_password_duration = 2131361810;
	/**
	 * Blank final that holds 2131361811 after initialization, between show_password_duration
	 * (2131361810) and status_bar_notification_info_maxnum (2131361812). It is not usable as a
	 * case label.
	 */
	public static final int simple_menu_max_units;
	public static final int status_bar_notification_info_maxnum = 2131361812;

	// Assigned at class init, so this is not a compile-time constant.
	static {
		// This is its one required assignment; without it the final field stays unassigned and the
		// class fails to compile.
		simple_menu_max_units = 2131361811;
	}
}
