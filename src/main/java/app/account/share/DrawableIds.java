/*
 * Maps drawable names to fixed int ids that other code can pass wherever a numeric drawable id is
 * expected. Fields are declared in strictly ascending value order, with runs of consecutive
 * numbers broken by gaps. Most fields are set inline with a literal, which makes them compile-time
 * constants that javac copies into every class that reads them. Twelve blank finals are set by the
 * static initializer instead, so they are read from this class at run time, and that read also
 * triggers its initialization. No field can change after initialization, so reads need no ordering
 * or locking.
 */
package app.account.share;

/**
 * Declared final so it cannot be subclassed; it has only static fields and no instance members, so
 * nothing is gained by instantiating it.
 */
public final class DrawableIds {
  /**
   * First of a run of 83 consecutive ids, 2131230726 through 2131230808; the count checks as
   * 2131230808 minus 2131230726 plus 1. A caller compiled against a literal-initialized static
   * final embeds the number itself, so changing a value here has no effect on that caller until it
   * is recompiled.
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

  /**
   * Last of the first consecutive run; the next declared id, 2131230810, skips 2131230809, so an
   * id cannot be computed as a base value plus a declaration index.
   */
  public static final int abc_vector_test = 2131230808;

  public static final int avd_hide_password = 2131230810;

  public static final int avd_show_password = 2131230811;

  /**
   * Starts another unbroken run of twenty ids, 2131230838 through 2131230857, a jump of 27 from
   * the previous 2131230811.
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
   * From here the values rise in irregular steps; for example, 2131230860 to 2131230865 is a step
   * of 5. Code that needs one of these ids has to name the field rather than offset from a
   * neighbour.
   */
  public static final int close = 2131230860;

  public static final int cun_con_equipment = 2131230865;

  public static final int cun_icon_location = 2131230866;

  public static final int cun_permission_change = 2131230867;

  public static final int cun_permission_lock = 2131230868;

  public static final int cun_permission_setting = 2131230869;

  public static final int cun_permission_storage_circle_bg = 2131230870;

  public static final int cun_permission_storage_lock_bg = 2131230871;

  public static final int design_bottom_navigation_item_background = 2131230875;

  public static final int design_fab_background = 2131230876;

  public static final int design_ic_visibility = 2131230877;

  public static final int design_ic_visibility_off = 2131230878;

  public static final int design_password_eye = 2131230879;

  public static final int design_snackbar_background = 2131230880;

  public static final int devote_card_search_app_icon = 2131230881;

  public static final int edit_text_bg_selector = 2131230894;

  public static final int et_underline_selected = 2131230895;

  public static final int et_underline_unselected = 2131230896;

  public static final int ic_add_picture = 2131230906;

  public static final int ic_arrow_back = 2131230911;

  /**
   * The black and white camera ids, 2131230918 and 2131230919, are separate values; nothing in
   * this class links the two, so choosing between them is left to the caller.
   */
  public static final int ic_camera_black = 2131230918;

  public static final int ic_camera_white = 2131230919;

  public static final int ic_download_white = 2131230939;

  public static final int ic_drawer_juan_zeng = 2131230944;

  public static final int ic_drawer_rate = 2131230949;

  public static final int ic_drawer_share = 2131230952;

  public static final int ic_hot_tip = 2131230964;

  public static final int ic_infobar_close = 2131230967;

  public static final int ic_large_download = 2131230976;

  public static final int ic_large_download_press = 2131230977;

  public static final int ic_loading = 2131230994;

  public static final int ic_menu_refresh = 2131230999;

  public static final int ic_menu_touxiang = 2131231001;

  public static final int ic_no_network = 2131231008;

  public static final int ic_over_flow = 2131231012;

  public static final int ic_permission_folder = 2131231013;

  public static final int ic_photo_black = 2131231015;

  public static final int ic_right = 2131231032;

  public static final int ic_search_app_icon = 2131231034;

  public static final int ic_share_solid = 2131231039;

  public static final int ic_star_normal = 2131231048;

  public static final int ic_star_selected = 2131231049;

  /**
   * Thirteen consecutive ids, 2131231084 to 2131231096. Each _dark name sits directly after its
   * plain counterpart; for example, md_btn_selected is 2131231084 and md_btn_selected_dark is
   * 2131231085.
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
   * Another unbroken run of thirteen, 2131231099 through 2131231111.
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

  public static final int policy_permission_cancel_btn_bg = 2131231114;

  public static final int preference_list_divider_material = 2131231115;

  public static final int rect_label_bkg_normal = 2131231117;

  public static final int rect_label_bkg_press = 2131231118;

  public static final int rect_label_bkg_select_normal = 2131231119;

  public static final int rect_normal_label_button = 2131231120;

  public static final int rsb_default_thumb = 2131231122;

  public static final int simple_menu_background = 2131231139;

  public static final int simple_menu_background_pre_lolipop = 2131231140;

  public static final int simple_menu_item_background = 2131231141;

  public static final int tip_img_delete = 2131231149;

  public static final int tooltip_frame_dark = 2131231150;

  public static final int tooltip_frame_light = 2131231151;

  /**
   * Seventeen consecutive ids, 2131231165 to 2131231181. The four ui_ic_loadding_ fields rise by
   * one in suffix order, 1 through 4 mapping to 2131231174 through 2131231177.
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
   * Start of the last block, 2131231200 onward, where literal and static-initializer fields
   * interleave. Counted together, they still rise strictly, because each blank final takes a value
   * that fills the gap between its literal neighbours.
   */
  public static final int vip_action_2k_wrapper = 2131231200;

  public static final int vip_action_4k_wrapper = 2131231201;

  public static final int vip_action_brower_history = 2131231202;

  public static final int vip_action_change_wrapper = 2131231203;

  public static final int vip_action_download = 2131231204;

  public static final int vip_action_full_screen_wrapper = 2131231205;

  public static final int vip_action_hot_board = 2131231206;

  public static final int vip_action_search_by_image = 2131231207;

  public static final int vip_action_small_biao_qing = 2131231208;

  public static final int vip_action_small_date_wrapper = 2131231209;

  public static final int vip_action_small_plugin = 2131231210;

  public static final int vip_action_tou_xiang = 2131231211;

  public static final int vip_arrow_right = 2131231212;

  public static final int vip_bg_devote_input = 2131231213;

  public static final int vip_bg_devote_text_selected = 2131231214;

  public static final int vip_bg_devote_text_unselect = 2131231215;

  public static final int vip_bg_login_meizi = 2131231216;

  public static final int vip_card_code_bg = 2131231217;

  /**
   * Follows 2131231217 directly, so 2131231218 is skipped.
   */
  public static final int vip_copy_code_bg = 2131231219;

  public static final int vip_devote_bg = 2131231220;

  public static final int vip_devote_btn_bg = 2131231221;

  public static final int vip_devote_input_bg = 2131231222;

  public static final int vip_devote_mark_card_bg = 2131231223;

  public static final int vip_devote_plan_btn = 2131231224;

  public static final int vip_devote_plan_tab_layout_bg = 2131231225;

  /**
   * Blank final with no initializer here, so the compiler requires exactly one assignment in the
   * static block below. Because it is not a constant expression, it cannot be used as a case label
   * in a switch, unlike the literal fields.
   */
  public static final int vip_devote_price_bg;

  /**
   * Also a blank final; its value, 2131231227, lands between vip_devote_price_bg and
   * vip_drawable_rating_bar, which keeps declaration order ascending.
   */
  public static final int vip_devote_price_bg_gray;

  public static final int vip_drawable_rating_bar = 2131231228;

  public static final int vip_edit_text_color_cursor = 2131231229;

  public static final int vip_equity_content_bg = 2131231230;

  public static final int vip_equity_function_entrance_btn_bg = 2131231231;

  public static final int vip_equity_icon = 2131231232;

  public static final int vip_equity_submit_btn_bg = 2131231233;

  public static final int vip_ic_activation_code = 2131231234;

  /**
   * Blank final whose value, 2131231235, fills the gap between vip_ic_activation_code at
   * 2131231234 and vip_ic_devote_vip_guide at 2131231236.
   */
  public static final int vip_ic_close_eyes;

  public static final int vip_ic_devote_vip_guide = 2131231236;

  public static final int vip_ic_message_num = 2131231237;

  /**
   * Blank final set to 2131231238, between vip_ic_message_num at 2131231237 and vip_ic_password at
   * 2131231239.
   */
  public static final int vip_ic_open_eyes;

  public static final int vip_ic_password = 2131231239;

  public static final int vip_ic_phone = 2131231240;

  /**
   * First of four adjacent blank finals, assigned 2131231241 through 2131231244 in the same order
   * they are declared here.
   */
  public static final int vip_ic_qq_zhi_fu;

  public static final int vip_ic_wei_xin;

  public static final int vip_ic_weidian;

  public static final int vip_ic_zhi_fu_bao;

  public static final int vip_icon_vip = 2131231245;

  public static final int vip_know_more_btn_bg = 2131231247;

  /**
   * Assigned 2131231249 and 2131231250 below; 2131231248, between vip_know_more_btn_bg at
   * 2131231247 and these two, is taken by no field.
   */
  public static final int vip_pay_check_box_checked;

  public static final int vip_pay_check_box_un_checked;

  public static final int vip_pay_order_icon = 2131231251;

  public static final int vip_plan_mask_bg = 2131231252;

  /**
   * Pair assigned 2131231253 and 2131231254, between vip_plan_mask_bg and vip_register_step.
   */
  public static final int vip_price_bg;

  public static final int vip_price_bg_gray;

  public static final int vip_register_step = 2131231255;

  public static final int vip_rigister_bg = 2131231256;

  public static final int vip_small_icon3 = 2131231257;

  public static final int vip_small_icon4 = 2131231258;

  /**
   * Highest id in the class, 2131231259; the static block assigns nothing larger.
   */
  public static final int vip_vip_card = 2131231259;

  // Assigned at class init, so these ids are not compile-time constants
  static {
    // Runs once, when the class is first initialized, for example on the first read of one of
    // these blank finals. Literal fields are inlined into callers, so reading only those does not
    // by itself initialize this class, and these assignments may not have run at that point.
    vip_devote_price_bg = 2131231226;
    vip_devote_price_bg_gray = 2131231227;
    vip_ic_close_eyes = 2131231235;
    vip_ic_open_eyes = 2131231238;
    // The four values ascend in declaration order. Swapping two assignments would still compile,
    // but each id would then belong to the other name.
    vip_ic_qq_zhi_fu = 2131231241;
    vip_ic_wei_xin = 2131231242;
    vip_ic_weidian = 2131231243;
    vip_ic_zhi_fu_bao = 2131231244;
    vip_pay_check_box_checked = 2131231249;
    vip_pay_check_box_un_checked = 2131231250;
    // Every assignment in this block is required: dropping one leaves its blank final unassigned,
    // and the class no longer compiles.
    vip_price_bg = 2131231253;
    vip_price_bg_gray = 2131231254;
  }
}
