/*
 * Fixed int constants, one per named entry, listed in ascending numeric order and largely
 * alphabetical by name. StatusBarUtils assigns two of them to views it creates and later finds by
 * ID.
 */
package app.statusbar2;

/**
 * These static final ints are constant expressions, so readers such as StatusBarUtils take the
 * values in at build time. A changed number only applies after those classes are rebuilt.
 */
public final class ViewIds {
    public static final int action0 = 2131296264;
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
    public static final int async = 2131296358;
    /**
     * StatusBarUtils.statusBarViewId. It is given to the coloured view added to the decor view on
     * API 19 and 20 and looked up there on later calls. If another view in the same hierarchy
     * shared this number, findViewById could return that view and recolour it instead.
     */
    public static final int base_status_bar_view = 2131296375;
    /**
     * StatusBarUtils.translucentBarViewId. It is given to the transparent spacer in the content
     * view. It is one greater than base_status_bar_view (2131296375 versus 2131296376), so the two
     * helper views never share an ID.
     */
    public static final int base_translucent_bar_view = 2131296376;
    public static final int blocking = 2131296382;
    public static final int bottom = 2131296391;
    public static final int buttonPanel = 2131296401;
    public static final int cancel_action = 2131296404;
    public static final int checkbox = 2131296421;
    public static final int chronometer = 2131296423;
    public static final int contentPanel = 2131296441;
    public static final int custom = 2131296464;
    public static final int customPanel = 2131296465;
    public static final int decor_content_parent = 2131296496;
    public static final int default_activity_button = 2131296497;
    public static final int edit_query = 2131296618;
    public static final int end = 2131296621;
    public static final int end_padder = 2131296622;
    public static final int expand_activities_button = 2131296629;
    public static final int expanded_menu = 2131296630;
    public static final int forever = 2131296673;
    /**
     * Entries with different names hold different numbers throughout this list, which keeps each
     * findViewById lookup unambiguous.
     */
    public static final int glide_custom_view_target_tag = 2131296681;
    public static final int home = 2131296692;
    public static final int icon = 2131296695;
    public static final int icon_group = 2131296697;
    public static final int image = 2131296700;
    public static final int info = 2131296720;
    public static final int italic = 2131296734;
    public static final int left = 2131296859;
    public static final int line1 = 2131296861;
    public static final int line3 = 2131296862;
    public static final int listMode = 2131296867;
    public static final int list_item = 2131296869;
    public static final int media_actions = 2131296924;
    public static final int message = 2131296932;
    public static final int multiply = 2131296943;
    public static final int none = 2131296973;
    public static final int normal = 2131296974;
    public static final int notification_background = 2131296976;
    public static final int notification_main_column = 2131296977;
    public static final int notification_main_column_container = 2131296978;
    public static final int parentPanel = 2131296991;
    public static final int progress_circular = 2131297082;
    public static final int progress_horizontal = 2131297084;
    public static final int radio = 2131297091;
    public static final int recycler = 2131297108;
    public static final int right = 2131297118;
    public static final int right_icon = 2131297120;
    public static final int right_side = 2131297121;
    public static final int screen = 2131297131;
    public static final int scrollIndicatorDown = 2131297133;
    public static final int scrollIndicatorUp = 2131297134;
    public static final int scrollView = 2131297135;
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
    public static final int spacer = 2131297190;
    public static final int split_action_bar = 2131297192;
    public static final int src_atop = 2131297194;
    public static final int src_in = 2131297195;
    public static final int src_over = 2131297196;
    public static final int start = 2131297197;
    public static final int status_bar_latest_event_content = 2131297203;
    /**
     * A separate entry from base_status_bar_view, with a different value. StatusBarUtils reads the
     * base_ one, not this.
     */
    public static final int status_bar_view = 2131297204;
    public static final int submenuarrow = 2131297206;
    public static final int submit_area = 2131297208;
    public static final int tabMode = 2131297218;
    public static final int tag_transition_group = 2131297220;
    public static final int text = 2131297226;
    public static final int text2 = 2131297227;
    public static final int textSpacerNoButtons = 2131297228;
    public static final int textSpacerNoTitle = 2131297229;
    public static final int time = 2131297242;
    public static final int title = 2131297243;
    public static final int titleDividerNoCustom = 2131297244;
    public static final int title_template = 2131297245;
    public static final int toolbar = 2131297246;
    public static final int top = 2131297249;
    public static final int topPanel = 2131297250;
    /**
     * A separate entry from base_translucent_bar_view, with a different value. StatusBarUtils
     * reads the base_ one, not this.
     */
    public static final int translucent_bar_view = 2131297261;
    public static final int uniform = 2131297311;
    public static final int up = 2131297312;
    /**
     * The final and largest value. A new entry placed at the end keeps the ascending order only if
     * its number is larger than this one.
     */
    public static final int wrap_content = 2131297474;

}
