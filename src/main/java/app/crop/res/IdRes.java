/*
 * Defines a fixed table of named int constants used as identifiers, read directly by field name,
 * with no methods and no state. All values lie between 2131296264 and 2131297479, above every
 * ColorRes and DrawableRes value, and no two fields share a value, including those in the
 * out-of-order block. Most fields are declared in ascending value, but a run in the middle is not,
 * so a number cannot be mapped back to a name by assuming sorted order.
 */
package app.crop.res;

public final class IdRes {
    /**
     * Because these are compile-time constants, their values are copied into every class that
     * reads them. After one is changed, every user must be recompiled, or it keeps comparing
     * against the old number.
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
     * Values skip freely; for example, action_bar_title is 2131296274 and action_context_bar is
     * 2131296279. No field's value can be derived from a neighbour's by adding one.
     */
    public static final int action_context_bar = 2131296279;
    public static final int action_divider = 2131296286;
    public static final int action_menu_divider = 2131296293;
    public static final int action_menu_presenter = 2131296294;
    public static final int action_mode_bar = 2131296295;
    public static final int action_mode_bar_stub = 2131296296;
    public static final int action_mode_close_button = 2131296297;
    public static final int activity_chooser_view_content = 2131296321;
    public static final int add = 2131296338;
    public static final int alertTitle = 2131296343;
    public static final int always = 2131296347;
    public static final int beginning = 2131296377;
    public static final int bottom = 2131296391;
    public static final int buttonPanel = 2131296401;
    public static final int cancel_action = 2131296404;
    public static final int card_view = 2131296406;
    public static final int checkbox = 2131296421;
    public static final int chronometer = 2131296423;
    public static final int collapseActionView = 2131296429;
    public static final int contentPanel = 2131296441;
    public static final int custom = 2131296464;
    public static final int customPanel = 2131296465;
    public static final int decor_content_parent = 2131296496;
    public static final int default_activity_button = 2131296497;
    public static final int disableHome = 2131296569;
    public static final int edit_query = 2131296618;
    public static final int end = 2131296621;
    public static final int end_padder = 2131296622;
    public static final int expand_activities_button = 2131296629;
    public static final int expanded_menu = 2131296630;
    public static final int home = 2131296692;
    public static final int homeAsUp = 2131296693;
    public static final int icon = 2131296695;
    public static final int ifRoom = 2131296699;
    public static final int image = 2131296700;
    /**
     * From here through info_layout, the declaration order leaves ascending value. ucrop_photobox
     * is 2131297271, ucrop is 2131297269 and view_overlay is 2131297349, after which
     * image_view_crop drops back to 2131296707. Ascending order resumes at the field line1.
     */
    public static final int ucrop_photobox = 2131297271;
    public static final int ucrop = 2131297269;
    public static final int view_overlay = 2131297349;
    /**
     * The image_view_ fields are adjacent values from 2131296707 to 2131296711, but they are
     * declared as crop, scale, rotate, aspect_ratio, logo. So scale (2131296711) comes before
     * rotate (2131296710) even though its number is higher.
     */
    public static final int image_view_crop = 2131296707;
    public static final int image_view_state_scale = 2131296711;
    public static final int image_view_state_rotate = 2131296710;
    public static final int image_view_state_aspect_ratio = 2131296709;
    public static final int image_view_logo = 2131296708;
    /**
     * The three layout_ fields here are 2131296857, 2131296855 and 2131296858. layout_info_main,
     * declared further down, takes 2131296856, which falls between them.
     */
    public static final int layout_rotate_wheel = 2131296857;
    public static final int layout_aspect_ratio = 2131296855;
    public static final int layout_scale_wheel = 2131296858;
    public static final int menu_loader = 2131296931;
    public static final int rotate_scroll_wheel = 2131297125;
    public static final int scale_scroll_wheel = 2131297130;
    public static final int text_view_rotate = 2131297233;
    public static final int text_view_scale = 2131297234;
    public static final int wrapper_reset_rotate = 2131297477;
    /**
     * The state_ fields are consecutive values: state_aspect_ratio is 2131297198, state_rotate is
     * 2131297199 and state_scale is 2131297200. The wrapper_reset_rotate and
     * wrapper_rotate_by_angle fields around them use 2131297477 and 2131297478.
     */
    public static final int state_rotate = 2131297199;
    public static final int wrapper_rotate_by_angle = 2131297478;
    public static final int state_aspect_ratio = 2131297198;
    /**
     * ucrop_frame, at 2131297270, completes a run of three with ucrop at 2131297269 and
     * ucrop_photobox at 2131297271, both declared earlier.
     */
    public static final int ucrop_frame = 2131297270;
    public static final int state_scale = 2131297200;
    public static final int dotView = 2131296570;
    public static final int layout_info_main = 2131296856;
    public static final int info = 2131296720;
    public static final int textview_info = 2131297237;
    public static final int imageview_icon = 2131296712;
    public static final int menu_crop = 2131296925;
    public static final int toolbar = 2131297246;
    public static final int toolbar_title = 2131297248;
    public static final int info_layout = 2131296721;
    public static final int line1 = 2131296861;
    public static final int line3 = 2131296862;
    public static final int listMode = 2131296867;
    public static final int list_item = 2131296869;
    public static final int media_actions = 2131296924;
    public static final int middle = 2131296933;
    public static final int multiply = 2131296943;
    public static final int never = 2131296968;
    public static final int none = 2131296973;
    public static final int normal = 2131296974;
    public static final int parentPanel = 2131296991;
    public static final int progress_circular = 2131297082;
    public static final int progress_horizontal = 2131297084;
    public static final int radio = 2131297091;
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
    public static final int showCustom = 2131297165;
    public static final int showHome = 2131297166;
    public static final int showTitle = 2131297167;
    public static final int spacer = 2131297190;
    public static final int split_action_bar = 2131297192;
    public static final int src_atop = 2131297194;
    public static final int src_in = 2131297195;
    public static final int src_over = 2131297196;
    public static final int status_bar_latest_event_content = 2131297203;
    public static final int submenuarrow = 2131297206;
    public static final int submit_area = 2131297208;
    public static final int tabMode = 2131297218;
    public static final int text = 2131297226;
    public static final int text2 = 2131297227;
    public static final int textSpacerNoButtons = 2131297228;
    public static final int time = 2131297242;
    public static final int title = 2131297243;
    public static final int title_template = 2131297245;
    public static final int top = 2131297249;
    public static final int topPanel = 2131297250;
    public static final int up = 2131297312;
    public static final int useLogo = 2131297313;
    public static final int withText = 2131297472;
    public static final int wrap_content = 2131297474;
    /**
     * wrapper_controls at 2131297476 and wrapper_states at 2131297479 bracket the two wrapper_
     * values declared in the middle block, and wrapper_states holds the largest value in the
     * class.
     */
    public static final int wrapper_controls = 2131297476;
    public static final int wrapper_states = 2131297479;
}
