/*
 * Names int constants, each set to a fixed hexadecimal literal, for other code to read statically;
 * the class holds no state and no methods. Every value lies between 0x7f080006 and 0x7f08023c, and
 * the constants appear in ascending order of name and of value at once, so no two names share a
 * value. Being static final ints set from literals, they are constant expressions that can serve
 * as switch case labels, and code that reads them takes in the value when it is compiled, so a
 * changed value reaches other classes only after they are rebuilt.
 */
package app.common;

/**
 * All values are positive ints, since the top byte 0x7f is below 0x80; for example 0x7f08023c is
 * 2131231292 in decimal.
 */
public final class DrawableResources {


  /**
   * The 83 abc_ constants that start here run without a gap from 0x7f080006 to 0x7f080058 at
   * abc_vector_test: 0x58 minus 0x06 is 82, plus one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;


  public static final int abc_action_bar_item_background_material = 0x7f080007;


  public static final int abc_btn_borderless_material = 0x7f080008;


  public static final int abc_btn_check_material = 0x7f080009;


  /**
   * This value and abc_btn_check_to_on_mtrl_015 below differ by exactly one (0x7f08000a,
   * 0x7f08000b), as do the radio pair at 0x7f08000f and 0x7f080010 and the switch pair at
   * 0x7f080011 and 0x7f080012.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;


  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;


  public static final int abc_btn_colored_material = 0x7f08000c;


  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;


  public static final int abc_btn_radio_material = 0x7f08000e;


  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;


  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;


  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;


  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;


  public static final int abc_cab_background_internal_bg = 0x7f080013;


  public static final int abc_cab_background_top_material = 0x7f080014;


  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;


  public static final int abc_control_background_material = 0x7f080016;


  public static final int abc_dialog_material_background = 0x7f080017;


  public static final int abc_edit_text_material = 0x7f080018;


  public static final int abc_ic_ab_back_material = 0x7f080019;


  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;


  public static final int abc_ic_clear_material = 0x7f08001b;


  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;


  public static final int abc_ic_go_search_api_material = 0x7f08001d;


  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;


  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;


  public static final int abc_ic_menu_overflow_material = 0x7f080020;


  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;


  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;


  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;


  public static final int abc_ic_search_api_material = 0x7f080024;


  /**
   * Six star constants take 0x7f080025 to 0x7f08002a: the three names ending 16dp, 36dp and 48dp
   * first, then the three half-star names in the same order.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080025;


  public static final int abc_ic_star_black_36dp = 0x7f080026;


  public static final int abc_ic_star_black_48dp = 0x7f080027;


  public static final int abc_ic_star_half_black_16dp = 0x7f080028;


  public static final int abc_ic_star_half_black_36dp = 0x7f080029;


  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;


  public static final int abc_ic_voice_search_api_material = 0x7f08002b;


  /**
   * In every _dark/_light pair in this class the _dark name holds the lower value, one below its
   * partner; here 0x7f08002c against 0x7f08002d.
   */
  public static final int abc_item_background_holo_dark = 0x7f08002c;


  public static final int abc_item_background_holo_light = 0x7f08002d;


  public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;


  public static final int abc_list_focused_holo = 0x7f08002f;


  public static final int abc_list_longpressed_holo = 0x7f080030;


  public static final int abc_list_pressed_holo_dark = 0x7f080031;


  public static final int abc_list_pressed_holo_light = 0x7f080032;


  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;


  public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;


  public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;


  public static final int abc_list_selector_disabled_holo_light = 0x7f080036;


  public static final int abc_list_selector_holo_dark = 0x7f080037;


  public static final int abc_list_selector_holo_light = 0x7f080038;


  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;


  public static final int abc_popup_background_mtrl_mult = 0x7f08003a;


  public static final int abc_ratingbar_indicator_material = 0x7f08003b;


  public static final int abc_ratingbar_material = 0x7f08003c;


  public static final int abc_ratingbar_small_material = 0x7f08003d;


  /**
   * The five scrubber constants are consecutive, 0x7f08003e to 0x7f080042, and the _000 and _005
   * names below sit one apart.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;


  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;


  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;


  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;


  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;


  public static final int abc_seekbar_thumb_material = 0x7f080043;


  public static final int abc_seekbar_tick_mark_material = 0x7f080044;


  public static final int abc_seekbar_track_material = 0x7f080045;


  public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;


  public static final int abc_spinner_textfield_background_material = 0x7f080047;


  public static final int abc_switch_thumb_material = 0x7f080048;


  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;


  public static final int abc_tab_indicator_material = 0x7f08004a;


  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;


  public static final int abc_text_cursor_material = 0x7f08004c;


  /**
   * The six text-select-handle constants, 0x7f08004d to 0x7f080052, go left, middle, right, each
   * as a dark then light pair.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004d;


  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004e;


  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08004f;


  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080050;


  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080051;


  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080052;


  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080053;


  public static final int abc_textfield_default_mtrl_alpha = 0x7f080054;


  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080055;


  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080056;


  public static final int abc_textfield_search_material = 0x7f080057;


  /**
   * Last abc_ value; the next constant jumps to 0x7f08005a, so no name in this class holds
   * 0x7f080059.
   */
  public static final int abc_vector_test = 0x7f080058;


  /**
   * The two avd_ constants are adjacent, 0x7f08005a and 0x7f08005b, followed by a jump of 20 to
   * 0x7f08006f.
   */
  public static final int avd_hide_password = 0x7f08005a;


  public static final int avd_show_password = 0x7f08005b;


  /**
   * bg_btn_dis, bg_btn_nor and bg_btn_pre hold three consecutive values; 0x7f080072 is then
   * skipped, and the three bg_ names from bg_folder_item on are consecutive again at 0x7f080073 to
   * 0x7f080075.
   */
  public static final int bg_btn_dis = 0x7f08006f;


  public static final int bg_btn_nor = 0x7f080070;


  public static final int bg_btn_pre = 0x7f080071;


  public static final int bg_folder_item = 0x7f080073;


  public static final int bg_image_folder = 0x7f080074;


  public static final int bg_wallpaper = 0x7f080075;


  /**
   * Twenty bmob_update_ constants run without a gap from 0x7f080076 to 0x7f080089; the first six
   * go off-focused, off, off-pressed, then the same three for on.
   */
  public static final int bmob_update_btn_check_off_focused_holo_light = 0x7f080076;


  public static final int bmob_update_btn_check_off_holo_light = 0x7f080077;


  public static final int bmob_update_btn_check_off_pressed_holo_light = 0x7f080078;


  public static final int bmob_update_btn_check_on_focused_holo_light = 0x7f080079;


  public static final int bmob_update_btn_check_on_holo_light = 0x7f08007a;


  public static final int bmob_update_btn_check_on_pressed_holo_light = 0x7f08007b;


  /**
   * The cancel group here (0x7f08007c to 0x7f08007f) and the ok group at 0x7f080082 to 0x7f080085
   * list their states in the same order: focused, normal, selector, tap.
   */
  public static final int bmob_update_button_cancel_bg_focused = 0x7f08007c;


  public static final int bmob_update_button_cancel_bg_normal = 0x7f08007d;


  public static final int bmob_update_button_cancel_bg_selector = 0x7f08007e;


  public static final int bmob_update_button_cancel_bg_tap = 0x7f08007f;


  public static final int bmob_update_button_check_selector = 0x7f080080;


  public static final int bmob_update_button_close_bg_selector = 0x7f080081;


  public static final int bmob_update_button_ok_bg_focused = 0x7f080082;


  public static final int bmob_update_button_ok_bg_normal = 0x7f080083;


  public static final int bmob_update_button_ok_bg_selector = 0x7f080084;


  public static final int bmob_update_button_ok_bg_tap = 0x7f080085;


  public static final int bmob_update_close_bg_normal = 0x7f080086;


  public static final int bmob_update_close_bg_tap = 0x7f080087;


  public static final int bmob_update_dialog_bg = 0x7f080088;


  public static final int bmob_update_wifi_disable = 0x7f080089;


  /**
   * The seven cun_ constants, 0x7f080091 to 0x7f080097, follow a gap of seven unused values,
   * 0x7f08008a to 0x7f080090.
   */
  public static final int cun_con_equipment = 0x7f080091;


  public static final int cun_icon_location = 0x7f080092;


  public static final int cun_permission_change = 0x7f080093;


  public static final int cun_permission_lock = 0x7f080094;


  public static final int cun_permission_setting = 0x7f080095;


  public static final int cun_permission_storage_circle_bg = 0x7f080096;


  public static final int cun_permission_storage_lock_bg = 0x7f080097;


  /**
   * Six design_ constants occupy 0x7f08009b to 0x7f0800a0 without a gap.
   */
  public static final int design_bottom_navigation_item_background = 0x7f08009b;


  public static final int design_fab_background = 0x7f08009c;


  public static final int design_ic_visibility = 0x7f08009d;


  public static final int design_ic_visibility_off = 0x7f08009e;


  public static final int design_password_eye = 0x7f08009f;


  public static final int design_snackbar_background = 0x7f0800a0;


  /**
   * Three diooto_ constants, 0x7f0800a3 to 0x7f0800a5, end the run before the sparse ic_ group.
   */
  public static final int diooto_bg_error = 0x7f0800a3;


  public static final int diooto_bg_indicator_text = 0x7f0800a4;


  public static final int diooto_bg_save = 0x7f0800a5;


  /**
   * The 16 ic_ constants are spread over 151 values, 0x7f0800bf to 0x7f080155, so most neighbours
   * differ by more than one; only the camera, over_flow/permission_folder and vector pairs are
   * adjacent.
   */
  public static final int ic_arrow_back = 0x7f0800bf;


  public static final int ic_camera_black = 0x7f0800c6;


  public static final int ic_camera_white = 0x7f0800c7;


  public static final int ic_cover_shade = 0x7f0800d1;


  public static final int ic_default_image = 0x7f0800d5;


  public static final int ic_hot_tip = 0x7f0800f4;


  public static final int ic_infobar_close = 0x7f0800f7;


  /**
   * 0x7f080100 is the first value whose low 16 bits pass 0xff; it is 9 above ic_infobar_close at
   * 0x7f0800f7.
   */
  public static final int ic_large_download = 0x7f080100;


  public static final int ic_loading = 0x7f080112;


  public static final int ic_no_network = 0x7f080120;


  public static final int ic_over_flow = 0x7f080124;


  public static final int ic_permission_folder = 0x7f080125;


  public static final int ic_photo_black = 0x7f080127;


  public static final int ic_right = 0x7f080138;


  public static final int ic_vector_check = 0x7f080154;


  public static final int ic_vector_delete = 0x7f080155;


  /**
   * Thirteen md_ constants run without a gap from 0x7f08016c to 0x7f080178; each name with a _dark
   * partner holds the value one below it, such as 0x7f08016c and 0x7f08016d here.
   */
  public static final int md_btn_selected = 0x7f08016c;


  public static final int md_btn_selected_dark = 0x7f08016d;


  public static final int md_btn_selector = 0x7f08016e;


  public static final int md_btn_selector_dark = 0x7f08016f;


  public static final int md_btn_selector_ripple = 0x7f080170;


  public static final int md_btn_selector_ripple_dark = 0x7f080171;


  public static final int md_btn_shape = 0x7f080172;


  public static final int md_item_selected = 0x7f080173;


  public static final int md_item_selected_dark = 0x7f080174;


  public static final int md_nav_back = 0x7f080175;


  public static final int md_selector = 0x7f080176;


  public static final int md_selector_dark = 0x7f080177;


  public static final int md_transparent = 0x7f080178;


  /**
   * navigation_empty_icon at 0x7f08017b is followed directly by the eleven notification_
   * constants, 0x7f08017c to 0x7f080186, and then notify_panel_notification_icon_bg at 0x7f080187.
   */
  public static final int navigation_empty_icon = 0x7f08017b;


  public static final int notification_action_background = 0x7f08017c;


  public static final int notification_bg = 0x7f08017d;


  public static final int notification_bg_low = 0x7f08017e;


  public static final int notification_bg_low_normal = 0x7f08017f;


  public static final int notification_bg_low_pressed = 0x7f080180;


  public static final int notification_bg_normal = 0x7f080181;


  public static final int notification_bg_normal_pressed = 0x7f080182;


  public static final int notification_icon_background = 0x7f080183;


  public static final int notification_template_icon_bg = 0x7f080184;


  public static final int notification_template_icon_low_bg = 0x7f080185;


  public static final int notification_tile_bg = 0x7f080186;


  public static final int notify_panel_notification_icon_bg = 0x7f080187;


  /**
   * The policy_ and preference_ values are adjacent, 0x7f08018a and 0x7f08018b; 0x7f08018c is
   * skipped before the four rect_ constants.
   */
  public static final int policy_permission_cancel_btn_bg = 0x7f08018a;


  public static final int preference_list_divider_material = 0x7f08018b;


  public static final int rect_label_bkg_normal = 0x7f08018d;


  public static final int rect_label_bkg_press = 0x7f08018e;


  public static final int rect_label_bkg_select_normal = 0x7f08018f;


  public static final int rect_normal_label_button = 0x7f080190;


  /**
   * rsb_default_thumb at 0x7f080192 sits directly below the four selector_ constants, 0x7f080193
   * to 0x7f080196.
   */
  public static final int rsb_default_thumb = 0x7f080192;


  public static final int selector_back_press = 0x7f080193;


  public static final int selector_grid_camera_bg = 0x7f080194;


  public static final int selector_item_checked = 0x7f080195;


  public static final int selector_top_ok = 0x7f080196;


  /**
   * After a jump of 13 from 0x7f080196, the three simple_menu_ constants take 0x7f0801a3 to
   * 0x7f0801a5.
   */
  public static final int simple_menu_background = 0x7f0801a3;


  public static final int simple_menu_background_pre_lolipop = 0x7f0801a4;


  public static final int simple_menu_item_background = 0x7f0801a5;


  /**
   * tip_img_delete and the two tooltip_ constants hold 0x7f0801ad to 0x7f0801af.
   */
  public static final int tip_img_delete = 0x7f0801ad;


  public static final int tooltip_frame_dark = 0x7f0801ae;


  public static final int tooltip_frame_light = 0x7f0801af;


  /**
   * Seventeen ui_ constants run without a gap from 0x7f0801bd to 0x7f0801cd.
   */
  public static final int ui_anim_loading = 0x7f0801bd;


  public static final int ui_bg_tab_view = 0x7f0801be;


  public static final int ui_ic_back = 0x7f0801bf;


  /**
   * The back_white and back_white4 names are adjacent, 0x7f0801c0 and 0x7f0801c1, directly after
   * ui_ic_back.
   */
  public static final int ui_ic_back_white = 0x7f0801c0;


  public static final int ui_ic_back_white4 = 0x7f0801c1;


  public static final int ui_ic_close = 0x7f0801c2;


  public static final int ui_ic_delete_gray = 0x7f0801c3;


  public static final int ui_ic_error_data = 0x7f0801c4;


  public static final int ui_ic_hot = 0x7f0801c5;


  /**
   * The four loadding constants are consecutive, and each suffix is one more than its offset from
   * this one: ui_ic_loadding_1 plus 3 equals ui_ic_loadding_4, 0x7f0801c9.
   */
  public static final int ui_ic_loadding_1 = 0x7f0801c6;


  public static final int ui_ic_loadding_2 = 0x7f0801c7;


  public static final int ui_ic_loadding_3 = 0x7f0801c8;


  public static final int ui_ic_loadding_4 = 0x7f0801c9;


  public static final int ui_ic_more_vertical = 0x7f0801ca;


  public static final int ui_ic_set_wallpaper = 0x7f0801cb;


  public static final int ui_resolver_drawer_scroll_indicator = 0x7f0801cc;


  public static final int ui_ripple_click = 0x7f0801cd;


  /**
   * vip_devote_plan_btn, 0x7f0801f8, stands alone between the ui_ and wp_ runs, 43 above
   * ui_ripple_click.
   */
  public static final int vip_devote_plan_btn = 0x7f0801f8;


  /**
   * Twenty-three wp_ constants run without a gap from 0x7f080226 to 0x7f08023c; the same prefix in
   * DatePaperResources goes with values starting 0x7f03, so values of the two classes never
   * coincide.
   */
  public static final int wp_bg_date_paper_image = 0x7f080226;


  public static final int wp_bg_date_paper_image_round = 0x7f080227;


  public static final int wp_bg_live_bottom_button = 0x7f080228;


  public static final int wp_bg_live_bottom_dialog = 0x7f080229;


  public static final int wp_bg_live_detail_button = 0x7f08022a;


  public static final int wp_bg_live_local_button = 0x7f08022b;


  public static final int wp_bg_progress_container = 0x7f08022c;


  public static final int wp_ic_add = 0x7f08022d;


  public static final int wp_ic_close_cricle_gray = 0x7f08022e;


  public static final int wp_ic_date_paper_holder = 0x7f08022f;


  public static final int wp_ic_date_paper_preview = 0x7f080230;


  public static final int wp_ic_gif = 0x7f080231;


  public static final int wp_ic_multi_image = 0x7f080232;


  public static final int wp_ic_play = 0x7f080233;


  public static final int wp_ic_report = 0x7f080234;


  public static final int wp_ic_video = 0x7f080235;


  public static final int wp_ic_wall_paper = 0x7f080236;


  public static final int wp_ic_wall_paper_guide = 0x7f080237;


  public static final int wp_ic_wall_paper_logo = 0x7f080238;


  public static final int wp_ic_wall_paper_preview = 0x7f080239;


  public static final int wp_image_date_paper_demo = 0x7f08023a;


  public static final int wp_progress_video = 0x7f08023b;


  /**
   * Largest value in the class, 0x7f08023c; a constant added by name after it would need a larger
   * value to keep name order and value order in step.
   */
  public static final int wp_shadow_live_cover = 0x7f08023c;
}
