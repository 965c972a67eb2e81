/*
 * Holds integer resource ids as compile-time constants; WebMenuClickListener passes
 * copy_to_clipboard to getString. Because each field is static final with a literal value, Java
 * copies the number into every caller at compile time, so changing a value here has no effect on
 * classes that are not recompiled. Each id must match an entry in the app's compiled resource
 * table, otherwise getString throws Resources.NotFoundException.
 */
package app.ui.res;

/**
 * Only static constants; the class has no instance state and no methods.
 */
public final class ResourceIds {

    /**
     * The values are distinct and rise with the field names in ASCII order, upper-case names
     * first; a new entry keeps that order and gets its own id.
     */
    public static final int BMAppUpdate = 2131689472;
    public static final int BMBreak_Network = 2131689473;
    public static final int BMDialog_InstallAPK = 2131689474;
    public static final int BMGprsCondition = 2131689475;
    public static final int BMIgnore = 2131689476;
    public static final int BMNewVersion = 2131689477;
    public static final int BMNotNow = 2131689478;
    public static final int BMTargetSize = 2131689479;
    public static final int BMToast_IsUpdating = 2131689480;
    public static final int BMUpdateCheck = 2131689481;
    public static final int BMUpdateContent = 2131689482;
    public static final int BMUpdateNow = 2131689483;
    public static final int BMUpdateSize = 2131689484;
    public static final int BMUpdateTitle = 2131689485;
    /**
     * The six permission-description ids continue the run of consecutive numbers begun at
     * BMAppUpdate, one per field.
     */
    public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131689486;
    public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131689487;
    public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131689488;
    public static final int REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 2131689489;
    public static final int REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 2131689490;
    public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131689491;
    /**
     * The abc_ group carries on the same consecutive run up to abc_toolbar_collapse_description.
     */
    public static final int abc_action_bar_home_description = 2131689492;
    public static final int abc_action_bar_up_description = 2131689493;
    public static final int abc_action_menu_overflow_description = 2131689494;
    public static final int abc_action_mode_done = 2131689495;
    public static final int abc_activity_chooser_view_see_all = 2131689496;
    public static final int abc_activitychooserview_choose_application = 2131689497;
    public static final int abc_capital_off = 2131689498;
    public static final int abc_capital_on = 2131689499;
    public static final int abc_font_family_body_1_material = 2131689500;
    public static final int abc_font_family_body_2_material = 2131689501;
    public static final int abc_font_family_button_material = 2131689502;
    public static final int abc_font_family_caption_material = 2131689503;
    public static final int abc_font_family_display_1_material = 2131689504;
    public static final int abc_font_family_display_2_material = 2131689505;
    public static final int abc_font_family_display_3_material = 2131689506;
    public static final int abc_font_family_display_4_material = 2131689507;
    public static final int abc_font_family_headline_material = 2131689508;
    public static final int abc_font_family_menu_material = 2131689509;
    public static final int abc_font_family_subhead_material = 2131689510;
    public static final int abc_font_family_title_material = 2131689511;
    public static final int abc_search_hint = 2131689512;
    public static final int abc_searchview_description_clear = 2131689513;
    public static final int abc_searchview_description_query = 2131689514;
    public static final int abc_searchview_description_search = 2131689515;
    public static final int abc_searchview_description_submit = 2131689516;
    public static final int abc_searchview_description_voice = 2131689517;
    public static final int abc_shareactionprovider_share_with = 2131689518;
    public static final int abc_shareactionprovider_share_with_application = 2131689519;
    public static final int abc_toolbar_collapse_description = 2131689520;
    /**
     * Here the numbering jumps from 2131689520 to 2131689531, so an id cannot be derived from a
     * neighbour by adding an offset; each must be read from the resource table.
     */
    public static final int app_name = 2131689531;
    public static final int appbar_scrolling_view_behavior = 2131689532;
    public static final int base_net_error_reason = 2131689535;
    /**
     * The fourteen bmob_common_ ids are consecutive, from 2131689536 to 2131689549.
     */
    public static final int bmob_common_action_cancel = 2131689536;
    public static final int bmob_common_action_continue = 2131689537;
    public static final int bmob_common_action_info_exist = 2131689538;
    public static final int bmob_common_action_pause = 2131689539;
    public static final int bmob_common_download_failed = 2131689540;
    public static final int bmob_common_download_finish = 2131689541;
    public static final int bmob_common_download_notification_prefix = 2131689542;
    public static final int bmob_common_info_interrupt = 2131689543;
    public static final int bmob_common_network_break_alert = 2131689544;
    public static final int bmob_common_patch_finish = 2131689545;
    public static final int bmob_common_pause_notification_prefix = 2131689546;
    public static final int bmob_common_silent_download_finish = 2131689547;
    public static final int bmob_common_start_download_notification = 2131689548;
    public static final int bmob_common_start_patch_notification = 2131689549;
    /**
     * From here the steps are irregular; for example, 2131689551 is followed by 2131689554 and
     * then 2131689555.
     */
    public static final int bottom_sheet_behavior = 2131689550;
    public static final int browser_app = 2131689551;
    public static final int built_in_browser = 2131689554;
    public static final int character_counter_pattern = 2131689555;
    public static final int choose_from_camera = 2131689557;
    public static final int choose_from_photo_library = 2131689558;
    public static final int chrome_custom_tabs = 2131689560;
    public static final int common_page_empty_text = 2131689562;
    public static final int common_page_error_text = 2131689563;
    public static final int common_page_retry_text = 2131689564;
    /**
     * copy_to_clipboard is the one id here that the shown code uses. WebMenuClickListener fetches
     * its text with getString and passes it to String.format with the WebView's URL as the single
     * argument. If the text holds no format specifier, String.format ignores that argument and the
     * URL does not appear.
     */
    public static final int copy_link = 2131689567;
    public static final int copy_to_clipboard = 2131689568;
    public static final int copy_url = 2131689569;
    public static final int default_loading_dialog_content = 2131689573;
    public static final int default_loading_dialog_title = 2131689574;
    public static final int default_progressbar = 2131689575;
    public static final int download_failed = 2131689582;
    public static final int downloaded = 2131689584;
    /**
     * The largest jump in the list is here, from 2131689584 to 2131689745.
     */
    public static final int newNotice = 2131689745;
    public static final int notice_baidu = 2131689752;
    public static final int open = 2131689753;
    public static final int open_in_browser = 2131689756;
    public static final int open_with = 2131689760;
    public static final int password_toggle_content_description = 2131689761;
    public static final int path_password_eye = 2131689762;
    public static final int path_password_eye_mask_strike_through = 2131689763;
    public static final int path_password_eye_mask_visible = 2131689764;
    public static final int path_password_strike_through = 2131689765;
    /**
     * The permission_ ids run consecutively from 2131689766 to 2131689773, then skip to 2131689776
     * for permission_storage_tip.
     */
    public static final int permission_camera_tip = 2131689766;
    public static final int permission_cancel = 2131689767;
    public static final int permission_device_id_tip = 2131689768;
    public static final int permission_go_to_settings = 2131689769;
    public static final int permission_location_tip = 2131689770;
    public static final int permission_microphone_tip = 2131689771;
    public static final int permission_multi_tip = 2131689772;
    public static final int permission_request = 2131689773;
    public static final int permission_storage_tip = 2131689776;
    /**
     * The four photo_error_ ids are consecutive, 2131689777 to 2131689780.
     */
    public static final int photo_error_no_camera = 2131689777;
    public static final int photo_error_no_gallery = 2131689778;
    public static final int photo_error_no_photo = 2131689779;
    public static final int photo_error_no_sdcard = 2131689780;
    public static final int prb_default_symbolic_string = 2131689782;
    public static final int refresh = 2131689785;
    public static final int save_failed = 2131689794;
    public static final int save_image = 2131689796;
    public static final int search_menu_title = 2131689802;
    public static final int search_result = 2131689803;
    public static final int search_this_image_by_google = 2131689804;
    public static final int share = 2131689809;
    public static final int share_url = 2131689812;
    public static final int show_result_in = 2131689818;
    public static final int socket_exception = 2131689819;
    public static final int something_wrong = 2131689820;
    public static final int status_bar_notification_info_overflow = 2131689822;
    public static final int target_app_not_found = 2131689823;
    public static final int timeout_exception = 2131689824;
    /**
     * unknown_host_exception sits 45 past timeout_exception, and the two v7_preference_ ids close
     * the list as a consecutive pair.
     */
    public static final int unknown_host_exception = 2131689869;
    public static final int v7_preference_off = 2131689893;
    public static final int v7_preference_on = 2131689894;

}
