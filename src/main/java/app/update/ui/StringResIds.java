/*
 * Holds integer string-resource ids that the update dialog classes pass to Context.getString. The
 * values must match the ids generated from the app's resources. Changing a name here does not
 * rename any string, and a value that matches no resource makes getString throw
 * Resources.NotFoundException instead of returning text. The fields are constants, so callers that
 * compile against them copy the value, and edits reach them only once they are rebuilt.
 */
package app.update.ui;

public final class StringResIds {
    /**
     * The BM-prefixed ids are not referenced by the listeners in this package. Before removing or
     * reordering any of them, search the rest of the program, because a dropped constant only
     * fails at compile time in the code that uses it.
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
     * Ids for the permission-description strings, one per kind of permission. None of them is used
     * by the storage-permission requests in UpdateClickListener, which pass only the raw
     * permission name.
     */
    public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131689486;
    public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131689487;
    public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131689488;
    public static final int REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 2131689489;
    public static final int REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 2131689490;
    public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131689491;
    /**
     * The abc_-prefixed ids appear to share naming with support-library resources. They keep their
     * names as they stand, and the values still have to match whatever the generated resource
     * table assigns.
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
    public static final int app_name = 2131689531;
    public static final int appbar_scrolling_view_behavior = 2131689532;
    public static final int base_net_error_reason = 2131689535;
    /**
     * The bmob_common_ ids cover download and patch notification text such as cancel, pause,
     * finish and failure. The classes in this package do not read them.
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
    public static final int bottom_sheet_behavior = 2131689550;
    /**
     * The ids from here down to the update_ block cover unrelated screens: pickers, password
     * toggles, permission tips and photo errors. Keep them in step with the resources if those
     * entries are renamed.
     */
    public static final int character_counter_pattern = 2131689555;
    public static final int choose_from_camera = 2131689557;
    public static final int choose_from_photo_library = 2131689558;
    public static final int common_page_empty_text = 2131689562;
    public static final int common_page_error_text = 2131689563;
    public static final int common_page_retry_text = 2131689564;
    public static final int default_loading_dialog_content = 2131689573;
    public static final int default_loading_dialog_title = 2131689574;
    public static final int default_progressbar = 2131689575;
    public static final int password_toggle_content_description = 2131689761;
    public static final int path_password_eye = 2131689762;
    public static final int path_password_eye_mask_strike_through = 2131689763;
    public static final int path_password_eye_mask_visible = 2131689764;
    public static final int path_password_strike_through = 2131689765;
    public static final int permission_camera_tip = 2131689766;
    public static final int permission_cancel = 2131689767;
    public static final int permission_device_id_tip = 2131689768;
    public static final int permission_go_to_settings = 2131689769;
    public static final int permission_location_tip = 2131689770;
    public static final int permission_microphone_tip = 2131689771;
    public static final int permission_multi_tip = 2131689772;
    public static final int permission_request = 2131689773;
    public static final int permission_storage_tip = 2131689776;
    public static final int photo_error_no_camera = 2131689777;
    public static final int photo_error_no_gallery = 2131689778;
    public static final int photo_error_no_photo = 2131689779;
    public static final int photo_error_no_sdcard = 2131689780;
    public static final int prb_default_symbolic_string = 2131689782;
    public static final int search_menu_title = 2131689802;
    public static final int status_bar_notification_info_overflow = 2131689822;
    public static final int target_app_not_found = 2131689823;
    /**
     * The update_ ids are the block this package actually uses. Only update_download_failed,
     * update_download_success, update_install_apk and update_start_download_app are read by the
     * shown listeners.
     */
    public static final int update_app_download_default_app_name = 2131689870;
    public static final int update_app_download_default_title = 2131689871;
    public static final int update_cancel = 2131689872;
    public static final int update_download_behind = 2131689873;
    /**
     * Shown by DownloadProgressListener.onFailure as the dialog's status text.
     */
    public static final int update_download_failed = 2131689874;
    /**
     * Shown by DownloadProgressListener.onSuccess just before installation starts.
     */
    public static final int update_download_success = 2131689875;
    public static final int update_downloading = 2131689876;
    /**
     * Becomes the dialog's right-button label after a successful download.
     */
    public static final int update_install_apk = 2131689877;
    /**
     * Used as toast text by both the direct ApkDownloadService path and
     * DownloadPermissionCallback2.
     */
    public static final int update_start_download_app = 2131689878;
    public static final int update_upgrade = 2131689879;
    public static final int update_upgrade_content_default = 2131689880;
    public static final int update_upgrade_title_default = 2131689881;
    public static final int update_wait_download = 2131689882;
    public static final int v7_preference_off = 2131689893;
    public static final int v7_preference_on = 2131689894;
}
