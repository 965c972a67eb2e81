/*
 * Re-exports string resource ids from R.string as public static final int fields, each named
 * exactly like its R.string entry. Fields follow character-code order, so upper-case names come
 * before lower-case ones; blank lines between them have no effect on the code. Each field is a
 * direct copy with no logic. Values are inlined at compile time when the R.string fields are
 * constants, and otherwise read once when StringRes is first initialized. The fields hold resource
 * numbers, not text; the text is only available by resolving an id against the app resources.
 */
package app.common;

/**
 * Access to res.string ids.
 */
public final class StringRes {

    /**
     * The BM* names keep their mixed case and underscores exactly as in R.string. Java names are
     * case-sensitive, so only the exact spelling, for example BMNotNow, compiles here.
     */
    public static final int BMAppUpdate = R.string.BMAppUpdate;
    public static final int BMBreak_Network = R.string.BMBreak_Network;
    public static final int BMDialog_InstallAPK = R.string.BMDialog_InstallAPK;
    public static final int BMGprsCondition = R.string.BMGprsCondition;
    public static final int BMIgnore = R.string.BMIgnore;
    public static final int BMNewVersion = R.string.BMNewVersion;
    public static final int BMNotNow = R.string.BMNotNow;
    public static final int BMTargetSize = R.string.BMTargetSize;
    public static final int BMToast_IsUpdating = R.string.BMToast_IsUpdating;
    public static final int BMUpdateCheck = R.string.BMUpdateCheck;
    public static final int BMUpdateContent = R.string.BMUpdateContent;
    public static final int BMUpdateNow = R.string.BMUpdateNow;
    public static final int BMUpdateSize = R.string.BMUpdateSize;
    public static final int BMUpdateTitle = R.string.BMUpdateTitle;

    /**
     * There are six REQUEST_PERMISSION_DESCRIPT_* ids, copied like the rest. They are separate
     * from the lower-case permission_*_tip ids further down, which are other R.string entries with
     * their own values.
     */
    public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = R.string.REQUEST_PERMISSION_DESCRIPT_CAMERA;
    public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = R.string.REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE;
    public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = R.string.REQUEST_PERMISSION_DESCRIPT_LOCATION;
    public static final int REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = R.string.REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE;
    public static final int REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = R.string.REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO;
    public static final int REQUEST_PERMISSION_DESCRIPT_SMS = R.string.REQUEST_PERMISSION_DESCRIPT_SMS;
    /**
     * The abc_* ids come after every upper-case name because character-code order puts both 'B'
     * and 'R' before 'a'. Following that order shows where a new id belongs.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;

    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;

    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;

    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;

    /**
     * abc_capital_off and abc_capital_on are two separate ids; off sorts before on only because of
     * the name order. v7_preference_off and v7_preference_on further down follow the same pattern.
     */
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    /**
     * The abc_font_family_* fields are string ids from R.string, not font resources. Whatever they
     * name must be obtained as text by resolving the string id.
     */
    public static final int abc_font_family_body_1_material = R.string.abc_font_family_body_1_material;
    public static final int abc_font_family_body_2_material = R.string.abc_font_family_body_2_material;

    public static final int abc_font_family_button_material = R.string.abc_font_family_button_material;
    public static final int abc_font_family_caption_material = R.string.abc_font_family_caption_material;
    public static final int abc_font_family_display_1_material = R.string.abc_font_family_display_1_material;

    public static final int abc_font_family_display_2_material = R.string.abc_font_family_display_2_material;
    public static final int abc_font_family_display_3_material = R.string.abc_font_family_display_3_material;
    public static final int abc_font_family_display_4_material = R.string.abc_font_family_display_4_material;

    public static final int abc_font_family_headline_material = R.string.abc_font_family_headline_material;
    public static final int abc_font_family_menu_material = R.string.abc_font_family_menu_material;
    public static final int abc_font_family_subhead_material = R.string.abc_font_family_subhead_material;

    public static final int abc_font_family_title_material = R.string.abc_font_family_title_material;
    /**
     * The abc_search* and abc_searchview_description_* ids are separate entries. Entries that
     * share a prefix here, such as clear, query, search, submit and voice, never share a value.
     */
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;

    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;

    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;

    /**
     * app_name holds only the id of the app name string, not the name itself.
     */
    public static final int app_name = R.string.app_name;
    /**
     * appbar_scrolling_view_behavior, and bottom_sheet_behavior further down, are string ids. The
     * field holds a resource number; any class name or text they carry exists only in the resolved
     * string.
     */
    public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;

    public static final int base_net_error_reason = R.string.base_net_error_reason;
    /**
     * The bmob_common_* ids are distinct from the BM* ids above despite the similar prefix.
     * Entries such as bmob_common_download_notification_prefix and
     * bmob_common_start_download_notification each resolve their own string.
     */
    public static final int bmob_common_action_cancel = R.string.bmob_common_action_cancel;
    public static final int bmob_common_action_continue = R.string.bmob_common_action_continue;
    public static final int bmob_common_action_info_exist = R.string.bmob_common_action_info_exist;
    public static final int bmob_common_action_pause = R.string.bmob_common_action_pause;
    public static final int bmob_common_download_failed = R.string.bmob_common_download_failed;
    public static final int bmob_common_download_finish = R.string.bmob_common_download_finish;
    public static final int bmob_common_download_notification_prefix = R.string.bmob_common_download_notification_prefix;
    public static final int bmob_common_info_interrupt = R.string.bmob_common_info_interrupt;
    public static final int bmob_common_network_break_alert = R.string.bmob_common_network_break_alert;
    public static final int bmob_common_patch_finish = R.string.bmob_common_patch_finish;
    public static final int bmob_common_pause_notification_prefix = R.string.bmob_common_pause_notification_prefix;
    public static final int bmob_common_silent_download_finish = R.string.bmob_common_silent_download_finish;
    public static final int bmob_common_start_download_notification = R.string.bmob_common_start_download_notification;
    public static final int bmob_common_start_patch_notification = R.string.bmob_common_start_patch_notification;
    public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;

    /**
     * This field stores only the id of character_counter_pattern. The pattern text has to be
     * resolved from resources before it can be used.
     */
    public static final int character_counter_pattern = R.string.character_counter_pattern;

    /**
     * choose_from_camera and choose_from_photo_library are two separate text ids. Code offering
     * both choices needs both fields.
     */
    public static final int choose_from_camera = R.string.choose_from_camera;
    public static final int choose_from_photo_library = R.string.choose_from_photo_library;

    /**
     * The three common_page_* ids name empty, error and retry text. The common_layout_* entries in
     * LayoutRes have a similar prefix but are layout ids from R.layout.
     */
    public static final int common_page_empty_text = R.string.common_page_empty_text;
    public static final int common_page_error_text = R.string.common_page_error_text;
    public static final int common_page_retry_text = R.string.common_page_retry_text;

    /**
     * default_loading_dialog_content and default_loading_dialog_title are separate ids. Using one
     * for the other swaps body and heading text without a compile error.
     */
    public static final int default_loading_dialog_content = R.string.default_loading_dialog_content;
    public static final int default_loading_dialog_title = R.string.default_loading_dialog_title;
    public static final int default_progressbar = R.string.default_progressbar;

    /**
     * The two diooto_* string ids sit beside the diooto_* layout ids in LayoutRes but come from
     * R.string, so their values are unrelated.
     */
    public static final int diooto_download_error = R.string.diooto_download_error;
    public static final int diooto_save = R.string.diooto_save;

    /**
     * ip_folder_image_count, ip_preview_count and the other ip_* names hold ids only. Any format
     * arguments are decided by the string text, not by this int.
     */
    public static final int ip_all_images = R.string.ip_all_images;
    public static final int ip_complete = R.string.ip_complete;
    public static final int ip_folder_image_count = R.string.ip_folder_image_count;
    public static final int ip_origin = R.string.ip_origin;
    public static final int ip_origin_size = R.string.ip_origin_size;
    public static final int ip_photo_crop = R.string.ip_photo_crop;
    public static final int ip_preview = R.string.ip_preview;
    public static final int ip_preview_count = R.string.ip_preview_count;
    public static final int ip_preview_image_count = R.string.ip_preview_image_count;
    public static final int ip_select_complete = R.string.ip_select_complete;
    public static final int ip_select_limit = R.string.ip_select_limit;

    public static final int not_find_suitable_image = R.string.not_find_suitable_image;

    /**
     * The path_password_* fields are string ids despite the path_ prefix. As R.string entries they
     * cannot replace a drawable or other id, even though the type is the same int.
     */
    public static final int password_toggle_content_description = R.string.password_toggle_content_description;
    public static final int path_password_eye = R.string.path_password_eye;
    public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;
    public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;

    public static final int path_password_strike_through = R.string.path_password_strike_through;

    /**
     * The permission_*_tip ids, together with permission_cancel, permission_go_to_settings and
     * permission_request, are independent R.string entries. permission_multi_tip is its own
     * string, not a combination of the others.
     */
    public static final int permission_camera_tip = R.string.permission_camera_tip;

    public static final int permission_cancel = R.string.permission_cancel;
    public static final int permission_device_id_tip = R.string.permission_device_id_tip;

    public static final int permission_go_to_settings = R.string.permission_go_to_settings;

    public static final int permission_location_tip = R.string.permission_location_tip;

    public static final int permission_microphone_tip = R.string.permission_microphone_tip;

    public static final int permission_multi_tip = R.string.permission_multi_tip;

    public static final int permission_request = R.string.permission_request;

    public static final int permission_storage_tip = R.string.permission_storage_tip;

    /**
     * The four photo_error_* ids are separate entries; each one must be chosen by its exact
     * suffix.
     */
    public static final int photo_error_no_camera = R.string.photo_error_no_camera;

    public static final int photo_error_no_gallery = R.string.photo_error_no_gallery;
    public static final int photo_error_no_photo = R.string.photo_error_no_photo;
    public static final int photo_error_no_sdcard = R.string.photo_error_no_sdcard;
    /**
     * prb_default_symbolic_string is copied like every other field. Its name is kept exactly as in
     * R.string.
     */
    public static final int prb_default_symbolic_string = R.string.prb_default_symbolic_string;

    public static final int search_menu_title = R.string.search_menu_title;
    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;

    /**
     * target_app_not_found holds a string id only, and any text shown comes from resolving it.
     */
    public static final int target_app_not_found = R.string.target_app_not_found;

    public static final int v7_preference_off = R.string.v7_preference_off;
    public static final int v7_preference_on = R.string.v7_preference_on;
    public static final int wp_add_date_text = R.string.wp_add_date_text;
    public static final int wp_add_image = R.string.wp_add_image;
    public static final int wp_custom_date_paper = R.string.wp_custom_date_paper;
    public static final int wp_custom_date_text = R.string.wp_custom_date_text;
    public static final int wp_custom_wall_paper = R.string.wp_custom_wall_paper;
    public static final int wp_desktop_widget_page = R.string.wp_desktop_widget_page;
    public static final int wp_fast_wallpaper = R.string.wp_fast_wallpaper;
    public static final int wp_history_wall_paper = R.string.wp_history_wall_paper;
    /**
     * wp_live_wallpaper here is the R.string id. XmlRes has a field with the same name copied from
     * R.xml, so code that statically imports both classes and uses the bare name fails to compile
     * as ambiguous. Qualify it, for example StringRes.wp_live_wallpaper.
     */
    public static final int wp_live_wallpaper = R.string.wp_live_wallpaper;
    public static final int wp_random = R.string.wp_random;
    public static final int wp_related_explain = R.string.wp_related_explain;
    public static final int wp_related_instructions = R.string.wp_related_instructions;
    public static final int wp_title_picture_selected = R.string.wp_title_picture_selected;

}
