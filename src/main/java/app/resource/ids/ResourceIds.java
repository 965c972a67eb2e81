/*
 * Named int constants that callers use in place of the literal numbers. Every value is distinct,
 * and the values rise strictly in declaration order. They run in consecutive groups with gaps
 * between some groups, so no code may treat the whole set as one contiguous range. All of them are
 * compile-time constants except base_net_error_reason, which is a blank final assigned in the
 * static initializer.
 */
package app.resource.ids;

/**
 * Final and holding only static fields, so callers never need an instance.
 */
public final class ResourceIds {
   /**
    * The fourteen BM constants take the consecutive values 2131689472 through 2131689485.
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
     * The six REQUEST_PERMISSION_DESCRIPT values continue with no gap, from 2131689486 to
     * 2131689491.
     */
    public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131689486;
    public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131689487;
    public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131689488;
    public static final int REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 2131689489;
    public static final int REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 2131689490;
    public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131689491;

    /**
     * The abc_ constants fill 2131689492 through 2131689520 without gaps, 29 values; the blank
     * lines between them do not mark skipped numbers.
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
     * app_name jumps from 2131689520 to 2131689531, so the ten values between have no name here.
     */
    public static final int app_name = 2131689531;

    public static final int appbar_scrolling_view_behavior = 2131689532;
    /**
     * Declared without an initializer, so it is not a constant expression. Other classes read it
     * at run time instead of inlining it, reading it starts this class's initialization, and it
     * cannot serve as a switch case label. Its value 2131689535 still sits between
     * appbar_scrolling_view_behavior and bmob_common_action_cancel.
     */
    public static final int base_net_error_reason;
    /**
     * The fourteen bmob_common values run consecutively from 2131689536 to 2131689549, and
     * bottom_sheet_behavior follows directly at 2131689550.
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
     * Four values are skipped before character_counter_pattern (2131689551 to 2131689554) and one
     * before choose_from_camera (2131689556).
     */
    public static final int character_counter_pattern = 2131689555;
    public static final int choose_from_camera = 2131689557;
    public static final int choose_from_photo_library = 2131689558;

    /**
     * Two short runs: common_page values 2131689562 to 2131689564, then default_ values 2131689573
     * to 2131689575.
     */
    public static final int common_page_empty_text = 2131689562;
    public static final int common_page_error_text = 2131689563;
    public static final int common_page_retry_text = 2131689564;
    public static final int default_loading_dialog_content = 2131689573;
    public static final int default_loading_dialog_title = 2131689574;
    public static final int default_progressbar = 2131689575;
    /**
     * The largest jump, 186, lies between default_progressbar and
     * password_toggle_content_description.
     */
    public static final int password_toggle_content_description = 2131689761;
    public static final int path_password_eye = 2131689762;
    public static final int path_password_eye_mask_strike_through = 2131689763;
    public static final int path_password_eye_mask_visible = 2131689764;
    public static final int path_password_strike_through = 2131689765;
    /**
     * The permission_ run is consecutive up to permission_request at 2131689773;
     * permission_storage_tip then skips two values to 2131689776.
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
     * The four photo_error values run from 2131689777 to 2131689780.
     */
    public static final int photo_error_no_camera = 2131689777;
    public static final int photo_error_no_gallery = 2131689778;
    public static final int photo_error_no_photo = 2131689779;
    public static final int photo_error_no_sdcard = 2131689780;
    /**
     * From here on the values are isolated or in pairs, with gaps of up to 70, for example between
     * target_app_not_found and v7_preference_off.
     */
    public static final int prb_default_symbolic_string = 2131689782;
    public static final int search_menu_title = 2131689802;
    public static final int status_bar_notification_info_overflow = 2131689822;
    public static final int target_app_not_found = 2131689823;
    /**
     * v7_preference_off and v7_preference_on hold the two highest values, 2131689893 and
     * 2131689894.
     */
    public static final int v7_preference_off = 2131689893;
    public static final int v7_preference_on = 2131689894;

    static {
        // Java requires this blank final to be assigned exactly once here; it takes its value when
        // the class is initialized and never changes afterwards.
        base_net_error_reason = 2131689535;
    }

}
