/*
 * Gives each layout a named int identifier as a public static final field of a final class, so
 * callers can pass a name instead of a literal number. The class has no methods and no mutable
 * state. All fields but one take their value in the declaration and are compile-time constants
 * that the compiler copies into each caller. acitivy_web_container is a blank final filled in by
 * the static block, so callers read it from this class at run time, and that read first
 * initializes the class.
 */
package app.ui.res;

/**
 * UI XML布局文件的ID定义类
 */

public final class LayoutIds {
    /**
     * Because this initializer is a constant expression, a caller that reads
     * abc_action_bar_title_item compiles the literal 2131427328 into its own code and does not
     * load this class for it. Editing this number therefore changes nothing for that caller until
     * the caller is recompiled. The same holds for every field here that is assigned in its
     * declaration.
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
     * A blank final, so it is not a constant variable: it cannot be a case label in a switch or an
     * annotation element value. A caller's read goes through this class, which runs the static
     * block first if the class is not yet initialized. The compiler requires exactly one
     * assignment to it in a static initializer, so deleting or repeating the assignment below
     * fails to compile.
     */
    public static final int acitivy_web_container;
    /**
     * Values rise strictly in declaration order, the blank final included, but with gaps. After
     * abc_select_dialog_material at 2131427353 and acitivy_web_container at 2131427355, the next
     * value is 2131427397, and nothing in this class fills the numbers between them.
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
    public static final int beam_view_progress = 2131427408;
    public static final int bmob_update_dialog = 2131427409;
    /**
     * No two fields in this class share a value, so an int taken from one of them maps back to
     * exactly one name here.
     */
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
    /**
     * ViewIds declares a field with this same name but a different value, 2131296499 there against
     * 2131427433 here. The class qualifier decides which number a caller gets, and an unqualified
     * use made through static imports of both classes is ambiguous.
     */
    public static final int design_menu_item_action_area = 2131427433;
    public static final int design_navigation_item = 2131427434;
    public static final int design_navigation_item_header = 2131427435;
    public static final int design_navigation_item_separator = 2131427436;
    public static final int design_navigation_item_subheader = 2131427437;
    public static final int design_navigation_menu = 2131427438;
    public static final int design_navigation_menu_item = 2131427439;
    public static final int design_text_input_password_icon = 2131427440;
    public static final int dynamic_permission_dialog = 2131427454;
    public static final int erv_layout_progress_recyclerview = 2131427455;
    public static final int include_theme_title_bar = 2131427473;
    public static final int infobar = 2131427477;
    public static final int layout_hot_label = 2131427551;
    public static final int layout_label = 2131427553;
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
    /**
     * Every value in this class lies between 2131427328 and 2131427635, all above the largest
     * ViewIds value of 2131297482, so no int here equals one in ViewIds.
     */
    public static final int mine_dialog_choose_pic = 2131427586;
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
    public static final int select_dialog_item_material = 2131427620;
    public static final int select_dialog_multichoice_material = 2131427621;
    public static final int select_dialog_singlechoice_material = 2131427622;
    public static final int simple_menu_item = 2131427623;
    public static final int simple_menu_recycler_view = 2131427624;
    public static final int simple_slider_layout = 2131427625;
    public static final int support_simple_spinner_dropdown_item = 2131427627;
    /**
     * Last and highest value in the class. A field added after it with a larger number keeps the
     * rising order, though nothing in this class relies on that order.
     */
    public static final int ui_view_tab = 2131427635;

    // assigned at class initialization, so this is not a compile-time constant
    static {
        // Runs once, during initialization of LayoutIds, which happens on the first active use,
        // such as reading this field; reading only the constant fields above does not trigger it.
        // Callers read this value at run time, so changing 2131427355 here reaches them without
        // recompiling them, unlike the declaration-initialized fields.
        acitivy_web_container = 2131427355;
    }
}
