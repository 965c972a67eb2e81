/*
 * Gives 268 int values fixed names, each a public static final field set from a literal, inside a
 * class with no methods and no state that changes at run time. Other code reads a value by its
 * qualified name, such as IdRes.title. Because each field is a compile-time constant, the compiler
 * copies the number into the reading class, so there is no call order or setup step. Values run
 * from 2131296264 to 2131297482 and rise in the same order as the names sort by character code,
 * which also makes every value distinct.
 */
package app.update.ui;

/**
 * Being final, the class cannot be extended. It declares no constructor, so Java supplies a
 * default public one, yet every member is static and an instance would hold nothing. A class that
 * reads one of these fields keeps the old number until that class itself is recompiled, so
 * changing a value here has to go with rebuilding all its users. The same constant status lets
 * these names serve as switch case labels and annotation element values.
 */
public final class IdRes {
    /**
     * The values are not consecutive: action0 is 2131296264 and action_bar is 2131296268, a step
     * of four. Adding an offset to one constant does not yield its neighbour, so each needed value
     * must be named.
     */
    public static final int action0 = 2131296264;
    public static final int action_bar = 2131296268;
    public static final int action_bar_activity_content = 2131296269;
    public static final int action_bar_container = 2131296270;
    public static final int action_bar_root = 2131296271;
    public static final int action_bar_spinner = 2131296272;
    public static final int action_bar_subtitle = 2131296273;
    public static final int action_bar_title = 2131296274;
    /**
     * Steps between neighbours vary. From action_bar_title at 2131296274 to action_container at
     * 2131296278 is four, and from action_mode_close_button at 2131296297 to action_text below at
     * 2131296309 is twelve. The count of fields between two names says nothing about the distance
     * between their values.
     */
    public static final int action_container = 2131296278;
    public static final int action_context_bar = 2131296279;
    public static final int action_divider = 2131296286;
    public static final int action_image = 2131296292;
    public static final int action_menu_divider = 2131296293;
    public static final int action_menu_presenter = 2131296294;
    public static final int action_mode_bar = 2131296295;
    public static final int action_mode_bar_stub = 2131296296;
    public static final int action_mode_close_button = 2131296297;
    public static final int action_text = 2131296309;
    public static final int actions = 2131296314;
    public static final int activity_chooser_view_content = 2131296321;
    public static final int add = 2131296338;
    public static final int alertTitle = 2131296343;
    public static final int always = 2131296347;
    public static final int alwaysHide = 2131296348;
    public static final int alwaysShow = 2131296349;
    public static final int alwaysShowAfterTouch = 2131296350;
    public static final int appbar = 2131296357;
    public static final int async = 2131296358;
    public static final int auto = 2131296359;
    public static final int base_status_bar_view = 2131296375;
    public static final int base_translucent_bar_view = 2131296376;
    public static final int beginning = 2131296377;
    public static final int blocking = 2131296382;
    /**
     * The seven bmob_update_ fields form an unbroken run, 2131296384 through 2131296390. blocking
     * just above sits at 2131296382, so 2131296383 is used by no field in this class. Unbroken
     * runs like this one are a feature of these particular numbers, not a rule the class keeps.
     */
    public static final int bmob_update_content = 2131296384;
    public static final int bmob_update_id_cancel = 2131296385;
    public static final int bmob_update_id_check = 2131296386;
    public static final int bmob_update_id_close = 2131296387;
    public static final int bmob_update_id_ignore = 2131296388;
    public static final int bmob_update_id_ok = 2131296389;
    public static final int bmob_update_wifi_indicator = 2131296390;
    public static final int bottom = 2131296391;
    public static final int box_label = 2131296396;
    public static final int buttonPanel = 2131296401;
    public static final int camera_text = 2131296403;
    public static final int cancel_action = 2131296404;
    public static final int center = 2131296410;
    public static final int checkbox = 2131296421;
    public static final int chronometer = 2131296423;
    public static final int circular = 2131296425;
    public static final int collapseActionView = 2131296429;
    public static final int common_retry_load_data = 2131296436;
    public static final int container = 2131296438;
    public static final int container_fragment = 2131296439;
    public static final int contentPanel = 2131296441;
    public static final int coordinator = 2131296444;
    /**
     * The cun_ fields hold 2131296450 through 2131296461 without a gap. The four cun_permission_
     * names come first and the eight cun_simple_dialog_ names after, since 'p' sorts before 's'.
     */
    public static final int cun_permission_device_layout = 2131296450;
    public static final int cun_permission_location_layout = 2131296451;
    public static final int cun_permission_setting_text_tv = 2131296452;
    public static final int cun_permission_storage_layout = 2131296453;
    public static final int cun_simple_dialog_tv_button_cancel = 2131296454;
    public static final int cun_simple_dialog_tv_button_confirm = 2131296455;
    public static final int cun_simple_dialog_tv_content = 2131296456;
    public static final int cun_simple_dialog_tv_content1 = 2131296457;
    public static final int cun_simple_dialog_tv_content2 = 2131296458;
    public static final int cun_simple_dialog_tv_next_btn = 2131296459;
    public static final int cun_simple_dialog_tv_title = 2131296460;
    public static final int cun_simple_dialog_tv_user_policy = 2131296461;
    public static final int custom = 2131296464;
    public static final int customPanel = 2131296465;
    public static final int decor_content_parent = 2131296496;
    public static final int default_activity_button = 2131296497;
    public static final int design_bottom_sheet = 2131296498;
    /**
     * The name design_menu_item_action_area is declared here as 2131296499 and in LayoutRes as
     * 2131427433. With static imports on demand of both classes, the bare name becomes ambiguous
     * and fails to compile where used, so references need the class prefix to pick one.
     */
    public static final int design_menu_item_action_area = 2131296499;
    public static final int design_menu_item_action_area_stub = 2131296500;
    public static final int design_menu_item_text = 2131296501;
    public static final int design_navigation_view = 2131296502;
    /**
     * From design_navigation_view at 2131296502 to disableHome at 2131296569 the step is
     * sixty-seven, the widest in the list up to this point.
     */
    public static final int disableHome = 2131296569;
    public static final int edit_query = 2131296618;
    public static final int empty = 2131296619;
    public static final int end = 2131296621;
    public static final int end_padder = 2131296622;
    public static final int error = 2131296625;
    public static final int error_reason_info = 2131296626;
    public static final int error_relative_layout = 2131296627;
    public static final int expand_activities_button = 2131296629;
    public static final int expanded_menu = 2131296630;
    public static final int fill = 2131296658;
    public static final int fixed = 2131296667;
    public static final int forever = 2131296673;
    public static final int fragment = 2131296676;
    public static final int ghost_view = 2131296678;
    public static final int glide_custom_view_target_tag = 2131296681;
    public static final int glide_tag = 2131296682;
    public static final int home = 2131296692;
    public static final int homeAsUp = 2131296693;
    public static final int horizontal = 2131296694;
    public static final int icon = 2131296695;
    public static final int icon_frame = 2131296696;
    public static final int icon_group = 2131296697;
    public static final int ifRoom = 2131296699;
    public static final int image = 2131296700;
    public static final int image_item = 2131296706;
    public static final int img_delete = 2131296715;
    public static final int img_hot = 2131296716;
    public static final int info = 2131296720;
    public static final int insideInset = 2131296729;
    public static final int insideOverlay = 2131296730;
    public static final int italic = 2131296734;
    public static final int item_touch_helper_previous_elevation = 2131296794;
    public static final int largeLabel = 2131296822;
    public static final int left = 2131296859;
    public static final int left_button = 2131296860;
    public static final int line1 = 2131296861;
    public static final int line3 = 2131296862;
    public static final int list = 2131296866;
    /**
     * Ordering goes by character code, where uppercase letters come before the underscore and the
     * underscore comes before lowercase letters. So listMode at 2131296867 precedes list_container
     * at 2131296868, because 'M' sorts before '_'.
     */
    public static final int listMode = 2131296867;
    public static final int list_container = 2131296868;
    public static final int list_item = 2131296869;
    public static final int masked = 2131296907;
    /**
     * The sixteen md_ fields hold sixteen consecutive values in name order, from 2131296908 for
     * md_buttonDefaultNegative through 2131296923 for md_titleFrame. md_contentScrollView precedes
     * md_control because, after the shared md_cont, 'e' sorts before 'r'.
     */
    public static final int md_buttonDefaultNegative = 2131296908;
    public static final int md_buttonDefaultNeutral = 2131296909;
    public static final int md_buttonDefaultPositive = 2131296910;
    public static final int md_content = 2131296911;
    public static final int md_contentListViewFrame = 2131296912;
    public static final int md_contentRecyclerView = 2131296913;
    public static final int md_contentScrollView = 2131296914;
    public static final int md_control = 2131296915;
    public static final int md_customViewFrame = 2131296916;
    public static final int md_icon = 2131296917;
    public static final int md_label = 2131296918;
    public static final int md_minMax = 2131296919;
    public static final int md_promptCheckbox = 2131296920;
    public static final int md_root = 2131296921;
    public static final int md_title = 2131296922;
    public static final int md_titleFrame = 2131296923;
    public static final int media_actions = 2131296924;
    public static final int message = 2131296932;
    public static final int middle = 2131296933;
    public static final int mini = 2131296934;
    public static final int multi_type_adapter_view_type = 2131296942;
    public static final int multiply = 2131296943;
    public static final int navigation_header_container = 2131296966;
    public static final int never = 2131296968;
    public static final int no_net_img = 2131296972;
    public static final int none = 2131296973;
    public static final int normal = 2131296974;
    public static final int notification_background = 2131296976;
    public static final int notification_main_column = 2131296977;
    public static final int notification_main_column_container = 2131296978;
    public static final int number = 2131296979;
    public static final int other = 2131296986;
    public static final int outsideInset = 2131296988;
    public static final int outsideOverlay = 2131296989;
    public static final int parallax = 2131296990;
    public static final int parentPanel = 2131296991;
    public static final int parent_matrix = 2131296992;
    /**
     * The six permission_ fields run 2131296996 to 2131297001 without a gap. The dialog names sit
     * between the app_small_icon name and the retry_view names by plain letter order.
     */
    public static final int permission_app_small_icon = 2131296996;
    public static final int permission_dialog_device = 2131296997;
    public static final int permission_dialog_location = 2131296998;
    public static final int permission_dialog_storage = 2131296999;
    public static final int permission_retry_view_header_layout = 2131297000;
    public static final int permission_retry_view_text_tv = 2131297001;
    public static final int photo_library_text = 2131297004;
    public static final int pin = 2131297007;
    public static final int point = 2131297032;
    public static final int prb_tick_tag_id = 2131297036;
    public static final int progress = 2131297081;
    public static final int progress_circular = 2131297082;
    public static final int progress_horizontal = 2131297084;
    public static final int progress_text = 2131297085;
    public static final int progress_wheel = 2131297086;
    public static final int ptr_layout = 2131297088;
    public static final int radio = 2131297091;
    public static final int range = 2131297093;
    public static final int recycler = 2131297108;
    public static final int retry_btn = 2131297117;
    public static final int right = 2131297118;
    public static final int right_button = 2131297119;
    public static final int right_icon = 2131297120;
    public static final int right_side = 2131297121;
    public static final int save_image_matrix = 2131297127;
    public static final int save_non_transition_alpha = 2131297128;
    public static final int save_scale_type = 2131297129;
    public static final int screen = 2131297131;
    /**
     * These four take 2131297133 through 2131297136 in the order scrollIndicatorDown,
     * scrollIndicatorUp, scrollView, scrollable. Capital 'D' precedes 'U', and capital 'I' and 'V'
     * both precede the lowercase 'a' of scrollable.
     */
    public static final int scrollIndicatorDown = 2131297133;
    public static final int scrollIndicatorUp = 2131297134;
    public static final int scrollView = 2131297135;
    public static final int scrollable = 2131297136;
    public static final int search_badge = 2131297140;
    public static final int search_bar = 2131297141;
    public static final int search_button = 2131297142;
    public static final int search_close_btn = 2131297143;
    public static final int search_edit_frame = 2131297145;
    public static final int search_go_btn = 2131297147;
    public static final int search_mag_icon = 2131297150;
    public static final int search_plate = 2131297151;
    public static final int search_src_text = 2131297152;
    public static final int search_voice_btn = 2131297153;
    public static final int select_dialog_listview = 2131297157;
    public static final int shortcut = 2131297164;
    public static final int showCustom = 2131297165;
    public static final int showHome = 2131297166;
    public static final int showTitle = 2131297167;
    public static final int showWhenTouch = 2131297168;
    public static final int simple_menu_popup_background = 2131297169;
    public static final int simple_slider_viewpager = 2131297171;
    public static final int single = 2131297172;
    public static final int slider_title = 2131297177;
    public static final int slider_title_layout = 2131297178;
    public static final int smallLabel = 2131297179;
    public static final int snackbar_action = 2131297181;
    public static final int snackbar_text = 2131297182;
    public static final int spacer = 2131297190;
    public static final int spinner = 2131297191;
    public static final int split_action_bar = 2131297192;
    public static final int src_atop = 2131297194;
    public static final int src_in = 2131297195;
    public static final int src_over = 2131297196;
    public static final int start = 2131297197;
    public static final int status_bar_latest_event_content = 2131297203;
    public static final int status_bar_view = 2131297204;
    public static final int submenuarrow = 2131297206;
    public static final int submit_area = 2131297208;
    public static final int switchWidget = 2131297214;
    public static final int tabMode = 2131297218;
    public static final int tabs_container = 2131297219;
    public static final int tag_transition_group = 2131297220;
    /**
     * The text group shows the full order of characters that follow a shared prefix. The bare text
     * at 2131297226 comes first, then text2 with a digit, then textSpacerNoButtons with a capital,
     * then text_input_password_toggle with the underscore. Last is textinput_counter at
     * 2131297235, with a lowercase letter.
     */
    public static final int text = 2131297226;
    public static final int text2 = 2131297227;
    public static final int textSpacerNoButtons = 2131297228;
    public static final int textSpacerNoTitle = 2131297229;
    public static final int text_input_password_toggle = 2131297232;
    public static final int textinput_counter = 2131297235;
    public static final int textinput_error = 2131297236;
    public static final int theme_title_bar = 2131297238;
    public static final int time = 2131297242;
    public static final int title = 2131297243;
    public static final int titleDividerNoCustom = 2131297244;
    public static final int title_template = 2131297245;
    public static final int toolbar = 2131297246;
    public static final int top = 2131297249;
    public static final int topPanel = 2131297250;
    public static final int touch_outside = 2131297255;
    public static final int transition_current_scene = 2131297256;
    public static final int transition_layout_save = 2131297257;
    public static final int transition_position = 2131297258;
    public static final int transition_scene_layoutid_cache = 2131297259;
    public static final int transition_transform = 2131297260;
    public static final int translucent_bar_view = 2131297261;
    public static final int txt_label = 2131297268;
    public static final int ui_back = 2131297272;
    public static final int ui_close = 2131297273;
    public static final int ui_right_text = 2131297274;
    public static final int ui_title = 2131297275;
    public static final int ui_title_divider_bottom = 2131297276;
    /**
     * The step from ui_title_divider_bottom at 2131297276 to uniform at 2131297311 is thirty-five,
     * and no field in this class holds any number in between.
     */
    public static final int uniform = 2131297311;
    public static final int up = 2131297312;
    public static final int useLogo = 2131297313;
    public static final int vertical = 2131297317;
    public static final int view_empty_tv = 2131297335;
    public static final int view_error_help = 2131297336;
    public static final int view_offset_helper = 2131297348;
    public static final int viewpager_inner = 2131297379;
    /**
     * The step from viewpager_inner at 2131297379 to visible at 2131297466 is eighty-seven, the
     * widest between any two neighbours in this class.
     */
    public static final int visible = 2131297466;
    public static final int withText = 2131297472;
    /**
     * Every value in this class is at most 2131297482, and every value in LayoutRes is at most
     * 2131427652. Both are far under Integer.MAX_VALUE of 2147483647, so each is a positive int,
     * and comparing or subtracting two of them cannot overflow.
     */
    public static final int wrap_content = 2131297474;
    public static final int x = 2131297481;
    public static final int y = 2131297482;
}
