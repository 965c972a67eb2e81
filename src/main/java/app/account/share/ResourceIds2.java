/*
 * Holds named int constants with no methods or state, so other code can refer to each value by its
 * name. The names appear in ASCII order, with capitals before lower case. The values strictly
 * increase down the list, so an entry's position matches its numeric order.
 */
package app.account.share;

/**
 * Every field is public static final int set from a literal, which makes each one a compile-time
 * constant. javac copies the value into any class that reads it, so a changed value reaches that
 * class only once the class is recompiled. Being constants, they can also serve as case labels in
 * a switch.
 */
public final class ResourceIds2 {
	/**
	 * BMAppUpdate through BMUpdateTitle take the 14 consecutive values 2131689472 to 2131689485,
	 * in the same order as their names.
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
	 * The six REQUEST_PERMISSION_DESCRIPT_ entries continue the same run with no gap after
	 * BMUpdateTitle. They go from 2131689486 for CAMERA to 2131689491 for SMS.
	 */
	public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131689486;
	public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131689487;
	public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131689488;
	public static final int REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 2131689489;
	public static final int REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 2131689490;
	public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131689491;
	/**
	 * The 29 abc_ entries continue without a gap, from 2131689492 to 2131689520.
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
	 * The run breaks here: app_name is 2131689531, which is eleven above
	 * abc_toolbar_collapse_description. The values are therefore not a dense index, and an entry's
	 * position cannot be found by subtracting the first value.
	 */
	public static final int app_name = 2131689531;
	public static final int appbar_scrolling_view_behavior = 2131689532;
	/**
	 * base_net_error_reason skips two values after appbar_scrolling_view_behavior, going from
	 * 2131689532 to 2131689535.
	 */
	public static final int base_net_error_reason = 2131689535;
	/**
	 * The 14 bmob_common_ entries are consecutive, from 2131689536 to 2131689549.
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
	public static final int browser_app = 2131689551;
	public static final int built_in_browser = 2131689554;
	public static final int character_counter_pattern = 2131689555;
	public static final int choose_from_camera = 2131689557;
	public static final int choose_from_photo_library = 2131689558;
	public static final int chrome_custom_tabs = 2131689560;
	/**
	 * The three common_page_ entries are consecutive, from 2131689562 to 2131689564, in the order
	 * empty, error, retry.
	 */
	public static final int common_page_empty_text = 2131689562;
	public static final int common_page_error_text = 2131689563;
	public static final int common_page_retry_text = 2131689564;
	public static final int copy_link = 2131689567;
	public static final int copy_to_clipboard = 2131689568;
	public static final int copy_url = 2131689569;
	/**
	 * The two default_loading_dialog_ entries and default_progressbar are consecutive, from
	 * 2131689573 to 2131689575.
	 */
	public static final int default_loading_dialog_content = 2131689573;
	public static final int default_loading_dialog_title = 2131689574;
	public static final int default_progressbar = 2131689575;
	public static final int download_failed = 2131689582;
	public static final int downloaded = 2131689584;
	/**
	 * This is the largest jump in the list: newNotice is 161 above downloaded, going from
	 * 2131689584 to 2131689745. The entry still sits here because its name sorts by its lower-case
	 * first letters "ne", ahead of "no".
	 */
	public static final int newNotice = 2131689745;
	public static final int notice_baidu = 2131689752;
	public static final int open = 2131689753;
	public static final int open_in_browser = 2131689756;
	public static final int open_with = 2131689760;
	public static final int password_toggle_content_description = 2131689761;
	public static final int path_password_eye = 2131689762;
	/**
	 * The four path_password_ entries are consecutive, from 2131689762 to 2131689765, right after
	 * password_toggle_content_description at 2131689761.
	 */
	public static final int path_password_eye_mask_strike_through = 2131689763;
	public static final int path_password_eye_mask_visible = 2131689764;
	public static final int path_password_strike_through = 2131689765;
	/**
	 * The eight permission_ entries from camera_tip to request are consecutive, from 2131689766 to
	 * 2131689773. permission_storage_tip then skips two values and lands on 2131689776.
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
	 * The four photo_error_ entries are consecutive, from 2131689777 to 2131689780.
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
	 * unknown_host_exception is 45 above timeout_exception, going from 2131689824 to 2131689869.
	 * It is near socket_exception and timeout_exception only by name, not by value.
	 */
	public static final int unknown_host_exception = 2131689869;
	/**
	 * off sorts before on because "f" comes before "n", so v7_preference_off takes 2131689893 and
	 * v7_preference_on takes 2131689894.
	 */
	public static final int v7_preference_off = 2131689893;
	public static final int v7_preference_on = 2131689894;
	/**
	 * The 30 vip_account_ entries are consecutive, from 2131689895 to 2131689924, and run straight
	 * on into the plain vip_ entries below.
	 */
	public static final int vip_account_activation_get = 2131689895;
	public static final int vip_account_cancel_bind_device = 2131689896;
	public static final int vip_account_cancel_continue = 2131689897;
	public static final int vip_account_continue_life = 2131689898;
	public static final int vip_account_continue_life_entrance = 2131689899;
	public static final int vip_account_continue_life_guide_entrance = 2131689900;
	public static final int vip_account_continue_life_loading = 2131689901;
	public static final int vip_account_continue_online_question = 2131689902;
	public static final int vip_account_device_bind = 2131689903;
	public static final int vip_account_device_binding = 2131689904;
	public static final int vip_account_goto_bind = 2131689905;
	public static final int vip_account_limit_device_message = 2131689906;
	public static final int vip_account_limit_device_title = 2131689907;
	public static final int vip_account_logining = 2131689908;
	/**
	 * A base name and its _loading and _success variants sit in adjacent slots. Here they are
	 * 2131689909, 2131689910 and 2131689911, and the modify_phone_num and reset_password triples
	 * below follow the same pattern.
	 */
	public static final int vip_account_modify_password = 2131689909;
	public static final int vip_account_modify_password_loading = 2131689910;
	public static final int vip_account_modify_password_success = 2131689911;
	public static final int vip_account_modify_phone_num = 2131689912;
	public static final int vip_account_modify_phone_num_loading = 2131689913;
	public static final int vip_account_modify_phone_num_success = 2131689914;
	public static final int vip_account_not_find = 2131689915;
	public static final int vip_account_past_due = 2131689916;
	public static final int vip_account_past_due_continue_msg = 2131689917;
	public static final int vip_account_register_failed = 2131689918;
	public static final int vip_account_register_success_next_login = 2131689919;
	public static final int vip_account_registering = 2131689920;
	public static final int vip_account_renewal = 2131689921;
	public static final int vip_account_reset_password = 2131689922;
	public static final int vip_account_reset_password_loading = 2131689923;
	public static final int vip_account_reset_password_success = 2131689924;
	/**
	 * The vip_ entries from vip_activation at 2131689925 run without a gap up to
	 * vip_hint_old_phone_num at 2131689949.
	 */
	public static final int vip_activation = 2131689925;
	public static final int vip_activation_code = 2131689926;
	public static final int vip_activation_code_empty = 2131689927;
	public static final int vip_bind = 2131689928;
	public static final int vip_bind_title = 2131689929;
	public static final int vip_cancel = 2131689930;
	public static final int vip_click_register = 2131689931;
	public static final int vip_comment_support = 2131689932;
	public static final int vip_confirm = 2131689933;
	public static final int vip_continue_life_failed = 2131689934;
	public static final int vip_device_bind_failed = 2131689935;
	public static final int vip_devote_juan_zeng_text = 2131689936;
	public static final int vip_devote_juan_zeng_tip = 2131689937;
	public static final int vip_devote_plan = 2131689938;
	public static final int vip_devote_support = 2131689939;
	public static final int vip_devote_vip_intro = 2131689940;
	public static final int vip_find_verification_code = 2131689941;
	public static final int vip_follow_support = 2131689942;
	public static final int vip_forget_password = 2131689943;
	public static final int vip_help = 2131689944;
	public static final int vip_help_dev = 2131689945;
	public static final int vip_hint_new_password = 2131689946;
	public static final int vip_hint_new_phone_num = 2131689947;
	public static final int vip_hint_old_password = 2131689948;
	public static final int vip_hint_old_phone_num = 2131689949;
	/**
	 * vip_login is 2131689951, which skips one value after vip_hint_old_phone_num and is the only
	 * gap from vip_account_activation_get onward. From here, the 43 entries up to
	 * vip_welcome_come_back are consecutive.
	 */
	public static final int vip_login = 2131689951;
	public static final int vip_login_account_agreement_text = 2131689952;
	public static final int vip_login_cancel = 2131689953;
	public static final int vip_login_content = 2131689954;
	public static final int vip_login_first = 2131689955;
	public static final int vip_login_immediately = 2131689956;
	public static final int vip_login_title = 2131689957;
	public static final int vip_login_token_error = 2131689958;
	public static final int vip_main_juan_zeng_email = 2131689959;
	public static final int vip_menu_activation = 2131689960;
	public static final int vip_migration_command_copy = 2131689961;
	public static final int vip_modify_phone_error = 2131689962;
	public static final int vip_no_account = 2131689963;
	public static final int vip_password = 2131689964;
	public static final int vip_password_can_not_empty = 2131689965;
	public static final int vip_password_code_length_less_six = 2131689966;
	public static final int vip_password_con_firm_can_not_empty = 2131689967;
	public static final int vip_password_confirm = 2131689968;
	public static final int vip_password_not_equal = 2131689969;
	public static final int vip_pay_order = 2131689970;
	public static final int vip_phone_num = 2131689971;
	public static final int vip_phone_num_can_not_empty = 2131689972;
	public static final int vip_phone_num_error = 2131689973;
	public static final int vip_register = 2131689974;
	public static final int vip_register_account_agreement_text = 2131689975;
	public static final int vip_register_account_success = 2131689976;
	public static final int vip_register_guide = 2131689977;
	public static final int vip_register_or_login_error = 2131689978;
	public static final int vip_register_title = 2131689979;
	public static final int vip_related_explain = 2131689980;
	public static final int vip_resend_code = 2131689981;
	public static final int vip_send_verification_code = 2131689982;
	public static final int vip_send_verification_code_ing = 2131689983;
	public static final int vip_server_error = 2131689984;
	public static final int vip_share_support = 2131689985;
	public static final int vip_verification_code = 2131689986;
	public static final int vip_verification_code_empty = 2131689987;
	public static final int vip_verification_code_error = 2131689988;
	public static final int vip_verification_code_failed = 2131689989;
	public static final int vip_verification_code_limit = 2131689990;
	public static final int vip_verification_code_success = 2131689991;
	public static final int vip_welcome = 2131689992;
	/**
	 * Being last, vip_welcome_come_back holds the largest value in the list, 2131689993.
	 */
	public static final int vip_welcome_come_back = 2131689993;

}
