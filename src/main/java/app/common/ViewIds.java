/*
 * Holds a flat table of public static final int constants with no methods, so other code reads
 * each value by field name. Most fields get a literal at their declaration; those are constant
 * variables, and javac copies each value into every class that uses it. The rest are declared
 * blank and get their value once in the static initializer at the end. Those are read through the
 * field at run time, so the first such read makes this class initialize. Nothing here checks the
 * values, and no field reads another.
 */
package app.common;

/**
 * Being final, the class cannot be extended, and it keeps no instance state, so creating an
 * instance gives no access to anything the static fields do not already give.
 */
public final class ViewIds {

    /**
     * Blank final with no initializer; Java requires exactly one assignment in the static block
     * below, here 2131296360. Deleting that assignment, or adding a second, is a compile error
     * rather than a silent 0.
     */
    public static final int back_icon;

    /**
     * Has a literal, so it is a constant expression: a switch label such as case ViewIds.box_label
     * compiles. The same label with back_icon does not compile, because blank finals are not
     * constant expressions.
     */
    public static final int box_label = 2131296396;

    /**
     * change and change2 are separate blank finals whose static-block values are adjacent,
     * 2131296415 and 2131296416. The trailing digit is part of the name only and implies no link
     * between the two.
     */
    public static final int change;

    public static final int change2;

    public static final int close;

    public static final int content;

    public static final int cover;

    public static final int download;

    /**
     * Assigned last in the static block, as 2131297473. That is one below wrap_content's literal
     * 2131297474, though the two fields are declared far apart.
     */
    public static final int wp_live_make_local_tag;

    /**
     * Every literal in this file, the largest being 2131297482, is below Integer.MAX_VALUE of
     * 2147483647. That is why plain int literals with no L suffix compile and every value is
     * positive.
     */
    public static final int action0 = 2131296264;

    public static final int action_add_local_pic = 2131296266;

    /**
     * Blank final whose static-block value 2131296267 falls between action_add_local_pic at
     * 2131296266 and action_bar at 2131296268. The set numbering is the same whichever way each
     * field gets its value.
     */
    public static final int action_add_local_text;

    public static final int action_bar = 2131296268;

    public static final int action_bar_activity_content = 2131296269;

    public static final int action_bar_container = 2131296270;

    public static final int action_bar_root = 2131296271;

    public static final int action_bar_spinner = 2131296272;

    public static final int action_bar_subtitle = 2131296273;

    public static final int action_bar_title = 2131296274;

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

    public static final int backgroundView = 2131296362;

    public static final int base_status_bar_view = 2131296375;

    public static final int base_translucent_bar_view = 2131296376;

    public static final int beginning = 2131296377;

    public static final int blocking = 2131296382;

    /**
     * Gets 2131296383 in the static block, between blocking's 2131296382 and bmob_update_content's
     * 2131296384.
     */
    public static final int blur_back;
    
    /**
     * The run of lines with no blank lines between them has no effect on the compiled result;
     * spacing between declarations carries no meaning in Java.
     */
    public static final int bmob_update_content = 2131296384;
    public static final int bmob_update_id_cancel = 2131296385;
    public static final int bmob_update_id_check = 2131296386;
    public static final int bmob_update_id_close = 2131296387;
    public static final int bmob_update_id_ignore = 2131296388;
    public static final int bmob_update_id_ok = 2131296389;
    public static final int bmob_update_wifi_indicator = 2131296390;
    public static final int bottom = 2131296391;

    public static final int bottom_bar = 2131296392;

    /**
     * Blank final; its static-block value 2131296394 sits just below box_label's literal
     * 2131296396.
     */
    public static final int bottom_panel;

    public static final int btn_back = 2131296397;

    public static final int btn_del = 2131296398;

    public static final int btn_ok = 2131296399;

    public static final int btn_preview = 2131296400;

    public static final int buttonPanel = 2131296401;

    public static final int camera = 2131296402;

    public static final int camera_text = 2131296403;

    public static final int cancel_action = 2131296404;

    public static final int cb_check = 2131296408;

    public static final int cb_origin = 2131296409;

    public static final int center = 2131296410;

    /**
     * The only blank final among the three change_wrapper_widget fields; the other two carry
     * literals 2131296418 and 2131296419.
     */
    public static final int change_wrapper_widget_img;

    public static final int change_wrapper_widget_layout = 2131296418;

    public static final int change_wrapper_widget_tv = 2131296419;

    public static final int checkView = 2131296420;

    public static final int checkbox = 2131296421;

    public static final int chronometer = 2131296423;

    public static final int circle = 2131296424;

    public static final int circular = 2131296425;

    public static final int collapseActionView = 2131296429;

    public static final int common_retry_load_data = 2131296436;

    public static final int container = 2131296438;

    public static final int container_fragment = 2131296439;

    public static final int contentPanel = 2131296441;

    public static final int coordinator = 2131296444;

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

    public static final int cv_crop_image = 2131296466;

    public static final int data_wrapper_widget_layout = 2131296471;

    /**
     * day, month and week are blank finals, set to 2131296489, 2131296935 and 2131297470 in the
     * static block. None of them can serve as a switch case label.
     */
    public static final int day;

    public static final int decor_content_parent = 2131296496;

    public static final int default_activity_button = 2131296497;

    public static final int design_bottom_sheet = 2131296498;

    public static final int design_menu_item_action_area = 2131296499;

    public static final int design_menu_item_action_area_stub = 2131296500;

    public static final int design_menu_item_text = 2131296501;

    public static final int design_navigation_view = 2131296502;

    public static final int disableHome = 2131296569;

    public static final int drag_diooto_view = 2131296576;

    public static final int edit_query = 2131296618;

    public static final int empty = 2131296619;

    public static final int empty_view = 2131296620;

    public static final int end = 2131296621;

    public static final int end_padder = 2131296622;

    public static final int error = 2131296625;

    public static final int error_reason_info = 2131296626;

    public static final int error_relative_layout = 2131296627;

    public static final int expand_activities_button = 2131296629;

    public static final int expanded_menu = 2131296630;

    public static final int fill = 2131296658;

    public static final int fixed = 2131296667;

    public static final int footer_bar = 2131296672;

    public static final int forever = 2131296673;

    public static final int fragment = 2131296676;

    public static final int ghost_view = 2131296678;

    /**
     * gif_add_button and gif_make are blank finals with consecutive static-block values,
     * 2131296679 and 2131296680.
     */
    public static final int gif_add_button;

    public static final int gif_make;

    public static final int glide_custom_view_target_tag = 2131296681;

    public static final int glide_tag = 2131296682;

    public static final int guide_image_view;

    public static final int home = 2131296692;

    public static final int homeAsUp = 2131296693;

    public static final int horizontal = 2131296694;

    public static final int icon = 2131296695;

    public static final int icon_frame = 2131296696;

    public static final int icon_group = 2131296697;

    public static final int ifRoom = 2131296699;

    /**
     * image is a blank final (2131296700), while image_item next to it is a literal (2131296706).
     * Only code that uses image_item has the number compiled into it.
     */
    public static final int image;

    public static final int image_bg;

    public static final int image_item = 2131296706;

    public static final int img_delete = 2131296715;

    public static final int img_hot = 2131296716;

    public static final int index_indicator = 2131296718;

    public static final int indicator_container = 2131296719;

    public static final int info = 2131296720;

    public static final int insideInset = 2131296729;

    public static final int insideOverlay = 2131296730;

    public static final int italic = 2131296734;

    public static final int item_touch_helper_previous_elevation = 2131296794;

    public static final int iv_cover = 2131296811;

    public static final int iv_folder_check = 2131296812;

    public static final int iv_thumb = 2131296813;

    public static final int largeLabel = 2131296822;

    public static final int left = 2131296859;

    public static final int line1 = 2131296861;

    public static final int line3 = 2131296862;

    public static final int list = 2131296866;

    public static final int listMode = 2131296867;

    public static final int list_container = 2131296868;

    public static final int list_item = 2131296869;

    public static final int ll_dir = 2131296870;

    /**
     * Blank final assigned 2131296904, one below margin_bottom's literal 2131296905.
     */
    public static final int make_local_wallpaper_container_tag;

    public static final int margin_bottom = 2131296905;

    public static final int mask = 2131296906;

    public static final int masked = 2131296907;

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

    /**
     * more and more_container are blank finals, 2131296936 and 2131296938. A read of either from
     * another class makes this class initialize if it has not already.
     */
    public static final int month;

    public static final int more;

    public static final int more_container;

    public static final int multi_image_add_button;

    public static final int multi_image_make;

    public static final int multi_type_adapter_view_type = 2131296942;

    public static final int multiply = 2131296943;

    /**
     * A field called name is an ordinary static field here and shadows nothing. Its static-block
     * value is 2131296945.
     */
    public static final int name;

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

    public static final int permission_app_small_icon = 2131296996;

    public static final int permission_dialog_device = 2131296997;

    public static final int permission_dialog_location = 2131296998;

    public static final int permission_dialog_storage = 2131296999;

    public static final int permission_retry_view_header_layout = 2131297000;

    public static final int permission_retry_view_text_tv = 2131297001;

    public static final int photo_library_text = 2131297004;
    public static final int pin = 2131297007;

    public static final int play_icon = 2131297020;

    public static final int point = 2131297032;

    public static final int prb_tick_tag_id = 2131297036;

    /**
     * progress (2131297081) and progress_container (2131297083) are blank finals, and the literals
     * progress_circular 2131297082 and progress_horizontal 2131297084 sit between and after them.
     * Both kinds share one number sequence.
     */
    public static final int progress;

    public static final int progress_circular = 2131297082;

    public static final int progress_container;

    public static final int progress_horizontal = 2131297084;

    public static final int progress_wheel = 2131297086;

    public static final int ptr_layout = 2131297088;

    public static final int radio = 2131297091;

    public static final int range = 2131297093;

    public static final int rectangle = 2131297107;

    public static final int recycler = 2131297108;

    public static final int recycler_container = 2131297110;

    public static final int recycler_view = 2131297111;

    /**
     * Blank final set to 2131297116, one below retry_btn's literal 2131297117.
     */
    public static final int report_button;

    public static final int retry_btn = 2131297117;

    public static final int right = 2131297118;

    public static final int right_icon = 2131297120;

    public static final int right_side = 2131297121;
    public static final int save = 2131297126;

    public static final int save_image_matrix = 2131297127;

    public static final int save_non_transition_alpha = 2131297128;

    public static final int save_scale_type = 2131297129;

    public static final int screen = 2131297131;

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

    /**
     * Blank final set to 2131297160; code that uses it reads the field at run time, so it sees a
     * new value once this class alone is recompiled.
     */
    public static final int set_wallpaper;

    public static final int shortcut = 2131297164;

    public static final int showCustom = 2131297165;

    public static final int showHome = 2131297166;

    public static final int showTitle = 2131297167;

    public static final int showWhenTouch = 2131297168;

    public static final int simple_menu_popup_background = 2131297169;

    public static final int simple_slider_viewpager = 2131297171;

    public static final int single = 2131297172;

    public static final int sketch_container = 2131297175;

    public static final int sketch_image = 2131297176;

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

    /**
     * This name and status_bar_view below differ only by the case of one letter. Java treats them
     * as two fields, 2131297202 and 2131297204, so a wrong case picks the other value with no
     * compile error.
     */
    public static final int status_bar_View = 2131297202;

    public static final int status_bar_latest_event_content = 2131297203;

    public static final int status_bar_view = 2131297204;

    public static final int status_container = 2131297205;

    public static final int submenuarrow = 2131297206;

    public static final int submit_area = 2131297208;

    public static final int switchWidget = 2131297214;

    public static final int tabMode = 2131297218;

    public static final int tabs_container = 2131297219;

    public static final int tag_transition_group = 2131297220;

    public static final int text = 2131297226;

    public static final int text2 = 2131297227;

    public static final int textSpacerNoButtons = 2131297228;

    public static final int textSpacerNoTitle = 2131297229;

    public static final int text_input_password_toggle = 2131297232;

    public static final int textinput_counter = 2131297235;

    public static final int textinput_error = 2131297236;

    /**
     * theme_title_bar (2131297238) and title (2131297243) are blank finals. Code that uses them
     * sees changed values after only this class is recompiled. Changing a literal field needs
     * every class that uses it recompiled too.
     */
    public static final int theme_title_bar;

    public static final int time = 2131297242;

    public static final int title;

    public static final int titleDividerNoCustom = 2131297244;

    public static final int title_template = 2131297245;

    public static final int toolbar = 2131297246;

    public static final int top = 2131297249;

    public static final int topPanel = 2131297250;

    public static final int top_bar = 2131297251;

    /**
     * Blank final set to 2131297254, one below touch_outside's literal 2131297255.
     */
    public static final int touch_layout;

    public static final int touch_outside = 2131297255;

    public static final int transition_current_scene = 2131297256;

    public static final int transition_layout_save = 2131297257;

    public static final int transition_position = 2131297258;

    public static final int transition_scene_layoutid_cache = 2131297259;

    public static final int transition_transform = 2131297260;

    public static final int translucent_bar_view = 2131297261;

    public static final int tv_des = 2131297263;

    public static final int tv_dir = 2131297264;

    public static final int tv_folder_name = 2131297265;

    public static final int tv_image_count = 2131297266;

    public static final int txt_label = 2131297268;

    public static final int ui_back = 2131297272;

    public static final int ui_close = 2131297273;

    public static final int ui_right_text = 2131297274;

    public static final int ui_title = 2131297275;

    public static final int ui_title_divider_bottom = 2131297276;

    public static final int uniform = 2131297311;

    public static final int up = 2131297312;

    public static final int useLogo = 2131297313;

    public static final int vertical = 2131297317;

    /**
     * The five video_ fields are blank finals with consecutive static-block values 2131297318
     * through 2131297322. None of them can appear in a switch case label or an annotation value.
     */
    public static final int video_add_button;

    public static final int video_loading;

    public static final int video_make;

    public static final int video_progress;

    public static final int video_view;

    /**
     * viewPager here (2131297324) and viewpager below (2131297378) differ only in letter case and
     * are separate fields.
     */
    public static final int viewPager = 2131297324;

    public static final int view_empty_btn = 2131297334;

    public static final int view_empty_tv = 2131297335;

    public static final int view_error_help = 2131297336;

    /**
     * The four view_holder_local_ fields are blank finals, set to 2131297337 through 2131297340 in
     * declaration order.
     */
    public static final int view_holder_local_cover_delete_img;

    public static final int view_holder_local_cover_img;

    public static final int view_holder_local_cover_layout;

    public static final int view_holder_local_text;

    public static final int view_offset_helper = 2131297348;

    public static final int viewpager = 2131297378;

    public static final int viewpager_inner = 2131297379;

    public static final int visible = 2131297466;

    /**
     * Blank final set to 2131297470, two below withText's literal 2131297472.
     */
    public static final int week;

    public static final int withText = 2131297472;

    public static final int wrap_content = 2131297474;

    public static final int x = 2131297481;

    public static final int y = 2131297482;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // The block runs once, when the class initializes. It is in ascending order by both name
        // and value, but none of its lines reads another field, so reordering them changes no
        // result.
        action_add_local_text = 2131296267;
        back_icon = 2131296360;
        blur_back = 2131296383;
        bottom_panel = 2131296394;
        change = 2131296415;
        change2 = 2131296416;
        change_wrapper_widget_img = 2131296417;
        close = 2131296428;
        content = 2131296440;
        cover = 2131296446;
        // day's 2131296489 is the first value here that lies past the declared literal
        // data_wrapper_widget_layout, 2131296471.
        day = 2131296489;
        download = 2131296572;
        gif_add_button = 2131296679;
        gif_make = 2131296680;
        guide_image_view = 2131296691;
        image = 2131296700;
        image_bg = 2131296704;
        // make_local_wallpaper_container_tag takes 2131296904, the largest value so far in this
        // block; month follows with 2131296935.
        make_local_wallpaper_container_tag = 2131296904;
        month = 2131296935;
        more = 2131296936;
        more_container = 2131296938;
        multi_image_add_button = 2131296940;
        multi_image_make = 2131296941;
        name = 2131296945;
        // progress's 2131297081 is the first value in this block to be greater than 2131297000.
        // Each line from here to the end is larger than the one before.
        progress = 2131297081;
        progress_container = 2131297083;
        report_button = 2131297116;
        set_wallpaper = 2131297160;
        theme_title_bar = 2131297238;
        // title's 2131297243 fits between the literals time (2131297242) and titleDividerNoCustom
        // (2131297244).
        title = 2131297243;
        touch_layout = 2131297254;
        video_add_button = 2131297318;
        video_loading = 2131297319;
        video_make = 2131297320;
        video_progress = 2131297321;
        video_view = 2131297322;
        view_holder_local_cover_delete_img = 2131297337;
        view_holder_local_cover_img = 2131297338;
        view_holder_local_cover_layout = 2131297339;
        view_holder_local_text = 2131297340;
        week = 2131297470;
        // Last assignment. When the block completes, every blank final declared above holds its
        // single value, and any later write to one is rejected at compile time.
        wp_live_make_local_tag = 2131297473;
    }
}
