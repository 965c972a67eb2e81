/*
 * Holds 190 public static final int constants and nothing else, grouped by name prefix. Their
 * names sort alphabetically and their values rise strictly in that same order, so no two constants
 * share a value, though there are gaps between some neighbours. Each is a compile-time constant,
 * so javac copies its value into every class that reads it; a changed number here reaches those
 * readers only once they are compiled again.
 */
package app.ui.res;

/**
 * Final, so it cannot be extended; every member is a static constant, so instances would carry no
 * state.
 */
public final class DrawableIds {
    /**
     * The first group is 83 constants sharing the abc_ prefix, running from 2131230726 here to
     * 2131230808 at abc_vector_test with no gaps: 2131230808 − 2131230726 + 1 = 83, one value per
     * name.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_mtrl_alpha = 2131230766;
    public static final int abc_list_focused_holo = 2131230767;
    public static final int abc_list_longpressed_holo = 2131230768;
    public static final int abc_list_pressed_holo_dark = 2131230769;
    public static final int abc_list_pressed_holo_light = 2131230770;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
    public static final int abc_list_selector_background_transition_holo_light = 2131230772;
    public static final int abc_list_selector_disabled_holo_dark = 2131230773;
    public static final int abc_list_selector_disabled_holo_light = 2131230774;
    public static final int abc_list_selector_holo_dark = 2131230775;
    public static final int abc_list_selector_holo_light = 2131230776;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
    public static final int abc_popup_background_mtrl_mult = 2131230778;
    public static final int abc_ratingbar_indicator_material = 2131230779;
    public static final int abc_ratingbar_material = 2131230780;
    public static final int abc_ratingbar_small_material = 2131230781;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
    public static final int abc_seekbar_thumb_material = 2131230787;
    public static final int abc_seekbar_tick_mark_material = 2131230788;
    public static final int abc_seekbar_track_material = 2131230789;
    public static final int abc_spinner_mtrl_am_alpha = 2131230790;
    public static final int abc_spinner_textfield_background_material = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_material = 2131230807;
    public static final int abc_vector_test = 2131230808;
    /**
     * The two avd_ constants skip 2131230809, so the value after abc_vector_test is 2131230810
     * rather than the next integer.
     */
    public static final int avd_hide_password = 2131230810;
    public static final int avd_show_password = 2131230811;
    /**
     * Twenty constants with one shared prefix run without gaps from 2131230838 to 2131230857; the
     * 26 values from 2131230812 to 2131230837 before them belong to no constant in this class.
     */
    public static final int bmob_update_btn_check_off_focused_holo_light = 2131230838;
    public static final int bmob_update_btn_check_off_holo_light = 2131230839;
    public static final int bmob_update_btn_check_off_pressed_holo_light = 2131230840;
    public static final int bmob_update_btn_check_on_focused_holo_light = 2131230841;
    public static final int bmob_update_btn_check_on_holo_light = 2131230842;
    public static final int bmob_update_btn_check_on_pressed_holo_light = 2131230843;
    public static final int bmob_update_button_cancel_bg_focused = 2131230844;
    public static final int bmob_update_button_cancel_bg_normal = 2131230845;
    public static final int bmob_update_button_cancel_bg_selector = 2131230846;
    public static final int bmob_update_button_cancel_bg_tap = 2131230847;
    public static final int bmob_update_button_check_selector = 2131230848;
    public static final int bmob_update_button_close_bg_selector = 2131230849;
    public static final int bmob_update_button_ok_bg_focused = 2131230850;
    public static final int bmob_update_button_ok_bg_normal = 2131230851;
    public static final int bmob_update_button_ok_bg_selector = 2131230852;
    public static final int bmob_update_button_ok_bg_tap = 2131230853;
    public static final int bmob_update_close_bg_normal = 2131230854;
    public static final int bmob_update_close_bg_tap = 2131230855;
    public static final int bmob_update_dialog_bg = 2131230856;
    public static final int bmob_update_wifi_disable = 2131230857;
    /**
     * close stands alone, leaving 2131230858 and 2131230859 unassigned between it and the group
     * above.
     */
    public static final int close = 2131230860;
    /**
     * Seven cun_ constants follow, 2131230865 to 2131230871 with no gaps, after four skipped
     * values.
     */
    public static final int cun_con_equipment = 2131230865;
    public static final int cun_icon_location = 2131230866;
    public static final int cun_permission_change = 2131230867;
    public static final int cun_permission_lock = 2131230868;
    public static final int cun_permission_setting = 2131230869;
    public static final int cun_permission_storage_circle_bg = 2131230870;
    public static final int cun_permission_storage_lock_bg = 2131230871;
    /**
     * Six design_ constants, 2131230875 to 2131230880, contiguous, after a gap of three values.
     */
    public static final int design_bottom_navigation_item_background = 2131230875;
    public static final int design_fab_background = 2131230876;
    public static final int design_ic_visibility = 2131230877;
    public static final int design_ic_visibility_off = 2131230878;
    public static final int design_password_eye = 2131230879;
    public static final int design_snackbar_background = 2131230880;
    /**
     * The ic_ group is the sparse one: its 14 values step unevenly, for example 2131230919 to
     * 2131230964 between ic_camera_white and ic_hot_tip, a step of 45, while ic_large_download and
     * ic_large_download_press are adjacent.
     */
    public static final int ic_arrow_back = 2131230911;
    public static final int ic_camera_black = 2131230918;
    public static final int ic_camera_white = 2131230919;
    public static final int ic_hot_tip = 2131230964;
    public static final int ic_infobar_close = 2131230967;
    public static final int ic_large_download = 2131230976;
    public static final int ic_large_download_press = 2131230977;
    public static final int ic_loading = 2131230994;
    public static final int ic_menu_refresh = 2131230999;
    public static final int ic_no_network = 2131231008;
    public static final int ic_over_flow = 2131231012;
    public static final int ic_permission_folder = 2131231013;
    public static final int ic_photo_black = 2131231015;
    public static final int ic_right = 2131231032;
    /**
     * The md_ group is contiguous, 13 constants from 2131231084 to 2131231096, starting 52 above
     * ic_right.
     */
    public static final int md_btn_selected = 2131231084;
    public static final int md_btn_selected_dark = 2131231085;
    public static final int md_btn_selector = 2131231086;
    public static final int md_btn_selector_dark = 2131231087;
    public static final int md_btn_selector_ripple = 2131231088;
    public static final int md_btn_selector_ripple_dark = 2131231089;
    public static final int md_btn_shape = 2131231090;
    public static final int md_item_selected = 2131231091;
    public static final int md_item_selected_dark = 2131231092;
    public static final int md_nav_back = 2131231093;
    public static final int md_selector = 2131231094;
    public static final int md_selector_dark = 2131231095;
    public static final int md_transparent = 2131231096;
    /**
     * From navigation_empty_icon to notify_panel_notification_icon_bg the 13 values run 2131231099
     * to 2131231111 with no gaps across three prefixes, since the ordering follows the full name
     * and not the prefix alone.
     */
    public static final int navigation_empty_icon = 2131231099;
    public static final int notification_action_background = 2131231100;
    public static final int notification_bg = 2131231101;
    public static final int notification_bg_low = 2131231102;
    public static final int notification_bg_low_normal = 2131231103;
    public static final int notification_bg_low_pressed = 2131231104;
    public static final int notification_bg_normal = 2131231105;
    public static final int notification_bg_normal_pressed = 2131231106;
    public static final int notification_icon_background = 2131231107;
    public static final int notification_template_icon_bg = 2131231108;
    public static final int notification_template_icon_low_bg = 2131231109;
    public static final int notification_tile_bg = 2131231110;
    public static final int notify_panel_notification_icon_bg = 2131231111;
    /**
     * These two are adjacent at 2131231114 and 2131231115; 2131231116 is then skipped before the
     * rect_ group.
     */
    public static final int policy_permission_cancel_btn_bg = 2131231114;
    public static final int preference_list_divider_material = 2131231115;
    /**
     * Among the rect_ constants and rsb_default_thumb, only rsb_default_thumb breaks the run:
     * 2131231120 is followed by 2131231122.
     */
    public static final int rect_label_bkg_normal = 2131231117;
    public static final int rect_label_bkg_press = 2131231118;
    public static final int rect_label_bkg_select_normal = 2131231119;
    public static final int rect_normal_label_button = 2131231120;
    public static final int rsb_default_thumb = 2131231122;
    /**
     * Three simple_menu_ constants, 2131231139 to 2131231141, contiguous.
     */
    public static final int simple_menu_background = 2131231139;
    public static final int simple_menu_background_pre_lolipop = 2131231140;
    public static final int simple_menu_item_background = 2131231141;
    /**
     * tip_img_delete and the two tooltip_ constants take the consecutive values 2131231149 to
     * 2131231151.
     */
    public static final int tip_img_delete = 2131231149;
    public static final int tooltip_frame_dark = 2131231150;
    public static final int tooltip_frame_light = 2131231151;
    /**
     * Seventeen ui_ constants run contiguously from 2131231165 to 2131231181; ui_ic_loadding_1 to
     * ui_ic_loadding_4 take four consecutive values.
     */
    public static final int ui_anim_loading = 2131231165;
    public static final int ui_bg_tab_view = 2131231166;
    public static final int ui_ic_back = 2131231167;
    public static final int ui_ic_back_white = 2131231168;
    public static final int ui_ic_back_white4 = 2131231169;
    public static final int ui_ic_close = 2131231170;
    public static final int ui_ic_delete_gray = 2131231171;
    public static final int ui_ic_error_data = 2131231172;
    public static final int ui_ic_hot = 2131231173;
    public static final int ui_ic_loadding_1 = 2131231174;
    public static final int ui_ic_loadding_2 = 2131231175;
    public static final int ui_ic_loadding_3 = 2131231176;
    public static final int ui_ic_loadding_4 = 2131231177;
    public static final int ui_ic_more_vertical = 2131231178;
    public static final int ui_ic_set_wallpaper = 2131231179;
    public static final int ui_resolver_drawer_scroll_indicator = 2131231180;
    public static final int ui_ripple_click = 2131231181;
    /**
     * The last and largest value, 43 above ui_ripple_click.
     */
    public static final int vip_devote_plan_btn = 2131231224;

}
