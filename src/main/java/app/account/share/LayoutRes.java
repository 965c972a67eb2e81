/*
 * Holds named int constants, one per layout name, with no methods and no state beyond the fields.
 * Values rise strictly in declaration order from 2131427328 to 2131427731, so no two names share a
 * value, though the run has gaps. Most fields are set by initializers and are compile-time
 * constants that javac copies into each caller. The vip_ group, except vip_fragment_buy, are blank
 * finals set once in the static block when the class is initialized, so callers read those from
 * the field at run time.
 */
package app.account.share;

/**
 * Being final, the class cannot be extended; its fields are read statically, as LayoutRes.name,
 * and it carries no instance state.
 */
public final class LayoutRes {
    /**
     * The abc_ run is contiguous: each value is one more than the previous, from 2131427328 here
     * up to 2131427353 for abc_select_dialog_material.
     */
    public static final int abc_action_bar_title_item = 2131427328;
    public static final int abc_action_bar_up_container = 2131427329;
    public static final int abc_action_menu_item_layout = 2131427330;
    public static final int abc_action_menu_layout = 2131427331;
    public static final int abc_action_mode_bar = 2131427332;
    public static final int abc_action_mode_close_item_material = 2131427333;
    public static final int abc_activity_chooser_view = 2131427334;
    public static final int abc_activity_chooser_view_list_item = 2131427335;
    public static final int abc_alert_dialog_button_bar_material = 2131427336;
    public static final int abc_alert_dialog_material = 2131427337;
    public static final int abc_alert_dialog_title_material = 2131427338;
    public static final int abc_dialog_title_material = 2131427339;
    public static final int abc_expanded_menu_layout = 2131427340;
    public static final int abc_list_menu_item_checkbox = 2131427341;
    public static final int abc_list_menu_item_icon = 2131427342;
    public static final int abc_list_menu_item_layout = 2131427343;
    public static final int abc_list_menu_item_radio = 2131427344;
    public static final int abc_popup_menu_header_item_layout = 2131427345;
    public static final int abc_popup_menu_item_layout = 2131427346;
    public static final int abc_screen_content_include = 2131427347;
    public static final int abc_screen_simple = 2131427348;
    public static final int abc_screen_simple_overlay_action_mode = 2131427349;
    public static final int abc_screen_toolbar = 2131427350;
    public static final int abc_search_dropdown_item_icons_2line = 2131427351;
    public static final int abc_search_view = 2131427352;
    public static final int abc_select_dialog_material = 2131427353;
    /**
     * The sequence skips here: abc_select_dialog_material is 2131427353 and this is 2131427355, so
     * a new entry cannot assume its neighbour's value plus one.
     */
    public static final int acitivy_web_container = 2131427355;
    /**
     * Values jump here from 2131427355 to 2131427397; lookups must go by name, since position in
     * this list says nothing about spacing.
     */
    public static final int base_activity_distribute = 2131427397;
    public static final int base_activity_new_distribute = 2131427398;
    public static final int beam_view_error = 2131427399;
    public static final int beam_view_list_con_empty = 2131427400;
    public static final int beam_view_list_con_error = 2131427401;
    public static final int beam_view_list_con_progress = 2131427402;
    public static final int beam_view_list_error = 2131427403;
    public static final int beam_view_list_error_retry = 2131427404;
    public static final int beam_view_list_more = 2131427405;
    public static final int beam_view_list_nomore = 2131427406;
    /**
     * beam_view_progress is 2131427408 while beam_view_list_nomore above it is 2131427406, another
     * gap of two.
     */
    public static final int beam_view_progress = 2131427408;
    public static final int bmob_update_dialog = 2131427409;
    public static final int common_layout_empty = 2131427412;
    public static final int common_layout_empty_no_retry = 2131427413;
    public static final int common_layout_error = 2131427414;
    public static final int common_layout_load_progress = 2131427415;
    public static final int common_recycler_errormore = 2131427416;
    public static final int common_recycler_loadmore = 2131427417;
    public static final int common_recycler_nomore = 2131427418;
    public static final int cun_permission_retry_view = 2131427421;
    public static final int cun_permission_setting_view = 2131427422;
    public static final int default_description_slider = 2131427425;
    public static final int default_image_slider = 2131427426;
    public static final int design_bottom_navigation_item = 2131427427;
    public static final int design_bottom_sheet_dialog = 2131427428;
    public static final int design_layout_snackbar = 2131427429;
    public static final int design_layout_snackbar_include = 2131427430;
    public static final int design_layout_tab_icon = 2131427431;
    public static final int design_layout_tab_text = 2131427432;
    public static final int design_menu_item_action_area = 2131427433;
    public static final int design_navigation_item = 2131427434;
    public static final int design_navigation_item_header = 2131427435;
    public static final int design_navigation_item_separator = 2131427436;
    public static final int design_navigation_item_subheader = 2131427437;
    public static final int design_navigation_menu = 2131427438;
    public static final int design_navigation_menu_item = 2131427439;
    public static final int design_text_input_password_icon = 2131427440;
    /**
     * Values jump here from 2131427440 to 2131427454; the strict ordering still holds, which is
     * what keeps every value in this class distinct.
     */
    public static final int dynamic_permission_dialog = 2131427454;
    public static final int erv_layout_progress_recyclerview = 2131427455;
    public static final int include_theme_title_bar = 2131427473;
    public static final int infobar = 2131427477;
    /**
     * Gaps widen from this point, for example from 2131427477 for infobar to 2131427551 for
     * layout_hot_label.
     */
    public static final int layout_hot_label = 2131427551;
    public static final int layout_label = 2131427553;
    /**
     * The md_ entries from 2131427567 to 2131427585 are again consecutive, nineteen names on
     * nineteen values.
     */
    public static final int md_dialog_basic = 2131427567;
    public static final int md_dialog_basic_check = 2131427568;
    public static final int md_dialog_custom = 2131427569;
    public static final int md_dialog_input = 2131427570;
    public static final int md_dialog_input_check = 2131427571;
    public static final int md_dialog_list = 2131427572;
    public static final int md_dialog_list_check = 2131427573;
    public static final int md_dialog_progress = 2131427574;
    public static final int md_dialog_progress_indeterminate = 2131427575;
    public static final int md_dialog_progress_indeterminate_horizontal = 2131427576;
    public static final int md_listitem = 2131427577;
    public static final int md_listitem_multichoice = 2131427578;
    public static final int md_listitem_singlechoice = 2131427579;
    public static final int md_stub_actionbuttons = 2131427580;
    public static final int md_stub_progress = 2131427581;
    public static final int md_stub_progress_indeterminate = 2131427582;
    public static final int md_stub_progress_indeterminate_horizontal = 2131427583;
    public static final int md_stub_titleframe = 2131427584;
    public static final int md_stub_titleframe_lesspadding = 2131427585;
    public static final int mine_dialog_choose_pic = 2131427586;
    /**
     * The notification_ entries run from 2131427590 to 2131427604 without a gap, fifteen values in
     * all.
     */
    public static final int notification_action = 2131427590;
    public static final int notification_action_tombstone = 2131427591;
    public static final int notification_media_action = 2131427592;
    public static final int notification_media_cancel_action = 2131427593;
    public static final int notification_template_big_media = 2131427594;
    public static final int notification_template_big_media_custom = 2131427595;
    public static final int notification_template_big_media_narrow = 2131427596;
    public static final int notification_template_big_media_narrow_custom = 2131427597;
    public static final int notification_template_custom_big = 2131427598;
    public static final int notification_template_icon_group = 2131427599;
    public static final int notification_template_lines_media = 2131427600;
    public static final int notification_template_media = 2131427601;
    public static final int notification_template_media_custom = 2131427602;
    public static final int notification_template_part_chronometer = 2131427603;
    public static final int notification_template_part_time = 2131427604;
    public static final int policy_permission_dialog = 2131427606;
    /**
     * The preference_ entries occupy 2131427608 to 2131427617, ten consecutive values.
     */
    public static final int preference_category_material = 2131427608;
    public static final int preference_dialog_edittext = 2131427609;
    public static final int preference_dropdown = 2131427610;
    public static final int preference_dropdown_item = 2131427611;
    public static final int preference_information_material = 2131427612;
    public static final int preference_list_fragment = 2131427613;
    public static final int preference_material = 2131427614;
    public static final int preference_recyclerview = 2131427615;
    public static final int preference_widget_checkbox = 2131427616;
    public static final int preference_widget_switch = 2131427617;
    /**
     * The select_dialog_ entries sit at 2131427620 through 2131427622, after the value after
     * preference_widget_switch at 2131427617 is skipped twice.
     */
    public static final int select_dialog_item_material = 2131427620;
    public static final int select_dialog_multichoice_material = 2131427621;
    public static final int select_dialog_singlechoice_material = 2131427622;
    public static final int simple_menu_item = 2131427623;
    public static final int simple_menu_recycler_view = 2131427624;
    public static final int simple_slider_layout = 2131427625;
    public static final int support_simple_spinner_dropdown_item = 2131427627;
    /**
     * ui_view_tab at 2131427635 is the last initialized field before the vip_ group, whose values
     * restart well above it at 2131427700.
     */
    public static final int ui_view_tab = 2131427635;
    /**
     * From here the fields are blank finals: a static final field with no initializer must be
     * assigned exactly once in a static initializer, or the class does not compile. Until that
     * block runs, as during a circular class initialization, such a field reads as 0.
     */
    public static final int vip_acitivity_pay;
    public static final int vip_activity_continue_life;
    public static final int vip_activity_device_bind;
    public static final int vip_activity_login;
    public static final int vip_activity_modify_password;
    public static final int vip_activity_modify_phone_num;
    public static final int vip_activity_plan;
    public static final int vip_activity_register;
    public static final int vip_activity_reset_password;
    public static final int vip_activity_user_equity;
    public static final int vip_card_code_view;
    public static final int vip_develop_plan_fragment;
    public static final int vip_devote_change_log_fragment;
    public static final int vip_devote_help_fragment;
    public static final int vip_equity_item_view_holder;
    public static final int vip_equity_view_pager_content;
    public static final int vip_feed_back_fragment;
    /**
     * Unlike its neighbours this field keeps an initializer, so it alone in the vip_ group is a
     * compile-time constant usable as a switch case label. Its 2131427718 fills the slot between
     * vip_feed_back_fragment at 2131427717 and vip_fragment_pay_order_detail at 2131427719.
     */
    public static final int vip_fragment_buy = 2131427718;
    public static final int vip_fragment_pay_order_detail;
    public static final int vip_holder_pay_channel;
    public static final int vip_pay_order_empty;
    public static final int vip_pay_order_view_holder;
    public static final int vip_pay_slider_view_item;
    public static final int vip_plan_devote_confirm_dialog;
    public static final int vip_plan_slider_view_item;
    public static final int vip_portal_item_view_holder;
    public static final int vip_portal_qrcode_dialog;
    public static final int vip_price_item_view;
    public static final int vip_register_step_guide_dialog;
    public static final int vip_support_us_fragment;
    public static final int vip_view_devote_mark_card_view;

    // Assigned here so these values are not inlined as compile-time constants.
    static {
        // Runs once, when the class is first initialized, assigning each blank final in the order
        // written. A changed value here reaches callers without recompiling them, whereas an edit
        // to an initializer literal above does not reach callers until they are recompiled,
        // because javac has copied the old value into them.
        vip_acitivity_pay = 2131427700;
        vip_activity_continue_life = 2131427701;
        vip_activity_device_bind = 2131427702;
        vip_activity_login = 2131427703;
        vip_activity_modify_password = 2131427704;
        vip_activity_modify_phone_num = 2131427705;
        vip_activity_plan = 2131427706;
        vip_activity_register = 2131427707;
        vip_activity_reset_password = 2131427708;
        vip_activity_user_equity = 2131427709;
        vip_card_code_view = 2131427710;
        // 2131427711 is skipped, so vip_develop_plan_fragment gets 2131427712 right after the
        // 2131427710 of vip_card_code_view.
        vip_develop_plan_fragment = 2131427712;
        vip_devote_change_log_fragment = 2131427713;
        vip_devote_help_fragment = 2131427714;
        vip_equity_item_view_holder = 2131427715;
        vip_equity_view_pager_content = 2131427716;
        vip_feed_back_fragment = 2131427717;
        // 2131427718 belongs to vip_fragment_buy through its initializer, so the block steps from
        // 2131427717 straight to 2131427719 here; reusing 2131427718 would give two names one
        // value.
        vip_fragment_pay_order_detail = 2131427719;
        vip_holder_pay_channel = 2131427720;
        vip_pay_order_empty = 2131427721;
        vip_pay_order_view_holder = 2131427722;
        vip_pay_slider_view_item = 2131427723;
        vip_plan_devote_confirm_dialog = 2131427724;
        vip_plan_slider_view_item = 2131427725;
        vip_portal_item_view_holder = 2131427726;
        vip_portal_qrcode_dialog = 2131427727;
        vip_price_item_view = 2131427728;
        vip_register_step_guide_dialog = 2131427729;
        vip_support_us_fragment = 2131427730;
        // This last assignment, 2131427731, is the largest value in the class, and with it each of
        // the thirty blank finals above has been assigned exactly once, as the compiler requires.
        vip_view_devote_mark_card_view = 2131427731;
    }

}
