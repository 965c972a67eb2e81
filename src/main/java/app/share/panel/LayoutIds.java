/*
 * Holds int layout identifiers as static final fields of a class that can't be subclassed, so
 * other code names a layout by field rather than by number. In the code shown, only
 * ShareViewHolder reads one: it passes view_share_panel to its superclass constructor. Most fields
 * are constant variables set from literals, so the compiler copies their values into every class
 * that uses them. Two fields, bottom_dialog_share_panel and view_share_panel, are blank finals
 * that get their values in the static block at the end, so callers read them from this class once
 * it is initialised.
 */
package app.share.panel;

/**
 * Each value is greater than the one declared above it, with the two static-block fields counted
 * at their declared places, so no two fields share a value. Keeping a new entry in that order
 * makes a clash easy to see.
 */
public final class LayoutIds {
    /**
     * The abc_ fields take the low halves 0x0000 through 0x0019 in steps of one: twenty-six fields
     * with no gap.
     */
    public static final int abc_action_bar_title_item = 0x7f0b0000;

    public static final int abc_action_bar_up_container = 0x7f0b0001;

    public static final int abc_action_menu_item_layout = 0x7f0b0002;

    public static final int abc_action_menu_layout = 0x7f0b0003;

    public static final int abc_action_mode_bar = 0x7f0b0004;

    public static final int abc_action_mode_close_item_material = 0x7f0b0005;

    public static final int abc_activity_chooser_view = 0x7f0b0006;

    public static final int abc_activity_chooser_view_list_item = 0x7f0b0007;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0b0008;

    public static final int abc_alert_dialog_material = 0x7f0b0009;

    public static final int abc_alert_dialog_title_material = 0x7f0b000a;

    public static final int abc_dialog_title_material = 0x7f0b000b;

    public static final int abc_expanded_menu_layout = 0x7f0b000c;

    public static final int abc_list_menu_item_checkbox = 0x7f0b000d;

    public static final int abc_list_menu_item_icon = 0x7f0b000e;

    public static final int abc_list_menu_item_layout = 0x7f0b000f;

    public static final int abc_list_menu_item_radio = 0x7f0b0010;

    public static final int abc_popup_menu_header_item_layout = 0x7f0b0011;

    public static final int abc_popup_menu_item_layout = 0x7f0b0012;

    public static final int abc_screen_content_include = 0x7f0b0013;

    public static final int abc_screen_simple = 0x7f0b0014;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0015;

    public static final int abc_screen_toolbar = 0x7f0b0016;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0017;

    public static final int abc_search_view = 0x7f0b0018;

    public static final int abc_select_dialog_material = 0x7f0b0019;

    /**
     * Numbering jumps here from 0x0019 to 0x0045, so values are not contiguous across the file and
     * the next free number can't be read off the field above.
     */
    public static final int base_activity_distribute = 0x7f0b0045;

    public static final int base_activity_new_distribute = 0x7f0b0046;

    public static final int beam_view_error = 0x7f0b0047;

    public static final int beam_view_list_con_empty = 0x7f0b0048;

    public static final int beam_view_list_con_error = 0x7f0b0049;

    public static final int beam_view_list_con_progress = 0x7f0b004a;

    public static final int beam_view_list_error = 0x7f0b004b;

    public static final int beam_view_list_error_retry = 0x7f0b004c;

    public static final int beam_view_list_more = 0x7f0b004d;

    public static final int beam_view_list_nomore = 0x7f0b004e;

    /**
     * 0x004f is skipped between beam_view_list_nomore and this field.
     */
    public static final int beam_view_progress = 0x7f0b0050;

    public static final int bmob_update_dialog = 0x7f0b0051;

    /**
     * This is a blank final with no initialiser here; the static block sets it to 0x7f0b0052,
     * which puts it between bmob_update_dialog at 0x0051 and common_layout_empty at 0x0054.
     * Because it isn't a constant expression, it can't be a switch case label, and classes that
     * use it see a changed value without being recompiled.
     */
    public static final int bottom_dialog_share_panel;

    /**
     * If a literal-initialised field like this one changes, other classes only see the new value
     * after they are recompiled, because the compiler has already copied the old value into them.
     */
    public static final int common_layout_empty = 0x7f0b0054;

    public static final int common_layout_empty_no_retry = 0x7f0b0055;

    public static final int common_layout_error = 0x7f0b0056;

    public static final int common_layout_load_progress = 0x7f0b0057;

    public static final int common_recycler_errormore = 0x7f0b0058;

    public static final int common_recycler_loadmore = 0x7f0b0059;

    public static final int common_recycler_nomore = 0x7f0b005a;

    public static final int cun_permission_retry_view = 0x7f0b005d;

    public static final int cun_permission_setting_view = 0x7f0b005e;

    public static final int default_description_slider = 0x7f0b0061;

    public static final int default_image_slider = 0x7f0b0062;

    public static final int design_bottom_navigation_item = 0x7f0b0063;

    public static final int design_bottom_sheet_dialog = 0x7f0b0064;

    public static final int design_layout_snackbar = 0x7f0b0065;

    public static final int design_layout_snackbar_include = 0x7f0b0066;

    public static final int design_layout_tab_icon = 0x7f0b0067;

    public static final int design_layout_tab_text = 0x7f0b0068;

    public static final int design_menu_item_action_area = 0x7f0b0069;

    public static final int design_navigation_item = 0x7f0b006a;

    public static final int design_navigation_item_header = 0x7f0b006b;

    public static final int design_navigation_item_separator = 0x7f0b006c;

    public static final int design_navigation_item_subheader = 0x7f0b006d;

    public static final int design_navigation_menu = 0x7f0b006e;

    public static final int design_navigation_menu_item = 0x7f0b006f;

    public static final int design_text_input_password_icon = 0x7f0b0070;

    /**
     * Another gap follows: the previous field is at 0x0070 and this one is at 0x007e.
     */
    public static final int dynamic_permission_dialog = 0x7f0b007e;

    public static final int erv_layout_progress_recyclerview = 0x7f0b007f;

    public static final int include_theme_title_bar = 0x7f0b0091;

    /**
     * 0x00e0 is skipped between this field and layout_label at 0x00e1.
     */
    public static final int layout_hot_label = 0x7f0b00df;

    public static final int layout_label = 0x7f0b00e1;

    /**
     * The md_ fields run from 0x00ef to 0x0101 without gaps, nineteen fields that cross from
     * 0x00ff to 0x0100 between md_stub_progress_indeterminate_horizontal and md_stub_titleframe.
     */
    public static final int md_dialog_basic = 0x7f0b00ef;

    public static final int md_dialog_basic_check = 0x7f0b00f0;

    public static final int md_dialog_custom = 0x7f0b00f1;

    public static final int md_dialog_input = 0x7f0b00f2;

    public static final int md_dialog_input_check = 0x7f0b00f3;

    public static final int md_dialog_list = 0x7f0b00f4;

    public static final int md_dialog_list_check = 0x7f0b00f5;

    public static final int md_dialog_progress = 0x7f0b00f6;

    public static final int md_dialog_progress_indeterminate = 0x7f0b00f7;

    public static final int md_dialog_progress_indeterminate_horizontal = 0x7f0b00f8;

    public static final int md_listitem = 0x7f0b00f9;

    public static final int md_listitem_multichoice = 0x7f0b00fa;

    public static final int md_listitem_singlechoice = 0x7f0b00fb;

    public static final int md_stub_actionbuttons = 0x7f0b00fc;

    public static final int md_stub_progress = 0x7f0b00fd;

    public static final int md_stub_progress_indeterminate = 0x7f0b00fe;

    public static final int md_stub_progress_indeterminate_horizontal = 0x7f0b00ff;

    public static final int md_stub_titleframe = 0x7f0b0100;

    public static final int md_stub_titleframe_lesspadding = 0x7f0b0101;

    public static final int mine_dialog_choose_pic = 0x7f0b0102;

    /**
     * The notification_ fields fill 0x0106 through 0x0114 with no gap, fifteen fields in all.
     */
    public static final int notification_action = 0x7f0b0106;

    public static final int notification_action_tombstone = 0x7f0b0107;

    public static final int notification_media_action = 0x7f0b0108;

    public static final int notification_media_cancel_action = 0x7f0b0109;

    public static final int notification_template_big_media = 0x7f0b010a;

    public static final int notification_template_big_media_custom = 0x7f0b010b;

    public static final int notification_template_big_media_narrow = 0x7f0b010c;

    public static final int notification_template_big_media_narrow_custom = 0x7f0b010d;

    public static final int notification_template_custom_big = 0x7f0b010e;

    public static final int notification_template_icon_group = 0x7f0b010f;

    public static final int notification_template_lines_media = 0x7f0b0110;

    public static final int notification_template_media = 0x7f0b0111;

    public static final int notification_template_media_custom = 0x7f0b0112;

    public static final int notification_template_part_chronometer = 0x7f0b0113;

    public static final int notification_template_part_time = 0x7f0b0114;

    public static final int policy_permission_dialog = 0x7f0b0116;

    /**
     * The preference_ fields fill 0x0118 through 0x0121 with no gap, ten fields; 0x0117 before
     * them is skipped.
     */
    public static final int preference_category_material = 0x7f0b0118;

    public static final int preference_dialog_edittext = 0x7f0b0119;

    public static final int preference_dropdown = 0x7f0b011a;

    public static final int preference_dropdown_item = 0x7f0b011b;

    public static final int preference_information_material = 0x7f0b011c;

    public static final int preference_list_fragment = 0x7f0b011d;

    public static final int preference_material = 0x7f0b011e;

    public static final int preference_recyclerview = 0x7f0b011f;

    public static final int preference_widget_checkbox = 0x7f0b0120;

    public static final int preference_widget_switch = 0x7f0b0121;

    public static final int select_dialog_item_material = 0x7f0b0124;

    public static final int select_dialog_multichoice_material = 0x7f0b0125;

    public static final int select_dialog_singlechoice_material = 0x7f0b0126;

    public static final int simple_menu_item = 0x7f0b0127;

    public static final int simple_menu_recycler_view = 0x7f0b0128;

    public static final int simple_slider_layout = 0x7f0b0129;

    public static final int support_simple_spinner_dropdown_item = 0x7f0b012b;

    public static final int ui_view_tab = 0x7f0b0133;

    /**
     * This is the second blank final, and the static block gives it 0x7f0b016e, the largest value
     * in the class. ShareViewHolder passes it to its BaseViewHolder superclass. bindViews then
     * looks up three ViewIds fields in that holder's itemView; if one is absent, findViewById
     * returns null and bindItem throws NullPointerException on first use.
     */
    public static final int view_share_panel;

    static {
        // This runs once, when the class is first initialised. Java requires each blank static
        // final above to be assigned exactly once here, so dropping or duplicating either line is
        // a compile error.
        bottom_dialog_share_panel = 0x7f0b0052;
        view_share_panel = 0x7f0b016e;
    }
}
