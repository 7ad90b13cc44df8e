/*
 * Holds a second fixed table of named int constants, built the same way as DrawableRes: a final
 * class with a private constructor whose only members are public static final int fields set from
 * literals. Values climb strictly from 2131558400 to 2131558817 in the ASCII order of the field
 * names, so the table has no duplicates and its range never meets that of DrawableRes. Each value
 * is a compile-time constant, inlined into the code that reads it, so the fields can serve
 * directly as switch case labels and a changed value needs those readers rebuilt.
 */
package com.sellario.library;

/**
 * There are 246 fields, yet they span 418 possible values, so 172 numbers between the lowest and
 * highest value belong to no field.
 */
public final class LayoutRes {
    /**
     * Names starting with an underscore come first because the underscore (0x5F) sorts before
     * every lowercase letter in ASCII, which is why this field holds the lowest value of the
     * table.
     */
    public static final int _xpopup_adapter_text = 2131558400;

    public static final int _xpopup_adapter_text_match = 2131558401;

    public static final int _xpopup_attach_impl_list = 2131558402;

    public static final int _xpopup_attach_popup_view = 2131558403;

    public static final int _xpopup_bottom_impl_list = 2131558404;

    public static final int _xpopup_bottom_popup_view = 2131558405;

    public static final int _xpopup_bubble_attach_popup_view = 2131558406;

    public static final int _xpopup_center_impl_confirm = 2131558407;

    public static final int _xpopup_center_impl_list = 2131558408;

    public static final int _xpopup_center_impl_loading = 2131558409;

    public static final int _xpopup_center_popup_view = 2131558410;

    public static final int _xpopup_divider = 2131558411;

    public static final int _xpopup_drawer_popup_view = 2131558412;

    public static final int _xpopup_fullscreen_popup_view = 2131558413;

    public static final int _xpopup_image_viewer_popup_view = 2131558414;

    public static final int _xpopup_partshadow_popup_view = 2131558415;

    public static final int _xpopup_position_popup_view = 2131558416;

    public static final int abc_action_bar_title_item = 2131558417;

    public static final int abc_action_bar_up_container = 2131558418;

    public static final int abc_action_menu_item_layout = 2131558419;

    public static final int abc_action_menu_layout = 2131558420;

    public static final int abc_action_mode_bar = 2131558421;

    public static final int abc_action_mode_close_item_material = 2131558422;

    public static final int abc_activity_chooser_view = 2131558423;

    public static final int abc_activity_chooser_view_list_item = 2131558424;

    public static final int abc_alert_dialog_button_bar_material = 2131558425;

    public static final int abc_alert_dialog_material = 2131558426;

    public static final int abc_alert_dialog_title_material = 2131558427;

    public static final int abc_cascading_menu_item_layout = 2131558428;

    public static final int abc_dialog_title_material = 2131558429;

    public static final int abc_expanded_menu_layout = 2131558430;

    public static final int abc_list_menu_item_checkbox = 2131558431;

    public static final int abc_list_menu_item_icon = 2131558432;

    public static final int abc_list_menu_item_layout = 2131558433;

    public static final int abc_list_menu_item_radio = 2131558434;

    public static final int abc_popup_menu_header_item_layout = 2131558435;

    public static final int abc_popup_menu_item_layout = 2131558436;

    public static final int abc_screen_content_include = 2131558437;

    public static final int abc_screen_simple = 2131558438;

    public static final int abc_screen_simple_overlay_action_mode = 2131558439;

    public static final int abc_screen_toolbar = 2131558440;

    public static final int abc_search_dropdown_item_icons_2line = 2131558441;

    public static final int abc_search_view = 2131558442;

    public static final int abc_select_dialog_material = 2131558443;

    /**
     * The first 45 fields, from _xpopup_adapter_text through here, form an unbroken run from
     * 2131558400 to 2131558444, each value one above the last.
     */
    public static final int abc_tooltip = 2131558444;

    /**
     * After that run the numbering skips 14 values, so activity_base takes 2131558459 and not
     * 2131558445.
     */
    public static final int activity_base = 2131558459;

    public static final int activity_detect_maskarea = 2131558468;

    /**
     * The widest hole in this table lies just above: activity_detect_maskarea ends at 2131558468
     * and the next field resumes at 2131558520, leaving 51 numbers unused.
     */
    public static final int alipay_face_activity_face_loading = 2131558520;

    public static final int alipay_face_activity_sms_verify = 2131558521;

    public static final int alipay_face_activity_sms_verify_v2 = 2131558522;

    public static final int alipay_face_activity_toyger = 2131558523;

    public static final int alipay_face_layout_loading = 2131558524;

    /**
     * A name that extends another by a suffix sorts right after it when no other name falls
     * between, so alipay_face_layout_loading2 sits at 2131558525, one above
     * alipay_face_layout_loading.
     */
    public static final int alipay_face_layout_loading2 = 2131558525;

    public static final int alipay_faceverify_bridge_container = 2131558526;

    public static final int base_container = 2131558529;

    public static final int comm_alert_layout = 2131558531;

    public static final int custom_dialog = 2131558532;

    /**
     * custom_dialog at 2131558532 and this field at 2131558534 leave 2131558533 unused; from here
     * the values run without a break through dialog_item_release at 2131558566, across the change
     * from design_ to dialog_ names.
     */
    public static final int design_bottom_navigation_item = 2131558534;

    public static final int design_bottom_sheet_dialog = 2131558535;

    public static final int design_layout_snackbar = 2131558536;

    public static final int design_layout_snackbar_include = 2131558537;

    public static final int design_layout_tab_icon = 2131558538;

    public static final int design_layout_tab_text = 2131558539;

    public static final int design_menu_item_action_area = 2131558540;

    public static final int design_navigation_item = 2131558541;

    public static final int design_navigation_item_header = 2131558542;

    public static final int design_navigation_item_separator = 2131558543;

    public static final int design_navigation_item_subheader = 2131558544;

    public static final int design_navigation_menu = 2131558545;

    public static final int design_navigation_menu_item = 2131558546;

    public static final int design_text_input_end_icon = 2131558547;

    public static final int design_text_input_start_icon = 2131558548;

    public static final int dialog_apply_fail = 2131558549;

    public static final int dialog_choose_birthday = 2131558550;

    public static final int dialog_choose_birthday_all = 2131558551;

    public static final int dialog_choose_one = 2131558552;

    public static final int dialog_choose_one_new = 2131558553;

    public static final int dialog_choose_sex = 2131558554;

    public static final int dialog_choose_time_common = 2131558555;

    public static final int dialog_choose_time_golf = 2131558556;

    public static final int dialog_choose_yes_no = 2131558557;

    public static final int dialog_common_share = 2131558558;

    public static final int dialog_grid = 2131558559;

    public static final int dialog_home_release = 2131558560;

    public static final int dialog_home_sx = 2131558561;

    public static final int dialog_item_common_choose = 2131558562;

    public static final int dialog_item_home_place = 2131558563;

    public static final int dialog_item_home_teacher = 2131558564;

    public static final int dialog_item_home_teacher_child = 2131558565;

    public static final int dialog_item_release = 2131558566;

    /**
     * A single value, 2131558567, is skipped between dialog_item_release and this field; holes of
     * one number occur alongside long ones, so no rule based on spacing holds.
     */
    public static final int dialog_item_share = 2131558568;

    public static final int dialog_item_sport = 2131558569;

    public static final int dialog_like_count = 2131558570;

    public static final int dialog_list = 2131558571;

    public static final int dialog_ok_cancel = 2131558572;

    public static final int dialog_order_money_detail = 2131558573;

    public static final int dialog_order_state = 2131558574;

    public static final int dialog_order_teacher_course = 2131558575;

    public static final int dialog_person_xz = 2131558576;

    public static final int dialog_progress = 2131558577;

    public static final int dialog_qd_success = 2131558578;

    public static final int dialog_server_login = 2131558579;

    public static final int dialog_settlement_center_coupon = 2131558580;

    public static final int dialog_sport = 2131558581;

    public static final int dialog_sport_new = 2131558582;

    public static final int dialog_take_phone = 2131558583;

    public static final int dialog_user_initialized = 2131558584;

    public static final int dialog_view = 2131558585;

    public static final int dkplayer_layout_vod_control_view = 2131558586;

    public static final int fg_choose_time = 2131558587;

    /**
     * fg_choose_time at 2131558587 is followed here by 2131558610, a jump of 23.
     */
    public static final int ime_base_split_test_activity = 2131558610;

    public static final int ime_secondary_split_test_activity = 2131558611;

    /**
     * Between the ime_ and item_ names the values skip 2131558612 to 2131558614, and further short
     * holes follow after item_choose_time_golf and after item_venue_time_line; none of those
     * skipped numbers has a field.
     */
    public static final int item_choose_selected = 2131558615;

    public static final int item_choose_time_golf = 2131558616;

    public static final int item_venue_name = 2131558620;

    public static final int item_venue_price = 2131558621;

    public static final int item_venue_price_parent = 2131558622;

    public static final int item_venue_time_line = 2131558623;

    public static final int layout_dialog_coupon_list = 2131558627;

    public static final int layout_dialog_form_team = 2131558628;

    public static final int layout_dialog_home_menu = 2131558629;

    public static final int layout_dialog_home_place = 2131558630;

    public static final int layout_dialog_home_teacher = 2131558631;

    public static final int layout_dialog_load_common = 2131558632;

    public static final int layout_dialog_location = 2131558633;

    public static final int layout_dialog_phone_login = 2131558634;

    /**
     * layout_dialog_phone_login at 2131558634 and this field at 2131558636 leave 2131558635
     * without a field, so a value in such a hole compares unequal to every constant declared here.
     */
    public static final int layout_dialog_server_login = 2131558636;

    public static final int layout_dialog_teaching = 2131558637;

    public static final int layout_dialog_update = 2131558638;

    public static final int layout_empty_view = 2131558639;

    public static final int layout_flow_custom_1 = 2131558640;

    public static final int layout_flow_custom_2 = 2131558641;

    public static final int layout_img_text_view = 2131558643;

    /**
     * Several names nearly repeat others, such as item_choose_selected (2131558615) and this
     * layout_item_choose_selected (2131558646), or dialog_server_login and
     * layout_dialog_server_login; each pair holds different values, so using one in place of the
     * other compiles yet picks a different entry.
     */
    public static final int layout_item_choose_selected = 2131558646;

    public static final int layout_item_choose_time_golf = 2131558647;

    public static final int layout_item_choose_time_seven_day = 2131558648;

    public static final int layout_item_coupon = 2131558656;

    public static final int layout_item_info_edit_sport = 2131558664;

    /**
     * The value here jumps to 2131558698 from 2131558664 on the line above, the second-widest hole
     * in the table at 33 unused numbers.
     */
    public static final int layout_map_custom_info_window = 2131558698;

    public static final int layout_my_title_bar = 2131558699;

    public static final int layout_tab_layout_view_img = 2131558704;

    public static final int layout_tab_layout_view_img_middle = 2131558705;

    public static final int layout_tab_layout_view_img_normal = 2131558706;

    /**
     * From this field at 2131558708 to quick_view_load_more at 2131558796, 89 consecutive fields
     * hold 89 consecutive values, the longest unbroken run in the table; 2131558707, just below
     * it, is unused.
     */
    public static final int layout_tab_layout_view_img_text_middle = 2131558708;

    public static final int layout_text_left_right_view = 2131558709;

    public static final int layout_text_left_right_view_two = 2131558710;

    public static final int layout_text_top_bottom_view = 2131558711;

    /**
     * m3_alert_dialog sorts ahead of the material_ and mtrl_ names because the digit 3 is below
     * every letter, which places it at 2131558712 while mtrl_alert_dialog sits at 2131558735.
     */
    public static final int m3_alert_dialog = 2131558712;

    public static final int m3_alert_dialog_actions = 2131558713;

    public static final int m3_alert_dialog_title = 2131558714;

    public static final int m3_auto_complete_simple_item = 2131558715;

    public static final int m3_side_sheet_dialog = 2131558716;

    public static final int material_chip_input_combo = 2131558717;

    public static final int material_clock_display = 2131558718;

    public static final int material_clock_display_divider = 2131558719;

    public static final int material_clock_period_toggle = 2131558720;

    public static final int material_clock_period_toggle_land = 2131558721;

    public static final int material_clockface_textview = 2131558722;

    public static final int material_clockface_view = 2131558723;

    public static final int material_radial_view_group = 2131558724;

    public static final int material_textinput_timepicker = 2131558725;

    public static final int material_time_chip = 2131558726;

    public static final int material_time_input = 2131558727;

    public static final int material_timepicker = 2131558728;

    public static final int material_timepicker_dialog = 2131558729;

    public static final int material_timepicker_textinput_display = 2131558730;

    public static final int mp_ocr_activity_detect = 2131558731;

    public static final int mp_ocr_activity_detect_maskarea = 2131558732;

    public static final int mp_ocr_common_iconview = 2131558733;

    public static final int mp_ocr_common_titlebar = 2131558734;

    public static final int mtrl_alert_dialog = 2131558735;

    public static final int mtrl_alert_dialog_actions = 2131558736;

    public static final int mtrl_alert_dialog_title = 2131558737;

    public static final int mtrl_alert_select_dialog_item = 2131558738;

    public static final int mtrl_alert_select_dialog_multichoice = 2131558739;

    public static final int mtrl_alert_select_dialog_singlechoice = 2131558740;

    public static final int mtrl_auto_complete_simple_item = 2131558741;

    public static final int mtrl_calendar_day = 2131558742;

    public static final int mtrl_calendar_day_of_week = 2131558743;

    /**
     * mtrl_calendar_days_of_week comes after mtrl_calendar_day_of_week, at 2131558744 against
     * 2131558743, because the underscore sorts below the letter s.
     */
    public static final int mtrl_calendar_days_of_week = 2131558744;

    public static final int mtrl_calendar_horizontal = 2131558745;

    public static final int mtrl_calendar_month = 2131558746;

    public static final int mtrl_calendar_month_labeled = 2131558747;

    public static final int mtrl_calendar_month_navigation = 2131558748;

    public static final int mtrl_calendar_months = 2131558749;

    public static final int mtrl_calendar_vertical = 2131558750;

    public static final int mtrl_calendar_year = 2131558751;

    public static final int mtrl_layout_snackbar = 2131558752;

    public static final int mtrl_layout_snackbar_include = 2131558753;

    public static final int mtrl_navigation_rail_item = 2131558754;

    public static final int mtrl_picker_actions = 2131558755;

    public static final int mtrl_picker_dialog = 2131558756;

    public static final int mtrl_picker_fullscreen = 2131558757;

    public static final int mtrl_picker_header_dialog = 2131558758;

    public static final int mtrl_picker_header_fullscreen = 2131558759;

    public static final int mtrl_picker_header_selection_text = 2131558760;

    public static final int mtrl_picker_header_title_text = 2131558761;

    public static final int mtrl_picker_header_toggle = 2131558762;

    public static final int mtrl_picker_text_input_date = 2131558763;

    public static final int mtrl_picker_text_input_date_range = 2131558764;

    public static final int mtrl_search_bar = 2131558765;

    public static final int mtrl_search_view = 2131558766;

    public static final int notification_action = 2131558767;

    public static final int notification_action_tombstone = 2131558768;

    public static final int notification_template_custom_big = 2131558769;

    public static final int notification_template_icon_group = 2131558770;

    public static final int notification_template_part_chronometer = 2131558771;

    public static final int notification_template_part_time = 2131558772;

    public static final int picker_item = 2131558773;

    public static final int ps_activity_container = 2131558774;

    public static final int ps_album_folder_item = 2131558775;

    public static final int ps_alert_dialog = 2131558776;

    public static final int ps_bottom_nav_bar = 2131558777;

    public static final int ps_common_dialog = 2131558778;

    public static final int ps_complete_selected_layout = 2131558779;

    public static final int ps_custom_preview_image = 2131558780;

    public static final int ps_dialog_camera_selected = 2131558781;

    public static final int ps_empty = 2131558782;

    public static final int ps_fragment_preview = 2131558783;

    public static final int ps_fragment_selector = 2131558784;

    public static final int ps_item_grid_audio = 2131558785;

    public static final int ps_item_grid_camera = 2131558786;

    public static final int ps_item_grid_image = 2131558787;

    public static final int ps_item_grid_video = 2131558788;

    public static final int ps_preview_audio = 2131558789;

    public static final int ps_preview_gallery_item = 2131558790;

    public static final int ps_preview_image = 2131558791;

    public static final int ps_preview_video = 2131558792;

    public static final int ps_remind_dialog = 2131558793;

    public static final int ps_title_bar = 2131558794;

    public static final int ps_window_folder = 2131558795;

    public static final int quick_view_load_more = 2131558796;

    /**
     * After quick_view_load_more the values skip 2131558797 to 2131558800, so this field starts
     * the last run at 2131558801.
     */
    public static final int select_dialog_item_material = 2131558801;

    public static final int select_dialog_multichoice_material = 2131558802;

    public static final int select_dialog_singlechoice_material = 2131558803;

    public static final int socialize_share_menu_item = 2131558804;

    public static final int srl_classics_footer = 2131558805;

    public static final int srl_classics_header = 2131558806;

    public static final int support_simple_spinner_dropdown_item = 2131558807;

    public static final int toast_view = 2131558808;

    public static final int umeng_socialize_oauth_dialog = 2131558809;

    public static final int umeng_socialize_share = 2131558810;

    public static final int video_custom_controller_layout = 2131558811;

    public static final int view_photo_editor_image = 2131558812;

    public static final int view_photo_editor_text = 2131558813;

    /**
     * This field holds the highest value, three past view_photo_editor_text, with 2131558814 to
     * 2131558816 unused; any number outside 2131558400 to 2131558817 matches no field of this
     * class.
     */
    public static final int xbanner_item_image = 2131558817;

    /**
     * As in DrawableRes, the private constructor blocks instantiation and holds no logic, so all
     * use goes through the static fields.
     */
    private LayoutRes() {
    }
}
