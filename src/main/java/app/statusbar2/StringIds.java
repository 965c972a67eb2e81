/*
 * Fixed int constants, one per named entry, listed in ascending numeric order. No behaviour, just
 * values looked up by name.
 */
package app.statusbar2;

/**
 * As static final ints set to literals, these are constant expressions. Any class reading them
 * takes the value in at build time, so changing a number here only takes effect in classes that
 * are rebuilt.
 */
public final class StringIds {
    /**
     * The six REQUEST_PERMISSION_DESCRIPT entries take consecutive values, one apart.
     */
    public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131689486;
    public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131689487;
    public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131689488;
    public static final int REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 2131689489;
    public static final int REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 2131689490;
    public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131689491;
    /**
     * The abc_ entries continue the run without a gap, up to abc_toolbar_collapse_description.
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
     * After the abc_ run, the numbers jump. Values are not dense, so a new entry cannot be assumed
     * to be the previous value plus one.
     */
    public static final int permission_camera_tip = 2131689766;
    public static final int permission_cancel = 2131689767;
    public static final int permission_device_id_tip = 2131689768;
    public static final int permission_go_to_settings = 2131689769;
    public static final int permission_location_tip = 2131689770;
    public static final int permission_microphone_tip = 2131689771;
    public static final int permission_multi_tip = 2131689772;
    public static final int permission_request = 2131689773;
    /**
     * The permission_ run skips two values between permission_request and this entry.
     */
    public static final int permission_storage_tip = 2131689776;
    /**
     * The last three entries are spread out, with gaps between each.
     */
    public static final int search_menu_title = 2131689802;
    public static final int status_bar_notification_info_overflow = 2131689822;
    public static final int target_app_not_found = 2131689823;
}
