/*
 * Gathers several hundred named int identifiers into one static table, with no methods, no mutable
 * state and no required order of calls; other code only reads the fields. Every value falls
 * between 0x7f0a0001 and 0x7f0a0618, so all of them share the high half 0x7f0a and differ only in
 * the low sixteen bits. The first stretch of fields takes hexadecimal literals directly and so
 * consists of compile-time constants. The later stretch declares blank finals that one-line static
 * blocks fill from decimal literals. That split decides whether a caller gets a value copied in at
 * compile time or reads it when the class is initialized.
 */
package com.sellario.library;

/**
 * Final, so no subclass can exist to hide these names with fields of its own. Together with the
 * private constructor below, the type acts purely as a namespace, and every reference takes the
 * form ViewIds.NAME or goes through a static import.
 */
public final class ViewIds {
    /**
     * As the sole constructor and a private one, it stops code outside this class from creating an
     * instance. It also keeps Java from adding its implicit public no-argument constructor. Every
     * member is static, so an instance would carry no data anyway.
     */
    private ViewIds() {}
    /**
     * Declaration order and value order part ways here. These four hold 0x7f0a0004 through
     * 0x7f0a0007, yet the BOTTOM, BOTTOM_END and BOTTOM_START lines after them hold 0x7f0a0001
     * through 0x7f0a0003. No code relies on where a field is declared, so a new line can go
     * anywhere, but an id must never be inferred from its neighbour's line or name.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0004;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0005;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0006;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0007;
    /**
     * Java names are case-sensitive, so BOTTOM and the lowercase bottom further down are separate
     * fields with separate values, 0x7f0a0001 and 0x7f0a009c. Picking the wrong spelling still
     * compiles and silently yields the other number.
     */
    public static final int BOTTOM = 0x7f0a0001;
    public static final int BOTTOM_END = 0x7f0a0002;
    public static final int BOTTOM_START = 0x7f0a0003;
    /**
     * A static final int set straight from a literal, as here, is a constant variable. Any class
     * that reads ViewIds.CENTER has 0x7f0a0008 written into its own compiled code, so editing the
     * literal changes nothing in that class until it is recompiled as well. The same property lets
     * these fields appear as switch case labels and annotation arguments, and reading one does not
     * trigger initialization of this class.
     */
    public static final int CENTER = 0x7f0a0008;
    public static final int FILL = 0x7f0a000a;
    /**
     * Values are not dense. Nothing here holds 0x7f0a0009 between CENTER and FILL, or 0x7f0a000b
     * between FILL and FixedBehind. A loop from the lowest id to the highest would hit numbers
     * that no field holds, so any iteration has to run over explicit lists of these names.
     */
    public static final int FixedBehind = 0x7f0a000c;
    public static final int FixedFront = 0x7f0a000d;
    public static final int LEFT = 0x7f0a000e;
    public static final int MatchLayout = 0x7f0a0010;
    public static final int NORMAL = 0x7f0a0011;
    public static final int NO_DEBUG = 0x7f0a0012;
    public static final int OTHER = 0x7f0a0013;
    public static final int RIGHT = 0x7f0a0014;
    public static final int SHOW_ALL = 0x7f0a0016;
    public static final int SHOW_PATH = 0x7f0a0017;
    public static final int SHOW_PROGRESS = 0x7f0a0018;
    public static final int STROKE = 0x7f0a0019;
    /**
     * Scale at 0x7f0a001b and lowercase scale at 0x7f0a03ba differ only in the case of the first
     * letter. As with the other upper and lower pairs, either spelling compiles, so a slip gives a
     * wrong id rather than an error.
     */
    public static final int Scale = 0x7f0a001b;
    public static final int TOP = 0x7f0a001c;
    public static final int TOP_END = 0x7f0a001d;
    public static final int TOP_START = 0x7f0a001e;
    public static final int Translate = 0x7f0a001f;
    public static final int ZFACE_FILL = 0x7f0a0020;
    public static final int ZFACE_STROKE = 0x7f0a0021;
    /**
     * An identifier may begin with an underscore in Java, so this field is referenced exactly as
     * written, ViewIds._ll_temp. It holds 0x7f0a0022, directly after ZFACE_STROKE.
     */
    public static final int _ll_temp = 0x7f0a0022;
    public static final int accelerate = 0x7f0a0023;
    public static final int accessibility_action_clickable_span = 0x7f0a0024;
    /**
     * The thirty-two numbered fields from here run from 0x7f0a0025 to 0x7f0a0044 in the text order
     * of their suffixes, not in numeric order: _0 is 0x25, _1 is 0x26, _10 is 0x27, and _2 only
     * comes at 0x31. The id for action n therefore cannot be computed as _0 plus n. Code that
     * needs one by index has to list the fields explicitly.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0025;
    public static final int accessibility_custom_action_1 = 0x7f0a0026;
    public static final int accessibility_custom_action_10 = 0x7f0a0027;
    public static final int accessibility_custom_action_11 = 0x7f0a0028;
    public static final int accessibility_custom_action_12 = 0x7f0a0029;
    public static final int accessibility_custom_action_13 = 0x7f0a002a;
    public static final int accessibility_custom_action_14 = 0x7f0a002b;
    public static final int accessibility_custom_action_15 = 0x7f0a002c;
    public static final int accessibility_custom_action_16 = 0x7f0a002d;
    public static final int accessibility_custom_action_17 = 0x7f0a002e;
    public static final int accessibility_custom_action_18 = 0x7f0a002f;
    public static final int accessibility_custom_action_19 = 0x7f0a0030;
    /**
     * _2 follows _19 at 0x7f0a0030 and precedes _20 at 0x7f0a0032, which is where ordering the
     * suffixes as text puts it. Computing _0 plus 2 would give 0x7f0a0027, and that value belongs
     * to _10.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0031;
    public static final int accessibility_custom_action_20 = 0x7f0a0032;
    public static final int accessibility_custom_action_21 = 0x7f0a0033;
    public static final int accessibility_custom_action_22 = 0x7f0a0034;
    public static final int accessibility_custom_action_23 = 0x7f0a0035;
    public static final int accessibility_custom_action_24 = 0x7f0a0036;
    public static final int accessibility_custom_action_25 = 0x7f0a0037;
    public static final int accessibility_custom_action_26 = 0x7f0a0038;
    public static final int accessibility_custom_action_27 = 0x7f0a0039;
    public static final int accessibility_custom_action_28 = 0x7f0a003a;
    public static final int accessibility_custom_action_29 = 0x7f0a003b;
    public static final int accessibility_custom_action_3 = 0x7f0a003c;
    public static final int accessibility_custom_action_30 = 0x7f0a003d;
    public static final int accessibility_custom_action_31 = 0x7f0a003e;
    public static final int accessibility_custom_action_4 = 0x7f0a003f;
    public static final int accessibility_custom_action_5 = 0x7f0a0040;
    public static final int accessibility_custom_action_6 = 0x7f0a0041;
    public static final int accessibility_custom_action_7 = 0x7f0a0042;
    public static final int accessibility_custom_action_8 = 0x7f0a0043;
    public static final int accessibility_custom_action_9 = 0x7f0a0044;
    /**
     * actionDown, actionDownUp and actionUp occupy three consecutive values, 0x7f0a0045 to
     * 0x7f0a0047, and action_bar follows at 0x7f0a0048. No unassigned number remains anywhere in
     * this stretch.
     */
    public static final int actionDown = 0x7f0a0045;
    public static final int actionDownUp = 0x7f0a0046;
    public static final int actionUp = 0x7f0a0047;
    public static final int action_bar = 0x7f0a0048;
    public static final int action_bar_activity_content = 0x7f0a0049;
    public static final int action_bar_container = 0x7f0a004a;
    public static final int action_bar_root = 0x7f0a004b;
    public static final int action_bar_spinner = 0x7f0a004c;
    public static final int action_bar_subtitle = 0x7f0a004d;
    public static final int action_bar_title = 0x7f0a004e;
    public static final int action_container = 0x7f0a004f;
    public static final int action_context_bar = 0x7f0a0050;
    public static final int action_divider = 0x7f0a0051;
    public static final int action_image = 0x7f0a0052;
    public static final int action_menu_divider = 0x7f0a0053;
    public static final int action_menu_presenter = 0x7f0a0054;
    public static final int action_mode_bar = 0x7f0a0055;
    public static final int action_mode_bar_stub = 0x7f0a0056;
    public static final int action_mode_close_button = 0x7f0a0057;
    public static final int action_text = 0x7f0a0058;
    public static final int actions = 0x7f0a0059;
    public static final int activity_chooser_view_content = 0x7f0a005a;
    public static final int add = 0x7f0a005b;
    /**
     * add ends at 0x7f0a005b and adjacent starts at 0x7f0a005f. That leaves the three values
     * 0x7f0a005c to 0x7f0a005e with no field in this class.
     */
    public static final int adjacent = 0x7f0a005f;
    public static final int alertTitle = 0x7f0a0060;
    public static final int aliapy_face_btn_verify = 0x7f0a0061;
    public static final int aligned = 0x7f0a0062;
    public static final int alipay_face_avatar = 0x7f0a0063;
    public static final int alipay_face_btn_send_captcha = 0x7f0a0064;
    public static final int alipay_face_camera_surfaceview = 0x7f0a0065;
    public static final int alipay_face_close_toyger_btn = 0x7f0a0066;
    public static final int alipay_face_et_captcha = 0x7f0a0067;
    public static final int alipay_face_guid_web_page = 0x7f0a0068;
    public static final int alipay_face_message_code = 0x7f0a0069;
    public static final int alipay_face_toyger_main_page = 0x7f0a006a;
    public static final int alipay_face_tv_phone = 0x7f0a006b;
    public static final int alipay_face_tv_verify_caption = 0x7f0a006c;
    public static final int alipayface_scan_progress = 0x7f0a006d;
    public static final int all = 0x7f0a006e;
    public static final int allStates = 0x7f0a006f;
    public static final int always = 0x7f0a0070;
    public static final int alwaysAllow = 0x7f0a0071;
    public static final int alwaysDisallow = 0x7f0a0072;
    public static final int androidx_compose_ui_view_composition_context = 0x7f0a0073;
    public static final int androidx_window_activity_scope = 0x7f0a0074;
    public static final int animateToEnd = 0x7f0a0075;
    public static final int animateToStart = 0x7f0a0076;
    public static final int antiClockwise = 0x7f0a0077;
    public static final int anticipate = 0x7f0a0078;
    public static final int arc = 0x7f0a0079;
    public static final int asConfigured = 0x7f0a007a;
    public static final int async = 0x7f0a007b;
    public static final int attachPopupContainer = 0x7f0a007c;
    /**
     * The jump from attachPopupContainer at 0x7f0a007c to auto at 0x7f0a008f skips eighteen
     * values, 0x7f0a007d through 0x7f0a008e, and no field here holds any of them. A count of
     * declarations therefore says nothing about the span of the ids.
     */
    public static final int auto = 0x7f0a008f;
    public static final int autoComplete = 0x7f0a0090;
    public static final int autoCompleteToEnd = 0x7f0a0091;
    public static final int autoCompleteToStart = 0x7f0a0092;
    public static final int automatic = 0x7f0a0093;
    public static final int barrier = 0x7f0a0095;
    public static final int baseline = 0x7f0a0096;
    public static final int bestChoice = 0x7f0a0099;
    public static final int bgaqrcode_camera_preview = 0x7f0a009a;
    public static final int blocking = 0x7f0a009b;
    public static final int bottom = 0x7f0a009c;
    public static final int bottomPopupContainer = 0x7f0a009d;
    public static final int bottomToTop = 0x7f0a009e;
    /**
     * Values from the two halves of the class interleave. bottom, bottomPopupContainer and
     * bottomToTop hold 0x7f0a009c to 0x7f0a009e, and bottom_line holds 0x7f0a00a0. The 0x7f0a009f
     * between them belongs to bottom_container, which is declared far below and set from the
     * decimal 2131361951 in a static block. Checking a new value for clashes therefore means
     * searching both the hexadecimal and the decimal literals.
     */
    public static final int bottom_line = 0x7f0a00a0;
    public static final int bottom_nar_bar = 0x7f0a00a1;
    public static final int bounce = 0x7f0a00a2;
    public static final int btnCheck = 0x7f0a00a6;
    public static final int btnOk = 0x7f0a00a7;
    public static final int btn_cancel = 0x7f0a00a8;
    public static final int btn_commit = 0x7f0a00aa;
    public static final int bubbleContainer = 0x7f0a00ab;
    public static final int button = 0x7f0a00ac;
    public static final int buttonPanel = 0x7f0a00ad;
    /**
     * buttonPanel is 0x7f0a00ad and callMeasure is 0x7f0a00b0. Of the two values between them,
     * 0x7f0a00ae has no field. 0x7f0a00af is calendarRy, assigned the decimal 2131361967 in a
     * static block further down.
     */
    public static final int callMeasure = 0x7f0a00b0;
    public static final int cameraContainer = 0x7f0a00b1;
    public static final int cancel_button = 0x7f0a00b2;
    public static final int capture_mask = 0x7f0a00b3;
    public static final int carryVelocity = 0x7f0a00b5;
    public static final int cb_original = 0x7f0a00b7;
    /**
     * Lowercase center, 0x7f0a00b9, is unrelated in value to uppercase CENTER at 0x7f0a0008, to
     * circle_center at 0x7f0a00c7 and to tvCenter at 0x7f0a049b. Each spelling is its own
     * constant.
     */
    public static final int center = 0x7f0a00b9;
    public static final int centerCrop = 0x7f0a00ba;
    public static final int centerInside = 0x7f0a00bb;
    public static final int centerPopupContainer = 0x7f0a00bc;
    public static final int chain = 0x7f0a00bf;
    public static final int chain2 = 0x7f0a00c0;
    public static final int chains = 0x7f0a00c1;
    public static final int check_view = 0x7f0a00c2;
    public static final int checkbox = 0x7f0a00c3;
    public static final int checked = 0x7f0a00c4;
    public static final int chronometer = 0x7f0a00c5;
    public static final int circle = 0x7f0a00c6;
    public static final int circle_center = 0x7f0a00c7;
    /**
     * cl is 0x7f0a00c8 and clBottom is 0x7f0a00d0. Inside that gap, clBG and clBg from the static
     * blocks hold 0x7f0a00cc and 0x7f0a00cd. The values 0x7f0a00c9 to 0x7f0a00cb, 0x7f0a00ce and
     * 0x7f0a00cf have no field.
     */
    public static final int cl = 0x7f0a00c8;
    public static final int clBottom = 0x7f0a00d0;
    public static final int clContent = 0x7f0a00d5;
    public static final int clTeacher = 0x7f0a00f5;
    public static final int clTop = 0x7f0a00fa;
    public static final int cl_content = 0x7f0a00ff;
    public static final int cl_parent = 0x7f0a0103;
    public static final int clamp = 0x7f0a0106;
    public static final int clear_text = 0x7f0a0107;
    public static final int clockwise = 0x7f0a0112;
    public static final int closest = 0x7f0a0113;
    public static final int column = 0x7f0a0117;
    public static final int column_reverse = 0x7f0a0118;
    public static final int comm_alert_button_1 = 0x7f0a0119;
    public static final int comm_alert_button_2 = 0x7f0a011a;
    public static final int comm_alert_cancel = 0x7f0a011b;
    public static final int comm_alert_confirm = 0x7f0a011c;
    public static final int comm_alert_confirm1 = 0x7f0a011d;
    public static final int comm_alert_message_text = 0x7f0a011e;
    public static final int comm_alert_title_text = 0x7f0a011f;
    public static final int compose_view_saveable_id_tag = 0x7f0a0123;
    public static final int compress = 0x7f0a0124;
    public static final int confirm_button = 0x7f0a0125;
    public static final int constraint = 0x7f0a0126;
    public static final int consume_window_insets_tag = 0x7f0a0127;
    public static final int container = 0x7f0a0128;
    public static final int content = 0x7f0a0129;
    /**
     * contentPanel at 0x7f0a012a and contiguous at 0x7f0a012c bracket 0x7f0a012b. That value is
     * contentRy, set from the decimal 2131362091 in its static block.
     */
    public static final int contentPanel = 0x7f0a012a;
    public static final int contiguous = 0x7f0a012c;
    public static final int continuousVelocity = 0x7f0a012d;
    public static final int coordinator = 0x7f0a012e;
    public static final int cos = 0x7f0a012f;
    public static final int counterclockwise = 0x7f0a0130;
    public static final int cradle = 0x7f0a0131;
    public static final int currentState = 0x7f0a013b;
    public static final int custom = 0x7f0a013c;
    public static final int customPanel = 0x7f0a013d;
    public static final int cut = 0x7f0a013e;
    public static final int dashLine = 0x7f0a0140;
    public static final int dataBinding = 0x7f0a0141;
    public static final int date_picker_actions = 0x7f0a0142;
    public static final int decelerate = 0x7f0a0143;
    public static final int decelerateAndComplete = 0x7f0a0144;
    public static final int decor_content_parent = 0x7f0a0145;
    public static final int default_activity_button = 0x7f0a0146;
    public static final int deltaRelative = 0x7f0a0147;
    public static final int design_bottom_sheet = 0x7f0a0149;
    public static final int design_menu_item_action_area = 0x7f0a014a;
    public static final int design_menu_item_action_area_stub = 0x7f0a014b;
    public static final int design_menu_item_text = 0x7f0a014c;
    public static final int design_navigation_view = 0x7f0a014d;
    public static final int dialog_button = 0x7f0a014e;
    /**
     * The dialogplus fields from here run 0x7f0a014f, 0x7f0a0150, 0x7f0a0151, 0x7f0a0152 and then
     * 0x7f0a0154. The 0x7f0a0153 they skip is dialogplus_outmost_container, one of the
     * block-assigned fields, so the six dialogplus names together cover a run with no hole.
     */
    public static final int dialogplus_content_container = 0x7f0a014f;
    public static final int dialogplus_footer_container = 0x7f0a0150;
    public static final int dialogplus_header_container = 0x7f0a0151;
    public static final int dialogplus_list = 0x7f0a0152;
    public static final int dialogplus_view_container = 0x7f0a0154;
    public static final int disjoint = 0x7f0a015b;
    public static final int divider = 0x7f0a015c;
    public static final int dragAnticlockwise = 0x7f0a0163;
    public static final int dragClockwise = 0x7f0a0164;
    public static final int dragDown = 0x7f0a0165;
    public static final int dragEnd = 0x7f0a0166;
    public static final int dragLeft = 0x7f0a0167;
    public static final int dragRight = 0x7f0a0168;
    public static final int dragStart = 0x7f0a0169;
    public static final int dragUp = 0x7f0a016a;
    public static final int drawerContentContainer = 0x7f0a016b;
    public static final int drawerLayout = 0x7f0a016c;
    public static final int dropdown_menu = 0x7f0a016d;
    public static final int easeIn = 0x7f0a0174;
    public static final int easeInOut = 0x7f0a0175;
    public static final int easeOut = 0x7f0a0176;
    public static final int east = 0x7f0a0177;
    public static final int edit_query = 0x7f0a017e;
    public static final int edit_text_id = 0x7f0a017f;
    public static final int elastic = 0x7f0a0180;
    public static final int embed = 0x7f0a0181;
    public static final int end = 0x7f0a0185;
    public static final int endToStart = 0x7f0a0186;
    public static final int et_input = 0x7f0a0191;
    public static final int expand_activities_button = 0x7f0a0197;
    public static final int expanded_menu = 0x7f0a0198;
    public static final int fade = 0x7f0a0199;
    public static final int fill = 0x7f0a019a;
    public static final int filled = 0x7f0a019d;
    public static final int first_image = 0x7f0a019e;
    public static final int fitCenter = 0x7f0a019f;
    public static final int fitEnd = 0x7f0a01a0;
    public static final int fitStart = 0x7f0a01a1;
    public static final int fitXY = 0x7f0a01a3;
    public static final int fixed = 0x7f0a01a4;
    public static final int flController = 0x7f0a01aa;
    public static final int flex_end = 0x7f0a01bd;
    public static final int flex_start = 0x7f0a01be;
    public static final int flip = 0x7f0a01bf;
    public static final int floating = 0x7f0a01c0;
    public static final int folder_list = 0x7f0a01c1;
    public static final int forever = 0x7f0a01c2;
    public static final int fragment_container = 0x7f0a01c3;
    public static final int fragment_container_view_tag = 0x7f0a01c4;
    public static final int frmBorder = 0x7f0a01c5;
    public static final int frost = 0x7f0a01c6;
    public static final int fullPopupContainer = 0x7f0a01c7;
    public static final int fullscreen_header = 0x7f0a01c8;
    public static final int ghost_view = 0x7f0a01c9;
    public static final int ghost_view_holder = 0x7f0a01ca;
    public static final int glide_custom_view_target_tag = 0x7f0a01cc;
    public static final int gone = 0x7f0a01cd;
    public static final int group_divider = 0x7f0a01d0;
    public static final int guideline = 0x7f0a01d6;
    public static final int hardware = 0x7f0a01d7;
    public static final int header_title = 0x7f0a01d8;
    public static final int hide_ime_id = 0x7f0a01d9;
    public static final int hide_in_inspector_tag = 0x7f0a01da;
    public static final int home = 0x7f0a01dc;
    public static final int honorRequest = 0x7f0a01de;
    public static final int horizontal = 0x7f0a01df;
    public static final int horizontal_only = 0x7f0a01e0;
    /**
     * hsv_venue_price is 0x7f0a01e1, a different value from rv_venue_price at 0x7f0a03ae, which a
     * static block below assigns. The shared suffix does not link them numerically.
     */
    public static final int hsv_venue_price = 0x7f0a01e1;
    public static final int iOSLoadingView = 0x7f0a01e2;
    public static final int icon = 0x7f0a01e3;
    public static final int icon_group = 0x7f0a01e4;
    public static final int ignore = 0x7f0a01e8;
    public static final int ignoreRequest = 0x7f0a01e9;
    public static final int image = 0x7f0a01ea;
    /**
     * img1 at 0x7f0a01ee directly follows img, which the static block below sets to 2131362285,
     * that is 0x7f0a01ed. img2 then skips to 0x7f0a01f0.
     */
    public static final int img1 = 0x7f0a01ee;
    public static final int img2 = 0x7f0a01f0;
    public static final int imgLocal = 0x7f0a0217;
    public static final int imgPhotoEditorClose = 0x7f0a021e;
    public static final int imgPhotoEditorImage = 0x7f0a021f;
    public static final int imgStar = 0x7f0a0232;
    public static final int img_line = 0x7f0a0244;
    public static final int immediateStop = 0x7f0a0248;
    public static final int immersion_fits_layout_overlap = 0x7f0a0249;
    public static final int immersion_navigation_bar_view = 0x7f0a024a;
    public static final int immersion_status_bar_view = 0x7f0a024b;
    public static final int included = 0x7f0a024d;
    public static final int indeterminate = 0x7f0a024e;
    public static final int info = 0x7f0a0250;
    public static final int inside = 0x7f0a0251;
    public static final int inspection_slot_table_set = 0x7f0a0252;
    public static final int invisible = 0x7f0a0253;
    public static final int inward = 0x7f0a0254;
    public static final int italic = 0x7f0a0256;
    public static final int item_touch_helper_previous_elevation = 0x7f0a0257;
    public static final int ivEditor = 0x7f0a0259;
    public static final int ivImage = 0x7f0a025a;
    public static final int ivPicture = 0x7f0a025b;
    public static final int ivPlay = 0x7f0a025c;
    public static final int iv_close = 0x7f0a0263;
    public static final int iv_image = 0x7f0a0267;
    public static final int iv_play_back = 0x7f0a0269;
    public static final int iv_play_fast = 0x7f0a026a;
    public static final int iv_play_video = 0x7f0a026b;
    public static final int jumpToEnd = 0x7f0a026e;
    public static final int jumpToStart = 0x7f0a026f;
    public static final int labeled = 0x7f0a0271;
    public static final int layout = 0x7f0a0273;
    /**
     * left (0x7f0a0275) and LEFT (0x7f0a000e) are distinct fields. leftToRight and left_icon
     * follow at 0x7f0a0276 and 0x7f0a0277, and layout_content from the static blocks takes
     * 0x7f0a0274 just before.
     */
    public static final int left = 0x7f0a0275;
    public static final int leftToRight = 0x7f0a0276;
    public static final int left_icon = 0x7f0a0277;
    public static final int left_text = 0x7f0a0278;
    public static final int line = 0x7f0a027a;
    public static final int line1 = 0x7f0a027b;
    public static final int line2 = 0x7f0a027c;
    public static final int line3 = 0x7f0a027d;
    public static final int linear = 0x7f0a0280;
    public static final int listMode = 0x7f0a0281;
    public static final int list_item = 0x7f0a0282;
    public static final int ll = 0x7f0a0283;
    public static final int ll_play_menu = 0x7f0a02a0;
    public static final int loadProgress = 0x7f0a02b0;
    public static final int load_more_load_end_view = 0x7f0a02b1;
    public static final int load_more_load_fail_view = 0x7f0a02b2;
    public static final int load_more_loading_view = 0x7f0a02b3;
    public static final int loading = 0x7f0a02b4;
    public static final int loading_progress = 0x7f0a02b5;
    public static final int loading_text = 0x7f0a02b6;
    public static final int loadview = 0x7f0a02b7;
    /**
     * locale is 0x7f0a02b8 and lottie_layer_name is 0x7f0a02ba. The value between them,
     * 0x7f0a02b9, is loginCheckBox, assigned 2131362489 in a static block.
     */
    public static final int locale = 0x7f0a02b8;
    public static final int lottie_layer_name = 0x7f0a02ba;
    public static final int ltr = 0x7f0a02bb;
    /**
     * m3_side_sheet holds 0x7f0a02bc and magical holds 0x7f0a02c5. Six block-assigned fields,
     * mDayView through mYearView, fill 0x7f0a02bd, 0x7f0a02bf and 0x7f0a02c1 to 0x7f0a02c4 in that
     * gap. That leaves 0x7f0a02be and 0x7f0a02c0 without a field.
     */
    public static final int m3_side_sheet = 0x7f0a02bc;
    public static final int magical = 0x7f0a02c5;
    public static final int marquee = 0x7f0a02c7;
    public static final int masked = 0x7f0a02c8;
    public static final int match_constraint = 0x7f0a02c9;
    public static final int match_parent = 0x7f0a02ca;
    public static final int material_clock_display = 0x7f0a02cb;
    public static final int material_clock_display_and_toggle = 0x7f0a02cc;
    public static final int material_clock_face = 0x7f0a02cd;
    public static final int material_clock_hand = 0x7f0a02ce;
    public static final int material_clock_level = 0x7f0a02cf;
    public static final int material_clock_period_am_button = 0x7f0a02d0;
    public static final int material_clock_period_pm_button = 0x7f0a02d1;
    public static final int material_clock_period_toggle = 0x7f0a02d2;
    public static final int material_hour_text_input = 0x7f0a02d3;
    public static final int material_hour_tv = 0x7f0a02d4;
    public static final int material_label = 0x7f0a02d5;
    public static final int material_minute_text_input = 0x7f0a02d6;
    public static final int material_minute_tv = 0x7f0a02d7;
    public static final int material_textinput_timepicker = 0x7f0a02d8;
    public static final int material_timepicker_cancel_button = 0x7f0a02d9;
    public static final int material_timepicker_container = 0x7f0a02da;
    public static final int material_timepicker_mode_button = 0x7f0a02db;
    public static final int material_timepicker_ok_button = 0x7f0a02dc;
    public static final int material_timepicker_view = 0x7f0a02dd;
    public static final int material_value_index = 0x7f0a02de;
    public static final int matrix = 0x7f0a02df;
    public static final int message = 0x7f0a02e5;
    public static final int messageText = 0x7f0a02e6;
    public static final int middle = 0x7f0a02e7;
    public static final int mini = 0x7f0a02e8;
    public static final int mirror = 0x7f0a02e9;
    public static final int month_grid = 0x7f0a02ea;
    public static final int month_navigation_bar = 0x7f0a02eb;
    public static final int month_navigation_fragment_toggle = 0x7f0a02ec;
    public static final int month_navigation_next = 0x7f0a02ed;
    public static final int month_navigation_previous = 0x7f0a02ee;
    public static final int month_title = 0x7f0a02ef;
    public static final int motion_base = 0x7f0a02f0;
    public static final int mtrl_anchor_parent = 0x7f0a02f1;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a02f2;
    public static final int mtrl_calendar_days_of_week = 0x7f0a02f3;
    public static final int mtrl_calendar_frame = 0x7f0a02f4;
    public static final int mtrl_calendar_main_pane = 0x7f0a02f5;
    public static final int mtrl_calendar_months = 0x7f0a02f6;
    public static final int mtrl_calendar_selection_frame = 0x7f0a02f7;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a02f8;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a02f9;
    public static final int mtrl_card_checked_layer_id = 0x7f0a02fa;
    public static final int mtrl_child_content_container = 0x7f0a02fb;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a02fc;
    public static final int mtrl_motion_snapshot_view = 0x7f0a02fd;
    public static final int mtrl_picker_fullscreen = 0x7f0a02fe;
    public static final int mtrl_picker_header = 0x7f0a02ff;
    public static final int mtrl_picker_header_selection_text = 0x7f0a0300;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0301;
    public static final int mtrl_picker_header_toggle = 0x7f0a0302;
    public static final int mtrl_picker_text_input_date = 0x7f0a0303;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a0304;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a0305;
    public static final int mtrl_picker_title_text = 0x7f0a0306;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a0307;
    public static final int multiply = 0x7f0a0308;
    public static final int music_seek_bar = 0x7f0a0309;
    public static final int navigation_bar_item_active_indicator_view = 0x7f0a030d;
    public static final int navigation_bar_item_icon_container = 0x7f0a030e;
    public static final int navigation_bar_item_icon_view = 0x7f0a030f;
    public static final int navigation_bar_item_labels_group = 0x7f0a0310;
    public static final int navigation_bar_item_large_label_view = 0x7f0a0311;
    public static final int navigation_bar_item_small_label_view = 0x7f0a0312;
    public static final int navigation_header_container = 0x7f0a0313;
    public static final int never = 0x7f0a0315;
    public static final int neverCompleteToEnd = 0x7f0a0316;
    public static final int neverCompleteToStart = 0x7f0a0317;
    public static final int noState = 0x7f0a031a;
    public static final int none = 0x7f0a031b;
    /**
     * normal (0x7f0a031c) and NORMAL (0x7f0a0011) differ only in case and are separate ids.
     * Switching a reference from one to the other changes the number passed on.
     */
    public static final int normal = 0x7f0a031c;
    public static final int north = 0x7f0a031d;
    public static final int notification_background = 0x7f0a031e;
    public static final int notification_main_column = 0x7f0a031f;
    public static final int notification_main_column_container = 0x7f0a0320;
    public static final int nowrap = 0x7f0a0321;
    public static final int ocr_take_photo_require_page = 0x7f0a0324;
    public static final int off = 0x7f0a0325;
    public static final int on = 0x7f0a0326;
    public static final int onAttachStateChangeListener = 0x7f0a0327;
    /**
     * onDateChanged is 0x7f0a0328 and outline is 0x7f0a032b. Between them, 0x7f0a0329 has no field
     * and 0x7f0a032a is other_ryv from the static blocks.
     */
    public static final int onDateChanged = 0x7f0a0328;
    public static final int outline = 0x7f0a032b;
    public static final int outward = 0x7f0a032c;
    public static final int oval = 0x7f0a032d;
    public static final int overshoot = 0x7f0a032e;
    public static final int packed = 0x7f0a032f;
    public static final int pager = 0x7f0a0330;
    public static final int parallax = 0x7f0a0331;
    public static final int parent = 0x7f0a0332;
    public static final int parentPanel = 0x7f0a0333;
    public static final int parentRelative = 0x7f0a0334;
    public static final int parent_matrix = 0x7f0a0335;
    public static final int password_toggle = 0x7f0a0336;
    public static final int path = 0x7f0a0337;
    public static final int pathRelative = 0x7f0a0338;
    public static final int percent = 0x7f0a033a;
    public static final int photoViewContainer = 0x7f0a033d;
    public static final int pin = 0x7f0a0340;
    public static final int placeholderView = 0x7f0a0342;
    public static final int position = 0x7f0a0349;
    public static final int positionPopupContainer = 0x7f0a034a;
    public static final int postLayout = 0x7f0a034b;
    public static final int pressed = 0x7f0a034c;
    public static final int preview_image = 0x7f0a034d;
    public static final int progress = 0x7f0a034e;
    public static final int progressBar = 0x7f0a034f;
    public static final int progress_bar_parent = 0x7f0a0350;
    public static final int progress_circular = 0x7f0a0351;
    public static final int progress_horizontal = 0x7f0a0352;
    public static final int ps_complete_select = 0x7f0a0353;
    public static final int ps_iv_arrow = 0x7f0a0354;
    public static final int ps_iv_delete = 0x7f0a0355;
    public static final int ps_iv_left_back = 0x7f0a0356;
    public static final int ps_rl_album_bg = 0x7f0a0357;
    public static final int ps_rl_album_click = 0x7f0a0358;
    public static final int ps_tv_cancel = 0x7f0a0359;
    public static final int ps_tv_complete = 0x7f0a035a;
    public static final int ps_tv_editor = 0x7f0a035b;
    public static final int ps_tv_photo = 0x7f0a035c;
    public static final int ps_tv_preview = 0x7f0a035d;
    public static final int ps_tv_select_num = 0x7f0a035e;
    public static final int ps_tv_selected = 0x7f0a035f;
    public static final int ps_tv_selected_word = 0x7f0a0360;
    public static final int ps_tv_title = 0x7f0a0361;
    public static final int ps_tv_video = 0x7f0a0362;
    public static final int radial = 0x7f0a0363;
    /**
     * radio is 0x7f0a0364 and rectangle is 0x7f0a037a. The four rb fields assigned in static
     * blocks land in this gap at 0x7f0a0369, 0x7f0a036a, 0x7f0a0371 and 0x7f0a0375, and the other
     * values in between have no field here.
     */
    public static final int radio = 0x7f0a0364;
    public static final int rectangle = 0x7f0a037a;
    public static final int rectangles = 0x7f0a037b;
    public static final int recycler = 0x7f0a037c;
    public static final int recyclerView = 0x7f0a037d;
    public static final int repeat = 0x7f0a037f;
    public static final int report_drawn = 0x7f0a0380;
    public static final int restart = 0x7f0a0381;
    public static final int result = 0x7f0a0382;
    public static final int reverse = 0x7f0a0383;
    /**
     * reverseSawtooth at 0x7f0a0384 is followed by rg, block-assigned 2131362693, which is
     * 0x7f0a0385. Nothing else comes until right at 0x7f0a038a.
     */
    public static final int reverseSawtooth = 0x7f0a0384;
    /**
     * right and uppercase RIGHT are separate constants, 0x7f0a038a against 0x7f0a0014.
     * rightToLeft, right_icon and right_side continue consecutively up to 0x7f0a038d.
     */
    public static final int right = 0x7f0a038a;
    public static final int rightToLeft = 0x7f0a038b;
    public static final int right_icon = 0x7f0a038c;
    public static final int right_side = 0x7f0a038d;
    public static final int ring = 0x7f0a038e;
    public static final int ripple = 0x7f0a038f;
    public static final int rl_title_bar = 0x7f0a0390;
    public static final int root = 0x7f0a0391;
    public static final int rootView = 0x7f0a0392;
    public static final int rootViewBg = 0x7f0a0393;
    public static final int root_view = 0x7f0a0394;
    public static final int round_group = 0x7f0a0395;
    public static final int rounded = 0x7f0a0396;
    public static final int rounded_rect = 0x7f0a0397;
    public static final int row = 0x7f0a0398;
    public static final int row_index_key = 0x7f0a0399;
    public static final int row_reverse = 0x7f0a039a;
    public static final int rtl = 0x7f0a039b;
    /**
     * save_non_transition_alpha at 0x7f0a03b1 comes after a run filled by block-assigned fields.
     * rv_time_line, rv_venue_detail, rv_venue_name, rv_venue_price and ry take 0x7f0a03ab to
     * 0x7f0a03af in that order, and 0x7f0a03b0 has no field.
     */
    public static final int save_non_transition_alpha = 0x7f0a03b1;
    public static final int save_overlay_view = 0x7f0a03b2;
    public static final int sawtooth = 0x7f0a03b3;
    public static final int scale = 0x7f0a03ba;
    public static final int screen = 0x7f0a03bb;
    public static final int screen_main_frame = 0x7f0a03bc;
    public static final int scrollIndicatorDown = 0x7f0a03be;
    public static final int scrollIndicatorUp = 0x7f0a03bf;
    public static final int scrollView = 0x7f0a03c0;
    public static final int scrollable = 0x7f0a03c1;
    public static final int search_badge = 0x7f0a03c2;
    public static final int search_bar = 0x7f0a03c3;
    public static final int search_bar_text_view = 0x7f0a03c4;
    public static final int search_button = 0x7f0a03c5;
    public static final int search_close_btn = 0x7f0a03c6;
    public static final int search_edit_frame = 0x7f0a03c7;
    public static final int search_go_btn = 0x7f0a03c8;
    public static final int search_mag_icon = 0x7f0a03c9;
    public static final int search_plate = 0x7f0a03ca;
    public static final int search_src_text = 0x7f0a03cb;
    public static final int search_view_background = 0x7f0a03cc;
    public static final int search_view_clear_button = 0x7f0a03cd;
    public static final int search_view_content_container = 0x7f0a03ce;
    public static final int search_view_divider = 0x7f0a03cf;
    public static final int search_view_dummy_toolbar = 0x7f0a03d0;
    public static final int search_view_edit_text = 0x7f0a03d1;
    public static final int search_view_header_container = 0x7f0a03d2;
    public static final int search_view_root = 0x7f0a03d3;
    public static final int search_view_scrim = 0x7f0a03d4;
    public static final int search_view_search_prefix = 0x7f0a03d5;
    public static final int search_view_status_bar_spacer = 0x7f0a03d6;
    public static final int search_view_toolbar = 0x7f0a03d7;
    public static final int search_view_toolbar_container = 0x7f0a03d8;
    public static final int search_voice_btn = 0x7f0a03d9;
    public static final int select_click_area = 0x7f0a03de;
    public static final int select_dialog_listview = 0x7f0a03df;
    /**
     * selected at 0x7f0a03e0 and selection_type at 0x7f0a03e2 enclose selectedRy, which is
     * 0x7f0a03e1 and is set from 2131362785 below.
     */
    public static final int selected = 0x7f0a03e0;
    public static final int selection_type = 0x7f0a03e2;
    public static final int sharedValueSet = 0x7f0a03e3;
    public static final int sharedValueUnset = 0x7f0a03e4;
    public static final int shortcut = 0x7f0a03e5;
    public static final int simple_process_text = 0x7f0a03ea;
    public static final int sin = 0x7f0a03eb;
    public static final int skipped = 0x7f0a03ee;
    public static final int slide = 0x7f0a03f0;
    /**
     * smart_button starts at 0x7f0a03f3. Before it, slide holds 0x7f0a03f0, smartRefresh from the
     * static blocks holds 0x7f0a03f1, and 0x7f0a03f2 has no field.
     */
    public static final int smart_button = 0x7f0a03f3;
    public static final int smart_full_screen = 0x7f0a03f4;
    public static final int smart_tick = 0x7f0a03f5;
    public static final int smart_tick_center_hide = 0x7f0a03f6;
    public static final int smart_tick_hide = 0x7f0a03f7;
    public static final int snackbar_action = 0x7f0a03f8;
    public static final int snackbar_text = 0x7f0a03f9;
    public static final int socialize_image_view = 0x7f0a03fc;
    public static final int socialize_text_view = 0x7f0a03fd;
    public static final int software = 0x7f0a03fe;
    public static final int south = 0x7f0a03ff;
    public static final int space_around = 0x7f0a0400;
    public static final int space_between = 0x7f0a0401;
    public static final int space_evenly = 0x7f0a0402;
    public static final int spacer = 0x7f0a0403;
    public static final int special_effects_controller_view_tag = 0x7f0a0404;
    public static final int spline = 0x7f0a0405;
    public static final int split_action_bar = 0x7f0a0406;
    public static final int spread = 0x7f0a0408;
    public static final int spread_inside = 0x7f0a0409;
    public static final int spring = 0x7f0a040a;
    public static final int square = 0x7f0a040b;
    public static final int src_atop = 0x7f0a040c;
    public static final int src_in = 0x7f0a040d;
    public static final int src_over = 0x7f0a040e;
    public static final int srl_classics_arrow = 0x7f0a040f;
    public static final int srl_classics_center = 0x7f0a0410;
    public static final int srl_classics_progress = 0x7f0a0411;
    public static final int srl_classics_title = 0x7f0a0412;
    public static final int srl_classics_update = 0x7f0a0413;
    public static final int srl_tag = 0x7f0a0414;
    public static final int standard = 0x7f0a0416;
    public static final int start = 0x7f0a041c;
    public static final int startHorizontal = 0x7f0a041d;
    public static final int startToEnd = 0x7f0a041e;
    public static final int startVertical = 0x7f0a041f;
    public static final int staticLayout = 0x7f0a0420;
    public static final int staticPostLayout = 0x7f0a0421;
    public static final int stop = 0x7f0a0422;
    public static final int stretch = 0x7f0a0423;
    public static final int submenuarrow = 0x7f0a0424;
    public static final int submit_area = 0x7f0a0426;
    public static final int support_container = 0x7f0a0428;
    public static final int sweep = 0x7f0a042a;
    public static final int tabMode = 0x7f0a042b;
    public static final int tag_accessibility_actions = 0x7f0a042c;
    public static final int tag_accessibility_clickable_spans = 0x7f0a042d;
    public static final int tag_accessibility_heading = 0x7f0a042e;
    public static final int tag_accessibility_pane_title = 0x7f0a042f;
    public static final int tag_on_apply_window_listener = 0x7f0a0430;
    public static final int tag_on_receive_content_listener = 0x7f0a0431;
    public static final int tag_on_receive_content_mime_types = 0x7f0a0432;
    public static final int tag_screen_reader_focusable = 0x7f0a0433;
    public static final int tag_state_description = 0x7f0a0434;
    public static final int tag_transition_group = 0x7f0a0435;
    public static final int tag_unhandled_key_event_manager = 0x7f0a0436;
    public static final int tag_unhandled_key_listeners = 0x7f0a0437;
    public static final int tag_window_insets_animation_callback = 0x7f0a0438;
    public static final int text = 0x7f0a0439;
    public static final int text2 = 0x7f0a043a;
    public static final int textSpacerNoButtons = 0x7f0a043c;
    public static final int textSpacerNoTitle = 0x7f0a043d;
    public static final int textWatcher = 0x7f0a0440;
    public static final int text_input_end_icon = 0x7f0a0441;
    public static final int text_input_error_icon = 0x7f0a0442;
    public static final int text_input_start_icon = 0x7f0a0443;
    public static final int textinput_counter = 0x7f0a0444;
    public static final int textinput_error = 0x7f0a0445;
    public static final int textinput_helper_text = 0x7f0a0446;
    public static final int textinput_placeholder = 0x7f0a0447;
    public static final int textinput_prefix_text = 0x7f0a0448;
    public static final int textinput_suffix_text = 0x7f0a0449;
    /**
     * time is 0x7f0a044b. The value before it, 0x7f0a044a, belongs to tfl_tag, assigned 2131362890
     * in a static block, and textinput_suffix_text holds 0x7f0a0449.
     */
    public static final int time = 0x7f0a044b;
    public static final int title = 0x7f0a044d;
    public static final int titleDividerNoCustom = 0x7f0a044e;
    public static final int title_bar = 0x7f0a044f;
    public static final int title_bar_line = 0x7f0a0450;
    public static final int title_ly = 0x7f0a0451;
    public static final int title_template = 0x7f0a0452;
    /**
     * top (0x7f0a0455) is distinct from TOP (0x7f0a001c). topPanel, topToBottom, top_line and
     * top_status_bar follow consecutively up to 0x7f0a0459.
     */
    public static final int top = 0x7f0a0455;
    public static final int topPanel = 0x7f0a0456;
    public static final int topToBottom = 0x7f0a0457;
    public static final int top_line = 0x7f0a0458;
    public static final int top_status_bar = 0x7f0a0459;
    public static final int touch_outside = 0x7f0a045a;
    public static final int toyger_face_circle_hole_view = 0x7f0a045b;
    public static final int toyger_face_eye_loading_page = 0x7f0a045c;
    public static final int toyger_main_scan_frame = 0x7f0a045d;
    public static final int transition_current_scene = 0x7f0a0460;
    public static final int transition_layout_save = 0x7f0a0461;
    public static final int transition_position = 0x7f0a0462;
    public static final int transition_scene_layoutid_cache = 0x7f0a0463;
    public static final int transition_transform = 0x7f0a0464;
    public static final int triangle = 0x7f0a0465;
    public static final int tv = 0x7f0a0466;
    public static final int tv1 = 0x7f0a0467;
    public static final int tv2 = 0x7f0a0469;
    /**
     * Between tv2 at 0x7f0a0469 and tvCenter at 0x7f0a049b, no hexadecimal field appears.
     * Block-assigned fields such as tvAdd at 0x7f0a047c, and tvCamera and tvCancel at 0x7f0a0497
     * and 0x7f0a0498, are the only ones there.
     */
    public static final int tvCenter = 0x7f0a049b;
    public static final int tvCheck = 0x7f0a049c;
    public static final int tvCity = 0x7f0a049f;
    public static final int tvDs = 0x7f0a04b3;
    public static final int tvHint = 0x7f0a04bf;
    public static final int tvJd = 0x7f0a04c0;
    /**
     * tvOrder is 0x7f0a04d7. tvOk, set from 2131363030 in a static block, is 0x7f0a04d6, one below
     * it.
     */
    public static final int tvOrder = 0x7f0a04d7;
    public static final int tvPersonCenter = 0x7f0a04ee;
    public static final int tvPhotoEditorText = 0x7f0a04f1;
    public static final int tvRule = 0x7f0a0511;
    public static final int tvScan = 0x7f0a0515;
    public static final int tvScore = 0x7f0a0516;
    public static final int tvSelected = 0x7f0a0518;
    /**
     * tvState here, 0x7f0a0521, and tv_status below, 0x7f0a059d, are separate ids despite their
     * similar names. The tv_audio_name line after this one jumps to 0x7f0a0549.
     */
    public static final int tvState = 0x7f0a0521;
    public static final int tv_audio_name = 0x7f0a0549;
    public static final int tv_current_data_time = 0x7f0a0557;
    public static final int tv_current_time = 0x7f0a0558;
    public static final int tv_data_empty = 0x7f0a0559;
    public static final int tv_duration = 0x7f0a055e;
    public static final int tv_folder_name = 0x7f0a0561;
    public static final int tv_media_tag = 0x7f0a056d;
    public static final int tv_pager_indicator = 0x7f0a057c;
    public static final int tv_player_view_message = 0x7f0a057f;
    public static final int tv_prompt = 0x7f0a0583;
    public static final int tv_rect_tip = 0x7f0a0587;
    public static final int tv_save = 0x7f0a0592;
    public static final int tv_select_tag = 0x7f0a0594;
    /**
     * tv_text is 0x7f0a05a5 and tv_total_duration is 0x7f0a05aa. tv_title from the static blocks
     * sits inside that span at 0x7f0a05a9.
     */
    public static final int tv_text = 0x7f0a05a5;
    public static final int tv_total_duration = 0x7f0a05aa;
    public static final int txt = 0x7f0a05b6;
    public static final int type_16_9 = 0x7f0a05bf;
    public static final int type_4_3 = 0x7f0a05c0;
    public static final int type_center_crop = 0x7f0a05c1;
    public static final int type_default = 0x7f0a05c2;
    public static final int type_match_parent = 0x7f0a05c3;
    public static final int type_original = 0x7f0a05c4;
    public static final int umeng_back = 0x7f0a05c5;
    public static final int umeng_del = 0x7f0a05c6;
    public static final int umeng_image_edge = 0x7f0a05c7;
    public static final int umeng_share_btn = 0x7f0a05c8;
    public static final int umeng_share_icon = 0x7f0a05c9;
    public static final int umeng_socialize_follow = 0x7f0a05ca;
    public static final int umeng_socialize_follow_check = 0x7f0a05cb;
    public static final int umeng_socialize_share_bottom_area = 0x7f0a05cc;
    public static final int umeng_socialize_share_edittext = 0x7f0a05cd;
    public static final int umeng_socialize_share_titlebar = 0x7f0a05ce;
    public static final int umeng_socialize_share_word_num = 0x7f0a05cf;
    public static final int umeng_socialize_titlebar = 0x7f0a05d0;
    public static final int umeng_title = 0x7f0a05d1;
    public static final int umeng_web_title = 0x7f0a05d2;
    public static final int unchecked = 0x7f0a05d3;
    public static final int uniform = 0x7f0a05d4;
    public static final int unlabeled = 0x7f0a05d5;
    public static final int up = 0x7f0a05d6;
    public static final int v = 0x7f0a05d8;
    public static final int v1 = 0x7f0a05d9;
    public static final int v2 = 0x7f0a05da;
    /**
     * vLint is 0x7f0a05e4, while the block-assigned vLine, one letter apart, is 0x7f0a05dd. Mixing
     * them up compiles and yields a different number.
     */
    public static final int vLint = 0x7f0a05e4;
    public static final int vertical = 0x7f0a05eb;
    public static final int vertical_only = 0x7f0a05ec;
    public static final int video_line = 0x7f0a05ee;
    public static final int viewBorder = 0x7f0a05f1;
    public static final int view_bg_title = 0x7f0a05f3;
    public static final int view_offset_helper = 0x7f0a05f4;
    public static final int view_transition = 0x7f0a05f6;
    public static final int view_tree_lifecycle_owner = 0x7f0a05f7;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a05f8;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a05f9;
    public static final int view_tree_view_model_store_owner = 0x7f0a05fa;
    public static final int visible = 0x7f0a05fb;
    public static final int visible_removing_fragment_view_tag = 0x7f0a05fc;
    public static final int vv_divider = 0x7f0a05fe;
    public static final int webView = 0x7f0a05ff;
    public static final int west = 0x7f0a0600;
    public static final int white_bottom = 0x7f0a0601;
    public static final int with_icon = 0x7f0a0603;
    public static final int withinBounds = 0x7f0a0604;
    public static final int wrap = 0x7f0a0605;
    public static final int wrap_content = 0x7f0a0606;
    public static final int wrap_content_constrained = 0x7f0a0607;
    public static final int wrap_reverse = 0x7f0a0608;
    /**
     * wrapped_composition_tag at 0x7f0a0609 is followed by wry, set in a static block to
     * 2131363338, which is 0x7f0a060a. x_left then resumes at 0x7f0a0612.
     */
    public static final int wrapped_composition_tag = 0x7f0a0609;
    public static final int x_left = 0x7f0a0612;
    public static final int x_right = 0x7f0a0613;
    public static final int xbanner_pointId = 0x7f0a0614;
    public static final int xpopup_divider = 0x7f0a0615;
    public static final int xpopup_divider1 = 0x7f0a0616;
    /**
     * xpopup_divider2 at 0x7f0a0617 holds the highest value among the hexadecimal-initialized
     * fields. The only block-assigned field above it is yg_ryv at 0x7f0a0618.
     */
    public static final int xpopup_divider2 = 0x7f0a0617;
    /**
     * From here on each field is a blank final: it has no initializer, and the static block right
     * after it gives it its only value. Such a field is not a constant variable, so callers read
     * it from this class at run time and it cannot serve as a switch case label or an annotation
     * argument. The first read of it triggers initialization of ViewIds, which runs every static
     * block in textual order.
     */
    public static final int bottom_container;
    static {
        // The decimal 2131361951 equals 0x7f0a009f: 0x7f0a0000 is 2131361792, and 2131361951 minus
        // 2131361792 is 159, or 0x9f. That places it between bottomToTop and bottom_line in the
        // hexadecimal list, so the decimal and hexadecimal literals share one range and must be
        // cross-checked for overlap.
        bottom_container = 2131361951;
    }
    public static final int calendarRy;
    static {
        // 2131361967 converts to 0x7f0a00af, that is 2131361792 plus 175. The language requires
        // this assignment to happen exactly once before initialization finishes. Deleting the
        // block leaves calendarRy unassigned, and a second assignment is rejected; both are
        // compile errors.
        calendarRy = 2131361967;
    }
    /**
     * clBG and clBg, declared back to back, differ only in the case of the last letter. They
     * receive 2131361996 and 2131361997, that is 0x7f0a00cc and 0x7f0a00cd.
     */
    public static final int clBG;
    static {
        clBG = 2131361996;
    }
    public static final int clBg;
    static {
        clBg = 2131361997;
    }
    /**
     * clCenter gets 2131362001, or 0x7f0a00d1, one past clBottom at 0x7f0a00d0 in the hexadecimal
     * list. clDialog below, at 0x7f0a00d6, likewise sits one past clContent.
     */
    public static final int clCenter;
    static {
        clCenter = 2131362001;
    }
    public static final int clDialog;
    static {
        clDialog = 2131362006;
    }
    public static final int clJd;
    static {
        clJd = 2131362012;
    }
    public static final int clOrder;
    static {
        clOrder = 2131362018;
    }
    public static final int clPersonCenter;
    static {
        clPersonCenter = 2131362024;
    }
    public static final int clScan;
    static {
        clScan = 2131362033;
    }
    public static final int clState;
    static {
        clState = 2131362036;
    }
    /**
     * cl_bg is a third spelling alongside clBG and clBg and gets a third value, 2131362045 or
     * 0x7f0a00fd, two below cl_content at 0x7f0a00ff.
     */
    public static final int cl_bg;
    static {
        cl_bg = 2131362045;
    }
    /**
     * Because compose_view is assigned in a static block, a statement such as case
     * ViewIds.compose_view: fails to compile, while case ViewIds.compose_view_saveable_id_tag: is
     * accepted. The values themselves are adjacent, 0x7f0a0122 here and 0x7f0a0123 there.
     */
    public static final int compose_view;
    static {
        compose_view = 2131362082;
    }
    public static final int contentRy;
    static {
        contentRy = 2131362091;
    }
    /**
     * cv_player_view_message, 2131362111 or 0x7f0a013f, fills the slot between cut at 0x7f0a013e
     * and dashLine at 0x7f0a0140. It is a different value from tv_player_view_message at
     * 0x7f0a057f.
     */
    public static final int cv_player_view_message;
    static {
        cv_player_view_message = 2131362111;
    }
    public static final int dialogplus_outmost_container;
    static {
        dialogplus_outmost_container = 2131362131;
    }
    /**
     * dotCenter through dotScan take five consecutive decimals, 2131362142 to 2131362146, which is
     * 0x7f0a015e to 0x7f0a0162. The run ends just before dragAnticlockwise at 0x7f0a0163.
     */
    public static final int dotCenter;
    static {
        dotCenter = 2131362142;
    }
    public static final int dotJd;
    static {
        dotJd = 2131362143;
    }
    public static final int dotOrder;
    static {
        dotOrder = 2131362144;
    }
    public static final int dotPersonCenter;
    static {
        dotPersonCenter = 2131362145;
    }
    public static final int dotScan;
    static {
        dotScan = 2131362146;
    }
    /**
     * eCode, eContent and ePhone convert to 0x7f0a016f, 0x7f0a0170 and 0x7f0a0172. The 0x7f0a0171
     * between the last two has no field.
     */
    public static final int eCode;
    static {
        eCode = 2131362159;
    }
    public static final int eContent;
    static {
        eContent = 2131362160;
    }
    public static final int ePhone;
    static {
        ePhone = 2131362162;
    }
    public static final int emptyView;
    static {
        emptyView = 2131362178;
    }
    /**
     * group_other, 2131362257 or 0x7f0a01d1, directly follows group_divider at 0x7f0a01d0.
     */
    public static final int group_other;
    static {
        group_other = 2131362257;
    }
    /**
     * ifv_left_friend and ifv_right_friend take 0x7f0a01e6 and 0x7f0a01e7, filling the space just
     * before ignore at 0x7f0a01e8.
     */
    public static final int ifv_left_friend;
    static {
        ifv_left_friend = 2131362278;
    }
    public static final int ifv_right_friend;
    static {
        ifv_right_friend = 2131362279;
    }
    public static final int img;
    static {
        img = 2131362285;
    }
    /**
     * imgCancel (2131362302, or 0x7f0a01fe) and img_cancel further down (2131362366, or
     * 0x7f0a023e) are separate fields whose values are 64 apart. The camel-case and underscore
     * spellings are never interchangeable.
     */
    public static final int imgCancel;
    static {
        imgCancel = 2131362302;
    }
    public static final int imgCover;
    static {
        imgCover = 2131362304;
    }
    public static final int imgIcon;
    static {
        imgIcon = 2131362322;
    }
    public static final int imgLa;
    static {
        imgLa = 2131362323;
    }
    public static final int imgLabel;
    static {
        imgLabel = 2131362324;
    }
    public static final int imgPlay;
    static {
        imgPlay = 2131362338;
    }
    public static final int imgRule;
    static {
        imgRule = 2131362342;
    }
    public static final int imgSex;
    static {
        imgSex = 2131362348;
    }
    public static final int img_cancel;
    static {
        img_cancel = 2131362366;
    }
    public static final int img_delete;
    static {
        img_delete = 2131362368;
    }
    public static final int img_icon;
    static {
        img_icon = 2131362370;
    }
    public static final int img_more;
    static {
        img_more = 2131362373;
    }
    /**
     * iv_back converts to 0x7f0a0260, a few values below iv_close at 0x7f0a0263. Callers read this
     * field at run time, so replacing 2131362400 here takes effect for them without recompiling
     * them, unlike the hexadecimal fields.
     */
    public static final int iv_back;
    static {
        iv_back = 2131362400;
    }
    public static final int lav_player_view_lottie;
    static {
        lav_player_view_lottie = 2131362418;
    }
    public static final int layout_content;
    static {
        layout_content = 2131362420;
    }
    public static final int ll_coupon_use_rule;
    static {
        ll_coupon_use_rule = 2131362452;
    }
    /**
     * 2131362489 and the other decimals in this section all stay below Integer.MAX_VALUE,
     * 2147483647, so they are legal int literals without a suffix. The hexadecimal literals
     * likewise stay below 0x80000000 and are therefore positive.
     */
    public static final int loginCheckBox;
    static {
        loginCheckBox = 2131362489;
    }
    /**
     * mDayView, mMonthView and mYearView are 0x7f0a02bd, 0x7f0a02bf and 0x7f0a02c4, not
     * consecutive values. mSwitch, mTabView and mViewPager sit between them at 0x7f0a02c1 to
     * 0x7f0a02c3.
     */
    public static final int mDayView;
    static {
        mDayView = 2131362493;
    }
    public static final int mMonthView;
    static {
        mMonthView = 2131362495;
    }
    public static final int mSwitch;
    static {
        mSwitch = 2131362497;
    }
    public static final int mTabView;
    static {
        mTabView = 2131362498;
    }
    public static final int mViewPager;
    static {
        mViewPager = 2131362499;
    }
    public static final int mYearView;
    static {
        mYearView = 2131362500;
    }
    public static final int other_ryv;
    static {
        other_ryv = 2131362602;
    }
    /**
     * rbAll and rbFriend are adjacent at 0x7f0a0369 and 0x7f0a036a. rbTeacher jumps to 0x7f0a0371
     * and rbZj to 0x7f0a0375, so the rb fields cannot be reached by adding an offset to rbAll.
     */
    public static final int rbAll;
    static {
        rbAll = 2131362665;
    }
    public static final int rbFriend;
    static {
        rbFriend = 2131362666;
    }
    public static final int rbTeacher;
    static {
        rbTeacher = 2131362673;
    }
    public static final int rbZj;
    static {
        rbZj = 2131362677;
    }
    public static final int rg;
    static {
        rg = 2131362693;
    }
    /**
     * rv_time_line opens five consecutive decimals, 2131362731 through 2131362735, ending with ry.
     * In hexadecimal that run is 0x7f0a03ab to 0x7f0a03af.
     */
    public static final int rv_time_line;
    static {
        rv_time_line = 2131362731;
    }
    public static final int rv_venue_detail;
    static {
        rv_venue_detail = 2131362732;
    }
    public static final int rv_venue_name;
    static {
        rv_venue_name = 2131362733;
    }
    public static final int rv_venue_price;
    static {
        rv_venue_price = 2131362734;
    }
    public static final int ry;
    static {
        ry = 2131362735;
    }
    /**
     * seekBar, 2131362778 or 0x7f0a03da, lands between search_voice_btn at 0x7f0a03d9 and
     * select_click_area at 0x7f0a03de.
     */
    public static final int seekBar;
    static {
        seekBar = 2131362778;
    }
    public static final int selectedRy;
    static {
        selectedRy = 2131362785;
    }
    public static final int smartRefresh;
    static {
        smartRefresh = 2131362801;
    }
    /**
     * The value 2131362890 equals 2131361792 plus 1098, and 1098 is 0x44a, so tfl_tag holds
     * 0x7f0a044a.
     */
    public static final int tfl_tag;
    static {
        tfl_tag = 2131362890;
    }
    /**
     * tvAdd at 0x7f0a047c and the block-assigned tv fields after it, up to tvWeek at 0x7f0a053b,
     * all lie between tv2 (0x7f0a0469) and tv_audio_name (0x7f0a0549). They interleave there with
     * hexadecimal tv fields such as tvCenter and tvState.
     */
    public static final int tvAdd;
    static {
        tvAdd = 2131362940;
    }
    public static final int tvAgreeDescribe;
    static {
        tvAgreeDescribe = 2131362944;
    }
    public static final int tvAll;
    static {
        tvAll = 2131362945;
    }
    public static final int tvBase;
    static {
        tvBase = 2131362954;
    }
    public static final int tvBottomDescribe;
    static {
        tvBottomDescribe = 2131362964;
    }
    public static final int tvBoy;
    static {
        tvBoy = 2131362965;
    }
    /**
     * tvCamera and tvCancel take 0x7f0a0497 and 0x7f0a0498. tvCancel is a different id from
     * tv_cancel (0x7f0a054c), btn_cancel (0x7f0a00a8) and cancel_button (0x7f0a00b2), so each
     * spelling has to be matched exactly.
     */
    public static final int tvCamera;
    static {
        tvCamera = 2131362967;
    }
    public static final int tvCancel;
    static {
        tvCancel = 2131362968;
    }
    public static final int tvCode;
    static {
        tvCode = 2131362976;
    }
    public static final int tvCodeWarning;
    static {
        tvCodeWarning = 2131362977;
    }
    public static final int tvContent;
    static {
        tvContent = 2131362981;
    }
    public static final int tvCount;
    static {
        tvCount = 2131362983;
    }
    public static final int tvCoupon;
    static {
        tvCoupon = 2131362984;
    }
    public static final int tvDay;
    static {
        tvDay = 2131362987;
    }
    public static final int tvDescribe;
    static {
        tvDescribe = 2131362990;
    }
    public static final int tvGirl;
    static {
        tvGirl = 2131363005;
    }
    public static final int tvJl;
    static {
        tvJl = 2131363009;
    }
    public static final int tvLogin;
    static {
        tvLogin = 2131363016;
    }
    public static final int tvMobileWarning;
    static {
        tvMobileWarning = 2131363020;
    }
    public static final int tvMoney;
    static {
        tvMoney = 2131363022;
    }
    public static final int tvName;
    static {
        tvName = 2131363024;
    }
    public static final int tvNum;
    static {
        tvNum = 2131363029;
    }
    /**
     * tvOk, 2131363030 or 0x7f0a04d6, differs from tv_ok (0x7f0a0572) and from btnOk (0x7f0a00a7).
     * It lies one below tvOrder from the hexadecimal list.
     */
    public static final int tvOk;
    static {
        tvOk = 2131363030;
    }
    public static final int tvPhoto;
    static {
        tvPhoto = 2131363056;
    }
    public static final int tvPlace;
    static {
        tvPlace = 2131363058;
    }
    public static final int tvPosition;
    static {
        tvPosition = 2131363064;
    }
    public static final int tvPrice;
    static {
        tvPrice = 2131363065;
    }
    public static final int tvSort;
    static {
        tvSort = 2131363101;
    }
    public static final int tvTeacher;
    static {
        tvTeacher = 2131363112;
    }
    /**
     * tvTime and tvTitle are 0x7f0a0531 and 0x7f0a0533, while tv_title below is 0x7f0a05a9. The
     * two title spellings are not interchangeable.
     */
    public static final int tvTime;
    static {
        tvTime = 2131363121;
    }
    public static final int tvTitle;
    static {
        tvTitle = 2131363123;
    }
    public static final int tvVersion;
    static {
        tvVersion = 2131363129;
    }
    public static final int tvWeek;
    static {
        tvWeek = 2131363131;
    }
    /**
     * tv_cancel converts to 0x7f0a054c. A caller outside ViewIds that reads this field waits until
     * class initialization has finished, so by then every static block above and below has run and
     * no field is still unassigned.
     */
    public static final int tv_cancel;
    static {
        tv_cancel = 2131363148;
    }
    public static final int tv_click;
    static {
        tv_click = 2131363150;
    }
    public static final int tv_confirm;
    static {
        tv_confirm = 2131363154;
    }
    public static final int tv_content;
    static {
        tv_content = 2131363155;
    }
    public static final int tv_describe;
    static {
        tv_describe = 2131363164;
    }
    public static final int tv_detail;
    static {
        tv_detail = 2131363165;
    }
    public static final int tv_form_team;
    static {
        tv_form_team = 2131363173;
    }
    public static final int tv_get_date;
    static {
        tv_get_date = 2131363176;
    }
    /**
     * tv_hint is 0x7f0a0569 and the hexadecimal tvHint is 0x7f0a04bf. Code that mixes the two
     * spellings gets different ids.
     */
    public static final int tv_hint;
    static {
        tv_hint = 2131363177;
    }
    public static final int tv_more;
    static {
        tv_more = 2131363182;
    }
    public static final int tv_name;
    static {
        tv_name = 2131363183;
    }
    public static final int tv_ok;
    static {
        tv_ok = 2131363186;
    }
    public static final int tv_picker_name;
    static {
        tv_picker_name = 2131363197;
    }
    /**
     * tv_price, tv_price_explanation and tv_progress take 0x7f0a0580 to 0x7f0a0582. In the
     * hexadecimal list they sit between tv_player_view_message at 0x7f0a057f and tv_prompt at
     * 0x7f0a0583.
     */
    public static final int tv_price;
    static {
        tv_price = 2131363200;
    }
    public static final int tv_price_explanation;
    static {
        tv_price_explanation = 2131363201;
    }
    public static final int tv_progress;
    static {
        tv_progress = 2131363202;
    }
    public static final int tv_status;
    static {
        tv_status = 2131363229;
    }
    public static final int tv_tips;
    static {
        tv_tips = 2131363240;
    }
    public static final int tv_title;
    static {
        tv_title = 2131363241;
    }
    public static final int tv_unread;
    static {
        tv_unread = 2131363248;
    }
    public static final int tv_update;
    static {
        tv_update = 2131363249;
    }
    public static final int tv_wear;
    static {
        tv_wear = 2131363253;
    }
    /**
     * vLine is 2131363293, which is 0x7f0a05dd, three above v2 at 0x7f0a05da.
     */
    public static final int vLine;
    static {
        vLine = 2131363293;
    }
    /**
     * wry's 2131363338 is 2131361792 plus 1546, which gives 0x7f0a060a.
     */
    public static final int wry;
    static {
        wry = 2131363338;
    }
    /**
     * yg_ryv's 2131363352 is 0x7f0a0618, one above xpopup_divider2 and the largest value in the
     * class. Its static block is the last one in textual order, so once it runs, initialization of
     * ViewIds is complete.
     */
    public static final int yg_ryv;
    static {
        yg_ryv = 2131363352;
    }
}
