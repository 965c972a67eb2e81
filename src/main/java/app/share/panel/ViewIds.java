/*
 * Holds int view identifiers as static final fields, for use with findViewById to reach views
 * inside an inflated layout. In the code shown, only ShareViewHolder.bindViews reads them, using
 * the three view_share_panel_ fields for its icon, flag and title views. Most fields are constant
 * variables set from literals, so compiled callers carry their own copies of the values. Four
 * fields, share_panel_recycler_view and three view_share_panel_ ones, are blank finals assigned in
 * the static block, so callers load them from this class at run time.
 */
package app.share.panel;

/**
 * Each value is greater than the one declared above it, with the four static-block fields counted
 * at their declared places, so no two fields share a value. Every value here starts 0x7f09 and
 * every LayoutIds value starts 0x7f0b, so no field here equals a LayoutIds field.
 */
public final class ViewIds {
    /**
     * This is the smallest value in the class; no field here takes a low half from 0x0000 to
     * 0x0007.
     */
    public static final int action0 = 0x7f090008;

    /**
     * The action_bar fields run 0x000c through 0x0012 with no gap, seven consecutive values.
     */
    public static final int action_bar = 0x7f09000c;

    public static final int action_bar_activity_content = 0x7f09000d;

    public static final int action_bar_container = 0x7f09000e;

    public static final int action_bar_root = 0x7f09000f;

    public static final int action_bar_spinner = 0x7f090010;

    public static final int action_bar_subtitle = 0x7f090011;

    public static final int action_bar_title = 0x7f090012;

    public static final int action_container = 0x7f090016;

    public static final int action_context_bar = 0x7f090017;

    public static final int action_divider = 0x7f09001e;

    public static final int action_image = 0x7f090024;

    public static final int action_menu_divider = 0x7f090025;

    public static final int action_menu_presenter = 0x7f090026;

    public static final int action_mode_bar = 0x7f090027;

    public static final int action_mode_bar_stub = 0x7f090028;

    public static final int action_mode_close_button = 0x7f090029;

    public static final int action_text = 0x7f090035;

    public static final int actions = 0x7f09003a;

    /**
     * The next field, add, is at 0x0052, so sixteen values after 0x0041 are skipped.
     */
    public static final int activity_chooser_view_content = 0x7f090041;

    public static final int add = 0x7f090052;

    public static final int alertTitle = 0x7f090057;

    public static final int always = 0x7f09005b;

    public static final int alwaysHide = 0x7f09005c;

    public static final int alwaysShow = 0x7f09005d;

    public static final int alwaysShowAfterTouch = 0x7f09005e;

    public static final int appbar = 0x7f090065;

    public static final int async = 0x7f090066;

    public static final int auto = 0x7f090067;

    public static final int base_status_bar_view = 0x7f090077;

    public static final int base_translucent_bar_view = 0x7f090078;

    public static final int beginning = 0x7f090079;

    public static final int blocking = 0x7f09007e;

    /**
     * The bmob_update_ fields fill 0x0080 through 0x0086 with no gap, seven fields in all.
     */
    public static final int bmob_update_content = 0x7f090080;

    public static final int bmob_update_id_cancel = 0x7f090081;

    public static final int bmob_update_id_check = 0x7f090082;

    public static final int bmob_update_id_close = 0x7f090083;

    public static final int bmob_update_id_ignore = 0x7f090084;

    public static final int bmob_update_id_ok = 0x7f090085;

    public static final int bmob_update_wifi_indicator = 0x7f090086;

    /**
     * This value follows bmob_update_wifi_indicator directly; 0x0088 is then skipped before
     * bottom_dialog_share_parent_view at 0x0089.
     */
    public static final int bottom = 0x7f090087;

    public static final int bottom_dialog_share_parent_view = 0x7f090089;

    public static final int box_label = 0x7f09008c;

    public static final int buttonPanel = 0x7f090091;

    public static final int camera_text = 0x7f090093;

    public static final int cancel_action = 0x7f090094;

    public static final int center = 0x7f09009a;

    public static final int checkbox = 0x7f0900a5;

    public static final int chronometer = 0x7f0900a7;

    public static final int circular = 0x7f0900a9;

    public static final int collapseActionView = 0x7f0900ad;

    public static final int common_retry_load_data = 0x7f0900b4;

    public static final int container = 0x7f0900b6;

    public static final int container_fragment = 0x7f0900b7;

    public static final int contentPanel = 0x7f0900b9;

    public static final int coordinator = 0x7f0900bc;

    /**
     * The cun_ fields fill 0x00c2 through 0x00cd with no gap, twelve fields in all.
     */
    public static final int cun_permission_device_layout = 0x7f0900c2;

    public static final int cun_permission_location_layout = 0x7f0900c3;

    public static final int cun_permission_setting_text_tv = 0x7f0900c4;

    public static final int cun_permission_storage_layout = 0x7f0900c5;

    public static final int cun_simple_dialog_tv_button_cancel = 0x7f0900c6;

    public static final int cun_simple_dialog_tv_button_confirm = 0x7f0900c7;

    public static final int cun_simple_dialog_tv_content = 0x7f0900c8;

    public static final int cun_simple_dialog_tv_content1 = 0x7f0900c9;

    public static final int cun_simple_dialog_tv_content2 = 0x7f0900ca;

    public static final int cun_simple_dialog_tv_next_btn = 0x7f0900cb;

    public static final int cun_simple_dialog_tv_title = 0x7f0900cc;

    public static final int cun_simple_dialog_tv_user_policy = 0x7f0900cd;

    public static final int custom = 0x7f0900d0;

    public static final int customPanel = 0x7f0900d1;

    public static final int decor_content_parent = 0x7f0900f0;

    public static final int default_activity_button = 0x7f0900f1;

    /**
     * The design_ fields fill 0x00f2 through 0x00f6 with no gap, five fields in all.
     */
    public static final int design_bottom_sheet = 0x7f0900f2;

    public static final int design_menu_item_action_area = 0x7f0900f3;

    public static final int design_menu_item_action_area_stub = 0x7f0900f4;

    public static final int design_menu_item_text = 0x7f0900f5;

    public static final int design_navigation_view = 0x7f0900f6;

    /**
     * Numbering jumps from 0x00f6 to 0x0139 here, which is wider than any earlier gap in the
     * class.
     */
    public static final int disableHome = 0x7f090139;

    public static final int edit_query = 0x7f09016a;

    public static final int empty = 0x7f09016b;

    public static final int end = 0x7f09016d;

    public static final int end_padder = 0x7f09016e;

    public static final int error = 0x7f090171;

    public static final int error_reason_info = 0x7f090172;

    public static final int error_relative_layout = 0x7f090173;

    public static final int expand_activities_button = 0x7f090175;

    public static final int expanded_menu = 0x7f090176;

    public static final int fill = 0x7f090192;

    public static final int fixed = 0x7f09019b;

    public static final int forever = 0x7f0901a1;

    public static final int fragment = 0x7f0901a4;

    public static final int ghost_view = 0x7f0901a6;

    public static final int glide_custom_view_target_tag = 0x7f0901a9;

    public static final int glide_tag = 0x7f0901aa;

    public static final int home = 0x7f0901b4;

    public static final int homeAsUp = 0x7f0901b5;

    public static final int horizontal = 0x7f0901b6;

    public static final int icon = 0x7f0901b7;

    public static final int icon_frame = 0x7f0901b8;

    public static final int icon_group = 0x7f0901b9;

    public static final int ifRoom = 0x7f0901bb;

    public static final int image = 0x7f0901bc;

    public static final int image_item = 0x7f0901c2;

    public static final int img_delete = 0x7f0901cb;

    public static final int img_hot = 0x7f0901cc;

    public static final int info = 0x7f0901d0;

    public static final int insideInset = 0x7f0901d9;

    public static final int insideOverlay = 0x7f0901da;

    public static final int italic = 0x7f0901de;

    public static final int item_touch_helper_previous_elevation = 0x7f09021a;

    public static final int largeLabel = 0x7f090236;

    public static final int left = 0x7f09025b;

    public static final int line1 = 0x7f09025d;

    public static final int line3 = 0x7f09025e;

    public static final int list = 0x7f090262;

    public static final int listMode = 0x7f090263;

    public static final int list_container = 0x7f090264;

    public static final int list_item = 0x7f090265;

    public static final int masked = 0x7f09028b;

    /**
     * The md_ fields fill 0x028c through 0x029b with no gap, sixteen fields, and media_actions
     * follows at 0x029c.
     */
    public static final int md_buttonDefaultNegative = 0x7f09028c;

    public static final int md_buttonDefaultNeutral = 0x7f09028d;

    public static final int md_buttonDefaultPositive = 0x7f09028e;

    public static final int md_content = 0x7f09028f;

    public static final int md_contentListViewFrame = 0x7f090290;

    public static final int md_contentRecyclerView = 0x7f090291;

    public static final int md_contentScrollView = 0x7f090292;

    public static final int md_control = 0x7f090293;

    public static final int md_customViewFrame = 0x7f090294;

    public static final int md_icon = 0x7f090295;

    public static final int md_label = 0x7f090296;

    public static final int md_minMax = 0x7f090297;

    public static final int md_promptCheckbox = 0x7f090298;

    public static final int md_root = 0x7f090299;

    public static final int md_title = 0x7f09029a;

    public static final int md_titleFrame = 0x7f09029b;

    public static final int media_actions = 0x7f09029c;

    public static final int message = 0x7f0902a4;

    public static final int middle = 0x7f0902a5;

    public static final int mini = 0x7f0902a6;

    public static final int multi_type_adapter_view_type = 0x7f0902ae;

    public static final int multiply = 0x7f0902af;

    public static final int navigation_header_container = 0x7f0902c6;

    public static final int never = 0x7f0902c8;

    public static final int no_net_img = 0x7f0902cc;

    public static final int none = 0x7f0902cd;

    public static final int normal = 0x7f0902ce;

    public static final int notification_background = 0x7f0902d0;

    public static final int notification_main_column = 0x7f0902d1;

    public static final int notification_main_column_container = 0x7f0902d2;

    public static final int number = 0x7f0902d3;

    public static final int other = 0x7f0902da;

    public static final int outsideInset = 0x7f0902dc;

    public static final int outsideOverlay = 0x7f0902dd;

    public static final int parallax = 0x7f0902de;

    public static final int parentPanel = 0x7f0902df;

    public static final int parent_matrix = 0x7f0902e0;

    /**
     * The permission_ fields fill 0x02e4 through 0x02e9 with no gap, six fields in all.
     */
    public static final int permission_app_small_icon = 0x7f0902e4;

    public static final int permission_dialog_device = 0x7f0902e5;

    public static final int permission_dialog_location = 0x7f0902e6;

    public static final int permission_dialog_storage = 0x7f0902e7;

    public static final int permission_retry_view_header_layout = 0x7f0902e8;

    public static final int permission_retry_view_text_tv = 0x7f0902e9;

    public static final int photo_library_text = 0x7f0902ec;

    public static final int pin = 0x7f0902ef;

    public static final int point = 0x7f090308;

    public static final int prb_tick_tag_id = 0x7f09030c;

    public static final int progress = 0x7f090339;

    public static final int progress_circular = 0x7f09033a;

    public static final int progress_horizontal = 0x7f09033c;

    public static final int progress_wheel = 0x7f09033e;

    public static final int ptr_layout = 0x7f090340;

    public static final int radio = 0x7f090343;

    public static final int range = 0x7f090345;

    public static final int recycler = 0x7f090354;

    public static final int retry_btn = 0x7f09035d;

    public static final int right = 0x7f09035e;

    public static final int right_icon = 0x7f090360;

    public static final int right_side = 0x7f090361;

    public static final int save_image_matrix = 0x7f090367;

    public static final int save_non_transition_alpha = 0x7f090368;

    public static final int save_scale_type = 0x7f090369;

    public static final int screen = 0x7f09036b;

    public static final int scrollIndicatorDown = 0x7f09036d;

    public static final int scrollIndicatorUp = 0x7f09036e;

    public static final int scrollView = 0x7f09036f;

    public static final int scrollable = 0x7f090370;

    /**
     * The search_ fields span 0x0374 to 0x0381, but 0x0378, 0x037a, 0x037c and 0x037d are skipped,
     * so they are not one unbroken run.
     */
    public static final int search_badge = 0x7f090374;

    public static final int search_bar = 0x7f090375;

    public static final int search_button = 0x7f090376;

    public static final int search_close_btn = 0x7f090377;

    public static final int search_edit_frame = 0x7f090379;

    public static final int search_go_btn = 0x7f09037b;

    public static final int search_mag_icon = 0x7f09037e;

    public static final int search_plate = 0x7f09037f;

    public static final int search_src_text = 0x7f090380;

    public static final int search_voice_btn = 0x7f090381;

    public static final int select_dialog_listview = 0x7f090385;

    /**
     * This is a blank final with no initialiser here; the static block sets it to 0x7f09038b,
     * which sits between select_dialog_listview at 0x0385 and shortcut at 0x038c. Because it isn't
     * a constant expression, it can't be a switch case label, and changing it needs no recompile
     * of the classes that read it.
     */
    public static final int share_panel_recycler_view;

    public static final int shortcut = 0x7f09038c;

    public static final int showCustom = 0x7f09038d;

    public static final int showHome = 0x7f09038e;

    public static final int showTitle = 0x7f09038f;

    public static final int showWhenTouch = 0x7f090390;

    public static final int simple_menu_popup_background = 0x7f090391;

    public static final int simple_slider_viewpager = 0x7f090393;

    public static final int single = 0x7f090394;

    public static final int slider_title = 0x7f090399;

    public static final int slider_title_layout = 0x7f09039a;

    public static final int smallLabel = 0x7f09039b;

    public static final int snackbar_action = 0x7f09039d;

    public static final int snackbar_text = 0x7f09039e;

    public static final int spacer = 0x7f0903a6;

    public static final int spinner = 0x7f0903a7;

    public static final int split_action_bar = 0x7f0903a8;

    public static final int src_atop = 0x7f0903aa;

    public static final int src_in = 0x7f0903ab;

    public static final int src_over = 0x7f0903ac;

    public static final int start = 0x7f0903ad;

    public static final int status_bar_latest_event_content = 0x7f0903b3;

    public static final int status_bar_view = 0x7f0903b4;

    public static final int submenuarrow = 0x7f0903b6;

    public static final int submit_area = 0x7f0903b8;

    public static final int switchWidget = 0x7f0903be;

    public static final int tabMode = 0x7f0903c2;

    public static final int tabs_container = 0x7f0903c3;

    public static final int tag_transition_group = 0x7f0903c4;

    public static final int text = 0x7f0903ca;

    public static final int text2 = 0x7f0903cb;

    public static final int textSpacerNoButtons = 0x7f0903cc;

    public static final int textSpacerNoTitle = 0x7f0903cd;

    public static final int text_input_password_toggle = 0x7f0903d0;

    public static final int textinput_counter = 0x7f0903d3;

    public static final int textinput_error = 0x7f0903d4;

    public static final int theme_title_bar = 0x7f0903d6;

    public static final int time = 0x7f0903da;

    public static final int title = 0x7f0903db;

    public static final int titleDividerNoCustom = 0x7f0903dc;

    public static final int title_template = 0x7f0903dd;

    public static final int toolbar = 0x7f0903de;

    public static final int top = 0x7f0903e1;

    public static final int topPanel = 0x7f0903e2;

    public static final int touch_outside = 0x7f0903e7;

    /**
     * The transition_ fields fill 0x03e8 through 0x03ec, and translucent_bar_view continues the
     * run at 0x03ed.
     */
    public static final int transition_current_scene = 0x7f0903e8;

    public static final int transition_layout_save = 0x7f0903e9;

    public static final int transition_position = 0x7f0903ea;

    public static final int transition_scene_layoutid_cache = 0x7f0903eb;

    public static final int transition_transform = 0x7f0903ec;

    public static final int translucent_bar_view = 0x7f0903ed;

    public static final int txt_label = 0x7f0903f4;

    /**
     * The ui_ fields fill 0x03f8 through 0x03fc with no gap, five fields in all.
     */
    public static final int ui_back = 0x7f0903f8;

    public static final int ui_close = 0x7f0903f9;

    public static final int ui_right_text = 0x7f0903fa;

    public static final int ui_title = 0x7f0903fb;

    public static final int ui_title_divider_bottom = 0x7f0903fc;

    public static final int uniform = 0x7f09041f;

    public static final int up = 0x7f090420;

    public static final int useLogo = 0x7f090421;

    public static final int vertical = 0x7f090425;

    public static final int view_empty_tv = 0x7f090437;

    public static final int view_error_help = 0x7f090438;

    public static final int view_offset_helper = 0x7f090444;

    /**
     * This is a blank final that the static block sets to 0x7f09045c. bindViews uses it to find
     * iconView, the view whose padding and image bindItem sets.
     */
    public static final int view_share_panel_img;

    /**
     * This is a blank final that the static block sets to 0x7f09045d. bindViews finds vipFlagView
     * with it, and bindItem then shows or hides that view.
     */
    public static final int view_share_panel_img_vip_flag;

    /**
     * This is a literal constant placed between two static-block values, 0x045d above and 0x045f
     * below, so the four view_share_panel_ ids are consecutive even though only three are assigned
     * in the static block.
     */
    public static final int view_share_panel_layout = 0x7f09045e;

    /**
     * This is a blank final that the static block sets to 0x7f09045f. bindViews finds titleView
     * with it, and bindItem writes the handler's name there.
     */
    public static final int view_share_panel_tv;

    public static final int viewpager_inner = 0x7f090463;

    /**
     * Numbering jumps from 0x0463 to 0x04ba here, the widest gap between neighbouring fields in
     * the class.
     */
    public static final int visible = 0x7f0904ba;

    public static final int withText = 0x7f0904c0;

    public static final int wrap_content = 0x7f0904c2;

    public static final int x = 0x7f0904c9;

    public static final int y = 0x7f0904ca;

    static {
        // This runs once, when the class is first initialised. Each of the four blank finals must
        // be assigned exactly once here or the class won't compile, and the order of these lines
        // doesn't matter because none reads another.
        share_panel_recycler_view = 0x7f09038b;
        // These three values are what ShareViewHolder.bindViews passes to findViewById. If one
        // doesn't match a view in the row's itemView, the lookup returns null and bindItem fails
        // on first use.
        view_share_panel_img = 0x7f09045c;
        view_share_panel_img_vip_flag = 0x7f09045d;
        view_share_panel_tv = 0x7f09045f;
    }
}
