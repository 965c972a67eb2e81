/*
 * Holds the ids of views as int fields in a single class with no methods. Callers read a field
 * such as ViewIds.toolbar and get a fixed number. Most fields have a literal initializer, so they
 * are compile-time constants that javac copies into each caller. Twenty-four fields are blank
 * finals that the static block assigns, so their values live only in this class and are read from
 * it at run time. Values run from 2131296264 to 2131297482 and grow strictly in declaration order,
 * including the ones assigned later in the static block, so no two fields share a value.
 */
package app.resource.ids;

/**
 * A holder of constants only, with no state that changes after class initialization. The strictly
 * increasing order of values by declaration position holds for every field. Keeping it makes a
 * duplicate or out-of-range id easy to spot, and it leaves the range free of overlap with
 * LayoutIds, whose values start at 2131427328.
 */
public final class ViewIds {
    /**
     * A literal initializer makes this a compile-time constant. A caller that reads
     * ViewIds.action0 compiles in the number 2131296264 and does not touch this class at run time.
     * If the value changes, every class that reads it must be recompiled, or it keeps the stale
     * number.
     */
    public final static int action0 = 2131296264;
    public final static int action_bar = 2131296268;
    public final static int action_bar_activity_content = 2131296269;
    public final static int action_bar_container = 2131296270;
    public final static int action_bar_root = 2131296271;
    public final static int action_bar_spinner = 2131296272;
    public final static int action_bar_subtitle = 2131296273;
    public final static int action_bar_title = 2131296274;
    public final static int action_container = 2131296278;
    public final static int action_context_bar = 2131296279;
    public final static int action_divider = 2131296286;
    public final static int action_image = 2131296292;
    public final static int action_menu_divider = 2131296293;
    public final static int action_menu_presenter = 2131296294;
    public final static int action_mode_bar = 2131296295;
    public final static int action_mode_bar_stub = 2131296296;
    public final static int action_mode_close_button = 2131296297;
    public final static int action_text = 2131296309;
    public final static int actions = 2131296314;
    public final static int activity_chooser_view_content = 2131296321;
    public final static int add = 2131296338;
    public final static int alertTitle = 2131296343;
    public final static int always = 2131296347;
    public final static int alwaysHide = 2131296348;
    public final static int alwaysShow = 2131296349;
    public final static int alwaysShowAfterTouch = 2131296350;
    public final static int appbar = 2131296357;
    public final static int async = 2131296358;
    public final static int auto = 2131296359;
    public final static int base_status_bar_view = 2131296375;
    public final static int base_translucent_bar_view = 2131296376;
    public final static int beginning = 2131296377;
    public final static int blocking = 2131296382;
    public final static int bmob_update_content = 2131296384;
    public final static int bmob_update_id_cancel = 2131296385;
    public final static int bmob_update_id_check = 2131296386;
    public final static int bmob_update_id_close = 2131296387;
    public final static int bmob_update_id_ignore = 2131296388;
    public final static int bmob_update_id_ok = 2131296389;
    public final static int bmob_update_wifi_indicator = 2131296390;
    public final static int bottom = 2131296391;
    public final static int box_label = 2131296396;
    public final static int buttonPanel = 2131296401;
    public final static int camera_text = 2131296403;
    public final static int cancel_action = 2131296404;
    public final static int center = 2131296410;
    public final static int checkbox = 2131296421;
    public final static int chronometer = 2131296423;
    public final static int circular = 2131296425;
    public final static int collapseActionView = 2131296429;
    /**
     * A blank final field, assigned 2131296436 in the static block. That value sits between
     * collapseActionView (2131296429) and container (2131296438). A read from another class runs
     * this class's initialization first. The field cannot be a switch case label, because that
     * needs a compile-time constant.
     */
    public final static int common_retry_load_data;
    public final static int container = 2131296438;
    /**
     * Its value, 2131296439, is one above container at 2131296438. However, container is a
     * constant and this field is not. A switch that lists both as case labels fails to compile,
     * while an if/else chain works for either.
     */
    public final static int container_fragment;
    public final static int contentPanel = 2131296441;
    public final static int coordinator = 2131296444;
    /**
     * Start of twelve blank finals running through cun_simple_dialog_tv_user_policy. The static
     * block assigns them the contiguous values 2131296450 to 2131296461, in the same order as
     * declared here.
     */
    public final static int cun_permission_device_layout;
    public final static int cun_permission_location_layout;
    public final static int cun_permission_setting_text_tv;
    public final static int cun_permission_storage_layout;
    public final static int cun_simple_dialog_tv_button_cancel;
    public final static int cun_simple_dialog_tv_button_confirm;
    public final static int cun_simple_dialog_tv_content;
    public final static int cun_simple_dialog_tv_content1;
    public final static int cun_simple_dialog_tv_content2;
    public final static int cun_simple_dialog_tv_next_btn;
    public final static int cun_simple_dialog_tv_title;
    public final static int cun_simple_dialog_tv_user_policy;
    /**
     * The literal value resumes at 2131296464, just past the end of the preceding run of blank
     * finals.
     */
    public final static int custom = 2131296464;
    public final static int customPanel = 2131296465;
    public final static int decor_content_parent = 2131296496;
    public final static int default_activity_button = 2131296497;
    public final static int design_bottom_sheet = 2131296498;
    /**
     * LayoutIds has a field with this same name but the value 2131427433. Qualify each use with
     * its class. A static import of both classes would make the bare name ambiguous.
     */
    public final static int design_menu_item_action_area = 2131296499;
    public final static int design_menu_item_action_area_stub = 2131296500;
    public final static int design_menu_item_text = 2131296501;
    public final static int design_navigation_view = 2131296502;
    public final static int disableHome = 2131296569;
    public final static int edit_query = 2131296618;
    public final static int empty = 2131296619;
    public final static int end = 2131296621;
    public final static int end_padder = 2131296622;
    public final static int error = 2131296625;
    public final static int error_reason_info = 2131296626;
    public final static int error_relative_layout = 2131296627;
    public final static int expand_activities_button = 2131296629;
    public final static int expanded_menu = 2131296630;
    public final static int fill = 2131296658;
    public final static int fixed = 2131296667;
    public final static int forever = 2131296673;
    /**
     * A blank final field, assigned 2131296676 in the static block. That value falls between
     * forever (2131296673) and ghost_view (2131296678).
     */
    public final static int fragment;
    public final static int ghost_view = 2131296678;
    public final static int glide_custom_view_target_tag = 2131296681;
    public final static int glide_tag = 2131296682;
    public final static int home = 2131296692;
    public final static int homeAsUp = 2131296693;
    public final static int horizontal = 2131296694;
    public final static int icon = 2131296695;
    public final static int icon_frame = 2131296696;
    public final static int icon_group = 2131296697;
    public final static int ifRoom = 2131296699;
    public final static int image = 2131296700;
    public final static int image_item = 2131296706;
    public final static int img_delete = 2131296715;
    public final static int img_hot = 2131296716;
    public final static int info = 2131296720;
    public final static int insideInset = 2131296729;
    public final static int insideOverlay = 2131296730;
    public final static int italic = 2131296734;
    /**
     * Values are not consecutive: italic is 2131296734 and this field is 2131296794, a jump of 60.
     * Never compute one view id from another by adding an offset.
     */
    public final static int item_touch_helper_previous_elevation = 2131296794;
    public final static int largeLabel = 2131296822;
    public final static int left = 2131296859;
    public final static int line1 = 2131296861;
    public final static int line3 = 2131296862;
    public final static int list = 2131296866;
    public final static int listMode = 2131296867;
    public final static int list_container = 2131296868;
    public final static int list_item = 2131296869;
    public final static int masked = 2131296907;
    public final static int md_buttonDefaultNegative = 2131296908;
    public final static int md_buttonDefaultNeutral = 2131296909;
    public final static int md_buttonDefaultPositive = 2131296910;
    public final static int md_content = 2131296911;
    public final static int md_contentListViewFrame = 2131296912;
    public final static int md_contentRecyclerView = 2131296913;
    public final static int md_contentScrollView = 2131296914;
    public final static int md_control = 2131296915;
    public final static int md_customViewFrame = 2131296916;
    public final static int md_icon = 2131296917;
    public final static int md_label = 2131296918;
    public final static int md_minMax = 2131296919;
    public final static int md_promptCheckbox = 2131296920;
    public final static int md_root = 2131296921;
    public final static int md_title = 2131296922;
    public final static int md_titleFrame = 2131296923;
    public final static int media_actions = 2131296924;
    public final static int message = 2131296932;
    public final static int middle = 2131296933;
    public final static int mini = 2131296934;
    public final static int multi_type_adapter_view_type = 2131296942;
    public final static int multiply = 2131296943;
    public final static int navigation_header_container = 2131296966;
    public final static int never = 2131296968;
    public final static int no_net_img = 2131296972;
    public final static int none = 2131296973;
    public final static int normal = 2131296974;
    public final static int notification_background = 2131296976;
    public final static int notification_main_column = 2131296977;
    public final static int notification_main_column_container = 2131296978;
    public final static int number = 2131296979;
    public final static int other = 2131296986;
    public final static int outsideInset = 2131296988;
    public final static int outsideOverlay = 2131296989;
    public final static int parallax = 2131296990;
    public final static int parentPanel = 2131296991;
    public final static int parent_matrix = 2131296992;
    /**
     * Start of six blank finals running through permission_retry_view_text_tv. The static block
     * assigns them 2131296996 to 2131297001, one apart, in declaration order.
     */
    public final static int permission_app_small_icon;
    public final static int permission_dialog_device;
    public final static int permission_dialog_location;
    public final static int permission_dialog_storage;
    public final static int permission_retry_view_header_layout;
    public final static int permission_retry_view_text_tv;
    public final static int photo_library_text = 2131297004;
    public final static int pin = 2131297007;
    public final static int point = 2131297032;
    public final static int prb_tick_tag_id = 2131297036;
    public final static int progress = 2131297081;
    public final static int progress_circular = 2131297082;
    public final static int progress_horizontal = 2131297084;
    public final static int progress_wheel = 2131297086;
    public final static int ptr_layout = 2131297088;
    public final static int radio = 2131297091;
    public final static int range = 2131297093;
    public final static int recycler = 2131297108;
    /**
     * A blank final field, assigned 2131297117 in the static block. That value lies between
     * recycler (2131297108) and right (2131297118).
     */
    public final static int retry_btn;
    public final static int right = 2131297118;
    public final static int right_icon = 2131297120;
    public final static int right_side = 2131297121;
    public final static int save_image_matrix = 2131297127;
    public final static int save_non_transition_alpha = 2131297128;
    public final static int save_scale_type = 2131297129;
    public final static int screen = 2131297131;
    public final static int scrollIndicatorDown = 2131297133;
    public final static int scrollIndicatorUp = 2131297134;
    public final static int scrollView = 2131297135;
    public final static int scrollable = 2131297136;
    public final static int search_badge = 2131297140;
    public final static int search_bar = 2131297141;
    public final static int search_button = 2131297142;
    public final static int search_close_btn = 2131297143;
    public final static int search_edit_frame = 2131297145;
    public final static int search_go_btn = 2131297147;
    public final static int search_mag_icon = 2131297150;
    public final static int search_plate = 2131297151;
    public final static int search_src_text = 2131297152;
    public final static int search_voice_btn = 2131297153;
    public final static int select_dialog_listview = 2131297157;
    public final static int shortcut = 2131297164;
    public final static int showCustom = 2131297165;
    public final static int showHome = 2131297166;
    public final static int showTitle = 2131297167;
    public final static int showWhenTouch = 2131297168;
    public final static int simple_menu_popup_background = 2131297169;
    public final static int simple_slider_viewpager = 2131297171;
    public final static int single = 2131297172;
    public final static int slider_title = 2131297177;
    public final static int slider_title_layout = 2131297178;
    public final static int smallLabel = 2131297179;
    public final static int snackbar_action = 2131297181;
    public final static int snackbar_text = 2131297182;
    public final static int spacer = 2131297190;
    public final static int spinner = 2131297191;
    public final static int split_action_bar = 2131297192;
    public final static int src_atop = 2131297194;
    public final static int src_in = 2131297195;
    public final static int src_over = 2131297196;
    public final static int start = 2131297197;
    public final static int status_bar_latest_event_content = 2131297203;
    public final static int status_bar_view = 2131297204;
    public final static int submenuarrow = 2131297206;
    public final static int submit_area = 2131297208;
    public final static int switchWidget = 2131297214;
    public final static int tabMode = 2131297218;
    public final static int tabs_container = 2131297219;
    public final static int tag_transition_group = 2131297220;
    public final static int text = 2131297226;
    public final static int text2 = 2131297227;
    public final static int textSpacerNoButtons = 2131297228;
    public final static int textSpacerNoTitle = 2131297229;
    public final static int text_input_password_toggle = 2131297232;
    public final static int textinput_counter = 2131297235;
    public final static int textinput_error = 2131297236;
    /**
     * A blank final field, assigned 2131297238 in the static block. That value lies between
     * textinput_error (2131297236) and time (2131297242).
     */
    public final static int theme_title_bar;
    public final static int time = 2131297242;
    public final static int title = 2131297243;
    public final static int titleDividerNoCustom = 2131297244;
    public final static int title_template = 2131297245;
    public final static int toolbar = 2131297246;
    public final static int top = 2131297249;
    public final static int topPanel = 2131297250;
    public final static int touch_outside = 2131297255;
    public final static int transition_current_scene = 2131297256;
    public final static int transition_layout_save = 2131297257;
    public final static int transition_position = 2131297258;
    public final static int transition_scene_layoutid_cache = 2131297259;
    public final static int transition_transform = 2131297260;
    public final static int translucent_bar_view = 2131297261;
    public final static int txt_label = 2131297268;
    public final static int ui_back = 2131297272;
    public final static int ui_close = 2131297273;
    public final static int ui_right_text = 2131297274;
    public final static int ui_title = 2131297275;
    public final static int ui_title_divider_bottom = 2131297276;
    public final static int uniform = 2131297311;
    public final static int up = 2131297312;
    public final static int useLogo = 2131297313;
    public final static int vertical = 2131297317;
    public final static int view_empty_tv = 2131297335;
    /**
     * A blank final field, assigned 2131297336 in the static block, one above view_empty_tv
     * (2131297335).
     */
    public final static int view_error_help;
    public final static int view_offset_helper = 2131297348;
    public final static int viewpager_inner = 2131297379;
    public final static int visible = 2131297466;
    public final static int withText = 2131297472;
    public final static int wrap_content = 2131297474;
    public final static int x = 2131297481;
    /**
     * The highest view id, 2131297482. Every field above has a smaller value.
     */
    public final static int y = 2131297482;

    // These ids are assigned at class initialization, so they are not compile-time constants.
    static {
        // Each of the twenty-four blank finals must be assigned exactly once here. Omitting one or
        // repeating one is a compile error. Because these reads go through the class at run time,
        // changing a value here needs only this class recompiled. The literal constants above
        // differ: callers must be rebuilt when those change.
        common_retry_load_data = 2131296436;
        container_fragment = 2131296439;
        cun_permission_device_layout = 2131296450;
        cun_permission_location_layout = 2131296451;
        cun_permission_setting_text_tv = 2131296452;
        cun_permission_storage_layout = 2131296453;
        cun_simple_dialog_tv_button_cancel = 2131296454;
        cun_simple_dialog_tv_button_confirm = 2131296455;
        cun_simple_dialog_tv_content = 2131296456;
        cun_simple_dialog_tv_content1 = 2131296457;
        cun_simple_dialog_tv_content2 = 2131296458;
        cun_simple_dialog_tv_next_btn = 2131296459;
        cun_simple_dialog_tv_title = 2131296460;
        cun_simple_dialog_tv_user_policy = 2131296461;
        // Each assignment uses only a literal and reads no other field. Reordering the lines in
        // this block therefore changes nothing. The value order still follows the order in which
        // the fields are declared.
        fragment = 2131296676;
        permission_app_small_icon = 2131296996;
        permission_dialog_device = 2131296997;
        permission_dialog_location = 2131296998;
        permission_dialog_storage = 2131296999;
        permission_retry_view_header_layout = 2131297000;
        permission_retry_view_text_tv = 2131297001;
        retry_btn = 2131297117;
        theme_title_bar = 2131297238;
        // The last assignment. Once it runs, initialization of the class is complete, and every
        // field holds its final value for the life of the class.
        view_error_help = 2131297336;
    }
}
