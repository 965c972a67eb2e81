/*
 * Holds a table of named int ids as public static final fields, with no methods. The eleven ip_
 * fields are blank finals set in the static block and read from the class at run time. Every other
 * field is a constant variable that javac inlines into callers, so a change to one of those needs
 * its callers recompiled.
 */
package app.media.filter;

/**
 * Final and without instance fields, so it serves only as a namespace, read as StringIds.app_name
 * and the like.
 */
public final class StringIds {
    /**
     * The upper-case REQUEST_PERMISSION_DESCRIPT_ fields come first and hold the lowest values
     * here, 2131689486 to 2131689491. Java names are case-sensitive, so they must be written
     * exactly as spelled.
     */
    public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131689486;
    public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131689487;
    public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131689488;
    public static final int REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 2131689489;
    public static final int REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 2131689490;
    public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131689491;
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
     * app_name at 2131689531 follows abc_toolbar_collapse_description at 2131689520, a gap of 11,
     * so these ids are not dense.
     */
    public static final int app_name = 2131689531;
    public static final int appbar_scrolling_view_behavior = 2131689532;
    public static final int bottom_sheet_behavior = 2131689550;
    public static final int character_counter_pattern = 2131689555;
    public static final int choose_from_camera = 2131689557;
    public static final int choose_from_photo_library = 2131689558;
    public static final int common_page_empty_text = 2131689562;
    public static final int common_page_error_text = 2131689563;
    public static final int common_page_retry_text = 2131689564;
    public static final int default_loading_dialog_content = 2131689573;
    public static final int default_loading_dialog_title = 2131689574;
    public static final int default_progressbar = 2131689575;
    /**
     * Left without initializers so that their values come from the static block. A switch cannot
     * use them as case labels, and any read of one triggers initialization of StringIds.
     */
    public static final int ip_all_images;
    public static final int ip_complete;
    public static final int ip_folder_image_count;
    public static final int ip_origin;
    public static final int ip_origin_size;
    public static final int ip_photo_crop;
    public static final int ip_preview;
    public static final int ip_preview_count;
    public static final int ip_preview_image_count;
    public static final int ip_select_complete;
    public static final int ip_select_limit;
    /**
     * not_find_suitable_image at 2131689751 follows ip_select_limit at 2131689610, a gap of 141.
     * Each value must be taken from its field, never computed from another.
     */
    public static final int not_find_suitable_image = 2131689751;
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
    /**
     * permission_storage_tip is 2131689776, three above permission_request at 2131689773. No field
     * here holds the two numbers between them.
     */
    public static final int permission_storage_tip = 2131689776;
    public static final int photo_error_no_camera = 2131689777;
    public static final int photo_error_no_gallery = 2131689778;
    public static final int photo_error_no_photo = 2131689779;
    public static final int photo_error_no_sdcard = 2131689780;
    public static final int prb_default_symbolic_string = 2131689782;
    public static final int search_menu_title = 2131689802;
    public static final int status_bar_notification_info_overflow = 2131689822;
    public static final int target_app_not_found = 2131689823;
    public static final int v7_preference_off = 2131689893;
    /**
     * v7_preference_on, at 2131689894, is the highest value in this class.
     */
    public static final int v7_preference_on = 2131689894;

    // Assigned at class initialization so these ids are not compile-time constants
    static {
        // Assigns the eleven ip_ ids consecutively from 2131689600 to 2131689610, one apart, in
        // the same order as their declarations.
        ip_all_images = 2131689600;
        ip_complete = 2131689601;
        ip_folder_image_count = 2131689602;
        ip_origin = 2131689603;
        ip_origin_size = 2131689604;
        ip_photo_crop = 2131689605;
        ip_preview = 2131689606;
        ip_preview_count = 2131689607;
        ip_preview_image_count = 2131689608;
        ip_select_complete = 2131689609;
        // A new ip_ field needs a matching line here. A blank static final must be definitely
        // assigned by the end of static initialization, so leaving it out is a compile error.
        ip_select_limit = 2131689610;
    }
}
