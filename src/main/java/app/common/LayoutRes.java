/*
 * Re-exports layout resource ids from R.layout as public static final int fields, each named
 * exactly like the R.layout entry it copies. Every field is a one-to-one copy with no logic, and
 * the class holds no instance state. It is declared final, so it cannot be subclassed. If an
 * R.layout field is a compile-time constant, Java inlines its number into callers, and they pick
 * up a new value only when recompiled. Otherwise the value is read once, when LayoutRes is first
 * initialized, and then stays fixed because the fields are final.
 */
package app.common;

/**
 * Access to res.layout ids.
 */
public final class LayoutRes {

    /**
     * Each field name must match its R.layout entry exactly, including case. Renaming or deleting
     * a layout resource makes the matching line here fail to compile even if nothing else reads
     * that field. Such a change therefore needs this line renamed or removed at the same time.
     */
    public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
    public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
    public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
    public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;
    public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;
    public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
    public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
    public static final int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
    public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
    public static final int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;
    public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;
    public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = R.layout.abc_screen_content_include;
    public static final int abc_screen_simple = R.layout.abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view = R.layout.abc_search_view;
    public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;
    /**
     * The three activity_image_* ids copy three separate R.layout entries. Like every id in this
     * class they are plain int, so passing one where a string, menu or xml id is expected still
     * compiles. The compiler cannot catch that mix-up.
     */
    public static final int activity_image_crop = R.layout.activity_image_crop;
    public static final int activity_image_grid = R.layout.activity_image_grid;
    public static final int activity_image_preview = R.layout.activity_image_preview;
    /**
     * Fields in this class follow character-code order of their names: adapter_* sorts between
     * activity_* and base_*. A new id belongs at the place its name sorts, which keeps lookups by
     * eye and merges predictable.
     */
    public static final int adapter_camera_item = R.layout.adapter_camera_item;
    public static final int adapter_folder_list_item = R.layout.adapter_folder_list_item;
    public static final int adapter_image_list_item = R.layout.adapter_image_list_item;
    /**
     * base_activity_distribute and base_activity_new_distribute are two distinct R.layout entries
     * with their own values. This class does not relate them, so code must pick the one it needs
     * by its exact name.
     */
    public static final int base_activity_distribute = R.layout.base_activity_distribute;
    public static final int base_activity_new_distribute = R.layout.base_activity_new_distribute;
    /**
     * Names that differ only by a suffix, such as beam_view_list_error and
     * beam_view_list_error_retry, or beam_view_list_more and beam_view_list_nomore, are separate
     * ids. Swapping one for another selects a different layout without any compile error.
     */
    public static final int beam_view_error = R.layout.beam_view_error;
    public static final int beam_view_list_con_empty = R.layout.beam_view_list_con_empty;
    public static final int beam_view_list_con_error = R.layout.beam_view_list_con_error;
    public static final int beam_view_list_con_progress = R.layout.beam_view_list_con_progress;
    public static final int beam_view_list_error = R.layout.beam_view_list_error;
    public static final int beam_view_list_error_retry = R.layout.beam_view_list_error_retry;
    public static final int beam_view_list_more = R.layout.beam_view_list_more;
    public static final int beam_view_list_nomore = R.layout.beam_view_list_nomore;
    public static final int beam_view_progress = R.layout.beam_view_progress;
    public static final int bmob_update_dialog = R.layout.bmob_update_dialog;
    /**
     * common_layout_empty and common_layout_empty_no_retry below are separate entries. The three
     * common_recycler_* ids that follow are likewise independent copies, with no shared value
     * between any of them.
     */
    public static final int common_layout_empty = R.layout.common_layout_empty;
    public static final int common_layout_empty_no_retry = R.layout.common_layout_empty_no_retry;
    public static final int common_layout_error = R.layout.common_layout_error;
    public static final int common_layout_load_progress = R.layout.common_layout_load_progress;
    public static final int common_recycler_errormore = R.layout.common_recycler_errormore;
    public static final int common_recycler_loadmore = R.layout.common_recycler_loadmore;
    public static final int common_recycler_nomore = R.layout.common_recycler_nomore;
    /**
     * The two cun_permission_* ids are distinct layouts. No two fields in this class copy the same
     * R.layout entry, so equal names across prefixes never mean equal values.
     */
    public static final int cun_permission_retry_view = R.layout.cun_permission_retry_view;
    public static final int cun_permission_setting_view = R.layout.cun_permission_setting_view;
    public static final int default_description_slider = R.layout.default_description_slider;
    public static final int default_image_slider = R.layout.default_image_slider;
    /**
     * The design_* ids copy R.layout entries of the same names. design_layout_snackbar and
     * design_layout_snackbar_include are separate fields, and so are design_navigation_menu and
     * design_navigation_menu_item; each refers to its own layout.
     */
    public static final int design_bottom_navigation_item = R.layout.design_bottom_navigation_item;
    public static final int design_bottom_sheet_dialog = R.layout.design_bottom_sheet_dialog;
    public static final int design_layout_snackbar = R.layout.design_layout_snackbar;
    public static final int design_layout_snackbar_include = R.layout.design_layout_snackbar_include;
    public static final int design_layout_tab_icon = R.layout.design_layout_tab_icon;
    public static final int design_layout_tab_text = R.layout.design_layout_tab_text;
    public static final int design_menu_item_action_area = R.layout.design_menu_item_action_area;
    public static final int design_navigation_item = R.layout.design_navigation_item;
    public static final int design_navigation_item_header = R.layout.design_navigation_item_header;
    public static final int design_navigation_item_separator = R.layout.design_navigation_item_separator;
    public static final int design_navigation_item_subheader = R.layout.design_navigation_item_subheader;
    public static final int design_navigation_menu = R.layout.design_navigation_menu;
    public static final int design_navigation_menu_item = R.layout.design_navigation_menu_item;
    public static final int design_text_input_password_icon = R.layout.design_text_input_password_icon;
    /**
     * The diooto_* names are used as they stand in R.layout, and their spelling must stay
     * identical for these lines to compile.
     */
    public static final int diooto_activity_preview = R.layout.diooto_activity_preview;
    public static final int diooto_holder_pager_detail = R.layout.diooto_holder_pager_detail;
    public static final int diooto_view = R.layout.diooto_view;
    public static final int dynamic_permission_dialog = R.layout.dynamic_permission_dialog;
    /**
     * erv_layout_progress_recyclerview is a single layout id. Its value is read exactly like every
     * other field: inlined if constant, otherwise fixed at class initialization.
     */
    public static final int erv_layout_progress_recyclerview = R.layout.erv_layout_progress_recyclerview;
    public static final int include_theme_title_bar = R.layout.include_theme_title_bar;
    public static final int include_top_bar = R.layout.include_top_bar;
    public static final int layout_hot_label = R.layout.layout_hot_label;
    public static final int layout_label = R.layout.layout_label;
    /**
     * Suffixes such as _check, _indeterminate and _indeterminate_horizontal only distinguish field
     * names. Nothing in this class links the md_dialog_* variants, so each one must be chosen by
     * its full name.
     */
    public static final int md_dialog_basic = R.layout.md_dialog_basic;
    public static final int md_dialog_basic_check = R.layout.md_dialog_basic_check;
    public static final int md_dialog_custom = R.layout.md_dialog_custom;
    public static final int md_dialog_input = R.layout.md_dialog_input;
    public static final int md_dialog_input_check = R.layout.md_dialog_input_check;
    public static final int md_dialog_list = R.layout.md_dialog_list;
    public static final int md_dialog_list_check = R.layout.md_dialog_list_check;
    public static final int md_dialog_progress = R.layout.md_dialog_progress;
    public static final int md_dialog_progress_indeterminate = R.layout.md_dialog_progress_indeterminate;
    public static final int md_dialog_progress_indeterminate_horizontal = R.layout.md_dialog_progress_indeterminate_horizontal;
    /**
     * md_listitem, md_listitem_multichoice and md_listitem_singlechoice are three separate ids. A
     * caller switching between single and multiple choice must switch the field it passes.
     */
    public static final int md_listitem = R.layout.md_listitem;
    public static final int md_listitem_multichoice = R.layout.md_listitem_multichoice;
    public static final int md_listitem_singlechoice = R.layout.md_listitem_singlechoice;
    /**
     * The md_stub_* ids are ordinary layout ids like the rest. md_stub_titleframe and
     * md_stub_titleframe_lesspadding are separate entries with independent values.
     */
    public static final int md_stub_actionbuttons = R.layout.md_stub_actionbuttons;
    public static final int md_stub_progress = R.layout.md_stub_progress;
    public static final int md_stub_progress_indeterminate = R.layout.md_stub_progress_indeterminate;
    public static final int md_stub_progress_indeterminate_horizontal = R.layout.md_stub_progress_indeterminate_horizontal;
    public static final int md_stub_titleframe = R.layout.md_stub_titleframe;
    public static final int md_stub_titleframe_lesspadding = R.layout.md_stub_titleframe_lesspadding;
    public static final int mine_dialog_choose_pic = R.layout.mine_dialog_choose_pic;
    /**
     * The notification_* ids that follow are copied one per field. Names that differ only by
     * _custom or _narrow refer to different layouts, for example notification_template_big_media
     * versus notification_template_big_media_narrow_custom.
     */
    public static final int notification_action = R.layout.notification_action;
    public static final int notification_action_tombstone = R.layout.notification_action_tombstone;
    public static final int notification_media_action = R.layout.notification_media_action;
    public static final int notification_media_cancel_action = R.layout.notification_media_cancel_action;
    public static final int notification_template_big_media = R.layout.notification_template_big_media;
    public static final int notification_template_big_media_custom = R.layout.notification_template_big_media_custom;
    public static final int notification_template_big_media_narrow = R.layout.notification_template_big_media_narrow;
    public static final int notification_template_big_media_narrow_custom = R.layout.notification_template_big_media_narrow_custom;
    public static final int notification_template_custom_big = R.layout.notification_template_custom_big;
    public static final int notification_template_icon_group = R.layout.notification_template_icon_group;
    public static final int notification_template_lines_media = R.layout.notification_template_lines_media;
    public static final int notification_template_media = R.layout.notification_template_media;
    public static final int notification_template_media_custom = R.layout.notification_template_media_custom;
    public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
    public static final int notification_template_part_time = R.layout.notification_template_part_time;
    /**
     * policy_permission_dialog is a different id from dynamic_permission_dialog above. The two
     * only share part of their name.
     */
    public static final int policy_permission_dialog = R.layout.policy_permission_dialog;
    public static final int pop_folder = R.layout.pop_folder;
    /**
     * The preference_* ids copy their R.layout entries unchanged. preference_dropdown and
     * preference_dropdown_item, like preference_widget_checkbox and preference_widget_switch, are
     * distinct values.
     */
    public static final int preference_category_material = R.layout.preference_category_material;
    public static final int preference_dialog_edittext = R.layout.preference_dialog_edittext;
    public static final int preference_dropdown = R.layout.preference_dropdown;
    public static final int preference_dropdown_item = R.layout.preference_dropdown_item;
    public static final int preference_information_material = R.layout.preference_information_material;
    public static final int preference_list_fragment = R.layout.preference_list_fragment;
    public static final int preference_material = R.layout.preference_material;
    public static final int preference_recyclerview = R.layout.preference_recyclerview;
    public static final int preference_widget_checkbox = R.layout.preference_widget_checkbox;
    public static final int preference_widget_switch = R.layout.preference_widget_switch;
    /**
     * The three select_dialog_*_material ids are independent. Picking the multichoice or
     * singlechoice one is done only by field name, since all three share the int type.
     */
    public static final int select_dialog_item_material = R.layout.select_dialog_item_material;
    public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
    public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
    /**
     * simple_menu_item and simple_menu_recycler_view are layout ids from R.layout, not menu ids.
     * They must not be mixed with the MenuRes fields, which come from R.menu.
     */
    public static final int simple_menu_item = R.layout.simple_menu_item;
    public static final int simple_menu_recycler_view = R.layout.simple_menu_recycler_view;
    public static final int simple_slider_layout = R.layout.simple_slider_layout;
    public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
    public static final int ui_view_tab = R.layout.ui_view_tab;
    /**
     * The wp_* ids close the class and keep the same alphabetical order. The activity, dialog,
     * empty, fragment, holder and widget layouts are grouped only by how their names sort, not by
     * any structure in the code.
     */
    public static final int wp_activity_distribute = R.layout.wp_activity_distribute;
    public static final int wp_activity_image_guide = R.layout.wp_activity_image_guide;
    public static final int wp_activity_live_detail = R.layout.wp_activity_live_detail;
    public static final int wp_dialog_live_make_local = R.layout.wp_dialog_live_make_local;
    public static final int wp_dialog_wall_paper = R.layout.wp_dialog_wall_paper;
    public static final int wp_empty_local_image = R.layout.wp_empty_local_image;
    public static final int wp_empty_local_text = R.layout.wp_empty_local_text;
    public static final int wp_fragment_live_list = R.layout.wp_fragment_live_list;
    /**
     * wp_fragment_local_live_wallpaper is a layout id. The similarly named
     * XmlRes.wp_live_wallpaper and StringRes.wp_live_wallpaper come from other R nested classes
     * and cannot stand in for it.
     */
    public static final int wp_fragment_local_live_wallpaper = R.layout.wp_fragment_local_live_wallpaper;
    public static final int wp_holder_date_paper_text = R.layout.wp_holder_date_paper_text;
    public static final int wp_holder_history_wall_paper = R.layout.wp_holder_history_wall_paper;
    public static final int wp_holder_live_list = R.layout.wp_holder_live_list;
    public static final int wp_holder_local_date_paper = R.layout.wp_holder_local_date_paper;
    public static final int wp_holder_local_wall_paper = R.layout.wp_holder_local_wall_paper;
    /**
     * wp_widget_date_paper and wp_widget_wall_paper are layout ids.
     * XmlRes.wp_date_paper_widget_info and XmlRes.wp_wall_paper_widget_info are xml ids from
     * R.xml. Both kinds are int, so the compiler accepts either where the other belongs.
     */
    public static final int wp_widget_date_paper = R.layout.wp_widget_date_paper;
    public static final int wp_widget_wall_paper = R.layout.wp_widget_wall_paper;

}
