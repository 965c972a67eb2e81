/*
 * Holds the ids of layouts as int fields in a single class with no methods. Callers read a field
 * such as LayoutIds.abc_screen_simple and get a fixed number. Most fields take their value from a
 * literal initializer, so they are compile-time constants that javac copies into every class that
 * reads them. Twelve fields are blank finals that the static block at the end assigns, so callers
 * fetch those from this class at run time. Every value lies between 2131427328 and 2131427635, and
 * no value appears twice.
 */
package app.resource.ids;

/**
 * A holder of constants only, with no state that changes after class initialization. Two fields
 * may never share a value, because a caller that maps an id back to its layout could not tell them
 * apart. Keep any new value inside the same range, which lies well below the ViewIds range
 * starting at 2131296264, so a layout id can never be mistaken for a view id.
 */
public final class LayoutIds {
    /**
     * A literal initializer makes this a compile-time constant. A caller that reads
     * LayoutIds.abc_action_bar_title_item compiles to the number 2131427328 itself and does not
     * load this class. If the value changes, every class that reads it must be recompiled, or it
     * keeps the old number.
     */
    public final static int abc_action_bar_title_item = 2131427328;
    public final static int abc_action_bar_up_container = 2131427329;
    public final static int abc_action_menu_item_layout = 2131427330;
    public final static int abc_action_menu_layout = 2131427331;
    public final static int abc_action_mode_bar = 2131427332;
    public final static int abc_action_mode_close_item_material = 2131427333;
    public final static int abc_activity_chooser_view = 2131427334;
    public final static int abc_activity_chooser_view_list_item = 2131427335;
    public final static int abc_alert_dialog_button_bar_material = 2131427336;
    public final static int abc_alert_dialog_material = 2131427337;
    public final static int abc_alert_dialog_title_material = 2131427338;
    public final static int abc_dialog_title_material = 2131427339;
    public final static int abc_expanded_menu_layout = 2131427340;
    public final static int abc_list_menu_item_checkbox = 2131427341;
    public final static int abc_list_menu_item_icon = 2131427342;
    public final static int abc_list_menu_item_layout = 2131427343;
    public final static int abc_list_menu_item_radio = 2131427344;
    public final static int abc_popup_menu_header_item_layout = 2131427345;
    public final static int abc_popup_menu_item_layout = 2131427346;
    public final static int abc_screen_content_include = 2131427347;
    public final static int abc_screen_simple = 2131427348;
    public final static int abc_screen_simple_overlay_action_mode = 2131427349;
    public final static int abc_screen_toolbar = 2131427350;
    public final static int abc_search_dropdown_item_icons_2line = 2131427351;
    public final static int abc_search_view = 2131427352;
    public final static int abc_select_dialog_material = 2131427353;
    /**
     * A blank final field, assigned 2131427397 in the static block. A read of it from outside runs
     * this class's initialization first. It cannot serve as a switch case label or an annotation
     * value, because those need compile-time constants.
     */
    public final static int base_activity_distribute;
    public final static int base_activity_new_distribute;
    /**
     * Values are not consecutive: the previous literal is 2131427353 and this one is 2131427399.
     * Never compute one layout id from another by adding an offset.
     */
    public final static int beam_view_error = 2131427399;
    public final static int beam_view_list_con_empty = 2131427400;
    public final static int beam_view_list_con_error = 2131427401;
    public final static int beam_view_list_con_progress = 2131427402;
    public final static int beam_view_list_error = 2131427403;
    public final static int beam_view_list_error_retry = 2131427404;
    public final static int beam_view_list_more = 2131427405;
    public final static int beam_view_list_nomore = 2131427406;
    public final static int beam_view_progress = 2131427408;
    public final static int bmob_update_dialog = 2131427409;
    public final static int common_layout_empty = 2131427412;
    /**
     * This field and the seven after it, through cun_permission_setting_view, are blank finals.
     * The static block gives them 2131427413 to 2131427418, then 2131427421 and 2131427422.
     * Together with common_layout_empty, the run starts at 2131427412.
     */
    public final static int common_layout_empty_no_retry;
    public final static int common_layout_error;
    public final static int common_layout_load_progress;
    public final static int common_recycler_errormore;
    public final static int common_recycler_loadmore;
    public final static int common_recycler_nomore;
    public final static int cun_permission_retry_view;
    public final static int cun_permission_setting_view;
    public final static int default_description_slider = 2131427425;
    public final static int default_image_slider = 2131427426;
    public final static int design_bottom_navigation_item = 2131427427;
    public final static int design_bottom_sheet_dialog = 2131427428;
    public final static int design_layout_snackbar = 2131427429;
    public final static int design_layout_snackbar_include = 2131427430;
    public final static int design_layout_tab_icon = 2131427431;
    public final static int design_layout_tab_text = 2131427432;
    /**
     * ViewIds declares a field with this same name but a different value (2131296499). Code that
     * uses both should qualify each with its class, or a static import of both classes becomes
     * ambiguous.
     */
    public final static int design_menu_item_action_area = 2131427433;
    public final static int design_navigation_item = 2131427434;
    public final static int design_navigation_item_header = 2131427435;
    public final static int design_navigation_item_separator = 2131427436;
    public final static int design_navigation_item_subheader = 2131427437;
    public final static int design_navigation_menu = 2131427438;
    public final static int design_navigation_menu_item = 2131427439;
    public final static int design_text_input_password_icon = 2131427440;
    public final static int dynamic_permission_dialog;
    public final static int erv_layout_progress_recyclerview = 2131427455;
    public final static int include_theme_title_bar = 2131427473;
    public final static int layout_hot_label = 2131427551;
    public final static int layout_label = 2131427553;
    public final static int md_dialog_basic = 2131427567;
    public final static int md_dialog_basic_check = 2131427568;
    public final static int md_dialog_custom = 2131427569;
    public final static int md_dialog_input = 2131427570;
    public final static int md_dialog_input_check = 2131427571;
    public final static int md_dialog_list = 2131427572;
    public final static int md_dialog_list_check = 2131427573;
    public final static int md_dialog_progress = 2131427574;
    public final static int md_dialog_progress_indeterminate = 2131427575;
    public final static int md_dialog_progress_indeterminate_horizontal = 2131427576;
    public final static int md_listitem = 2131427577;
    public final static int md_listitem_multichoice = 2131427578;
    public final static int md_listitem_singlechoice = 2131427579;
    public final static int md_stub_actionbuttons = 2131427580;
    public final static int md_stub_progress = 2131427581;
    public final static int md_stub_progress_indeterminate = 2131427582;
    public final static int md_stub_progress_indeterminate_horizontal = 2131427583;
    public final static int md_stub_titleframe = 2131427584;
    public final static int md_stub_titleframe_lesspadding = 2131427585;
    public final static int mine_dialog_choose_pic = 2131427586;
    public final static int notification_action = 2131427590;
    public final static int notification_action_tombstone = 2131427591;
    public final static int notification_media_action = 2131427592;
    public final static int notification_media_cancel_action = 2131427593;
    /**
     * Declaration order does not follow numeric order here. This field is 2131427595 and the next
     * is 2131427594, and the same swap occurs at the two pairs that follow. Nothing may depend on
     * field order matching value order.
     */
    public final static int notification_template_big_media_custom = 2131427595;
    public final static int notification_template_big_media = 2131427594;
    public final static int notification_template_big_media_narrow_custom = 2131427597;
    public final static int notification_template_big_media_narrow = 2131427596;
    public final static int notification_template_custom_big = 2131427598;
    public final static int notification_template_icon_group = 2131427599;
    public final static int notification_template_lines_media = 2131427600;
    public final static int notification_template_media_custom = 2131427602;
    public final static int notification_template_media = 2131427601;
    public final static int notification_template_part_chronometer = 2131427603;
    public final static int notification_template_part_time = 2131427604;
    /**
     * Assigned 2131427606 in the static block. By value, that falls between
     * notification_template_part_time (2131427604) and preference_category_material (2131427608).
     */
    public final static int policy_permission_dialog;
    public final static int preference_category_material = 2131427608;
    public final static int preference_dialog_edittext = 2131427609;
    public final static int preference_dropdown = 2131427610;
    public final static int preference_dropdown_item = 2131427611;
    public final static int preference_information_material = 2131427612;
    public final static int preference_list_fragment = 2131427613;
    public final static int preference_material = 2131427614;
    public final static int preference_recyclerview = 2131427615;
    public final static int preference_widget_checkbox = 2131427616;
    public final static int preference_widget_switch = 2131427617;
    public final static int select_dialog_item_material = 2131427620;
    public final static int select_dialog_multichoice_material = 2131427621;
    public final static int select_dialog_singlechoice_material = 2131427622;
    public final static int simple_menu_item = 2131427623;
    public final static int simple_menu_recycler_view = 2131427624;
    public final static int simple_slider_layout = 2131427625;
    public final static int support_simple_spinner_dropdown_item = 2131427627;
    /**
     * The highest layout id in the class, 2131427635.
     */
    public final static int ui_view_tab = 2131427635;

    // These ids are assigned at class initialization, so they are not compile-time constants.
    static {
        // Each blank final must be assigned exactly once here. Leaving one out, or assigning one
        // twice, is a compile error. The block runs once, when the class is first initialized. No
        // assignment reads another field, so their order inside the block does not matter.
        base_activity_distribute = 2131427397;
        base_activity_new_distribute = 2131427398;
        common_layout_empty_no_retry = 2131427413;
        common_layout_error = 2131427414;
        common_layout_load_progress = 2131427415;
        common_recycler_errormore = 2131427416;
        common_recycler_loadmore = 2131427417;
        common_recycler_nomore = 2131427418;
        cun_permission_retry_view = 2131427421;
        cun_permission_setting_view = 2131427422;
        dynamic_permission_dialog = 2131427454;
        policy_permission_dialog = 2131427606;
    }
}
