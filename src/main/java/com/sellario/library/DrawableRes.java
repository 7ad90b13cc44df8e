/*
 * Holds a fixed table of named int constants and nothing else: the class is final, its only
 * constructor is private, and every field is a public static final int with a literal initializer.
 * The values rise strictly in declaration order, and that order is the ASCII order of the field
 * names, so no value is repeated. Because the compiler copies such constants into every class that
 * reads them, a changed value only reaches a caller once that caller is recompiled.
 */
package com.sellario.library;

/**
 * The 111 fields take values from 2131689472 to 2131689736, a span of 265 numbers, so 154 numbers
 * in that span have no field; the span never meets the range used by LayoutRes, so a value from
 * one table never equals a value from the other.
 */
public final class DrawableRes {
    public static final int alipay_face_black_close = 2131689472;

    /**
     * The numbering is not contiguous: arrow takes 2131689473 and the next field jumps to
     * 2131689480, so a constant's value cannot be worked out from its position in the list.
     */
    public static final int arrow = 2131689473;

    public static final int bg_coupon_sport_0 = 2131689480;

    public static final int bg_coupon_sport_1 = 2131689481;

    /**
     * Names sort as strings, not as numbers: bg_coupon_sport_10 follows bg_coupon_sport_1 and
     * takes 2131689482, while bg_coupon_sport_2 comes only after _12, at 2131689485; the absent
     * suffixes 4 to 6 leave no hole, since _3 and _7 hold neighbouring values.
     */
    public static final int bg_coupon_sport_10 = 2131689482;

    public static final int bg_coupon_sport_11 = 2131689483;

    public static final int bg_coupon_sport_12 = 2131689484;

    public static final int bg_coupon_sport_2 = 2131689485;

    public static final int bg_coupon_sport_3 = 2131689486;

    public static final int bg_coupon_sport_7 = 2131689487;

    public static final int bg_coupon_sport_8 = 2131689488;

    public static final int bg_coupon_sport_9 = 2131689489;

    public static final int bg_main_tabs = 2131689492;

    public static final int ic_launcher = 2131689499;

    public static final int ic_launcher_round = 2131689500;

    public static final int icon_ai_right_title_more = 2131689508;

    public static final int icon_apply_fail = 2131689513;

    public static final int icon_back_left_ai = 2131689518;

    public static final int icon_cancel_x = 2131689520;

    public static final int icon_cancel_x_1 = 2131689521;

    public static final int icon_checkbox_normal = 2131689524;

    public static final int icon_checkbox_normal_1 = 2131689525;

    public static final int icon_checkbox_selected = 2131689526;

    public static final int icon_checkbox_selected_1 = 2131689527;

    public static final int icon_common_delete = 2131689528;

    public static final int icon_common_playing = 2131689531;

    public static final int icon_common_search_left = 2131689532;

    public static final int icon_common_stoped = 2131689533;

    public static final int icon_coupon_down = 2131689540;

    public static final int icon_coupon_up = 2131689541;

    public static final int icon_dao_hang = 2131689542;

    public static final int icon_default_place_list = 2131689543;

    public static final int icon_delete_round = 2131689544;

    public static final int icon_detail_share = 2131689545;

    public static final int icon_dialog_badminton = 2131689546;

    public static final int icon_dialog_choose = 2131689547;

    public static final int icon_dialog_golf = 2131689548;

    public static final int icon_dialog_order_cancel = 2131689549;

    public static final int icon_dialog_order_success = 2131689550;

    public static final int icon_dialog_order_waiting = 2131689551;

    public static final int icon_dialog_tennis = 2131689552;

    public static final int icon_dialog_water = 2131689553;

    public static final int icon_down_small = 2131689554;

    public static final int icon_dw_label = 2131689555;

    public static final int icon_edit_sport_1 = 2131689559;

    public static final int icon_edit_sport_10 = 2131689560;

    public static final int icon_edit_sport_10_s = 2131689561;

    public static final int icon_edit_sport_11 = 2131689562;

    public static final int icon_edit_sport_11_s = 2131689563;

    public static final int icon_edit_sport_12 = 2131689564;

    public static final int icon_edit_sport_12_s = 2131689565;

    /**
     * The same ordering puts icon_edit_sport_1_s after every _10 to _12_s pair, at 2131689566,
     * because the digit 0 sorts below the underscore; the _s form of 1 is therefore seven values
     * away from icon_edit_sport_1 at 2131689559 rather than next to it.
     */
    public static final int icon_edit_sport_1_s = 2131689566;

    public static final int icon_edit_sport_2 = 2131689567;

    public static final int icon_edit_sport_2_s = 2131689568;

    public static final int icon_edit_sport_3 = 2131689569;

    public static final int icon_edit_sport_3_s = 2131689570;

    public static final int icon_edit_sport_4 = 2131689571;

    public static final int icon_edit_sport_4_s = 2131689572;

    public static final int icon_edit_sport_5 = 2131689573;

    public static final int icon_edit_sport_5_s = 2131689574;

    public static final int icon_edit_sport_6 = 2131689575;

    public static final int icon_edit_sport_6_s = 2131689576;

    public static final int icon_edit_sport_7 = 2131689577;

    public static final int icon_edit_sport_7_s = 2131689578;

    public static final int icon_edit_sport_8 = 2131689579;

    public static final int icon_edit_sport_8_s = 2131689580;

    public static final int icon_edit_sport_9 = 2131689581;

    public static final int icon_edit_sport_9_s = 2131689582;

    public static final int icon_empty_ai = 2131689583;

    public static final int icon_empty_dynamic = 2131689584;

    public static final int icon_empty_no_data = 2131689585;

    public static final int icon_error_hint = 2131689586;

    public static final int icon_flow_delete = 2131689588;

    public static final int icon_head_default = 2131689589;

    public static final int icon_home_add = 2131689590;

    public static final int icon_home_dw = 2131689591;

    /**
     * A jump of 33 separates icon_home_dw (2131689591) from icon_label_ding (2131689624), the
     * widest step between neighbouring fields in this table.
     */
    public static final int icon_label_ding = 2131689624;

    public static final int icon_label_teacher = 2131689625;

    public static final int icon_label_zj = 2131689626;

    public static final int icon_left_back_black = 2131689627;

    public static final int icon_left_back_white = 2131689628;

    public static final int icon_line_h = 2131689631;

    public static final int icon_loading = 2131689633;

    public static final int icon_local_flush = 2131689634;

    public static final int icon_location_dialog_1 = 2131689635;

    public static final int icon_location_dialog_2 = 2131689636;

    public static final int icon_location_dialog_3 = 2131689637;

    public static final int icon_logo_small = 2131689638;

    public static final int icon_map_list = 2131689639;

    public static final int icon_map_local_bd = 2131689640;

    public static final int icon_map_map = 2131689641;

    public static final int icon_map_mark = 2131689642;

    public static final int icon_map_mark_title_right = 2131689643;

    public static final int icon_map_mark_window_line = 2131689644;

    public static final int icon_order_alone_label = 2131689662;

    public static final int icon_order_finish = 2131689668;

    public static final int icon_radio_normal = 2131689688;

    public static final int icon_radio_selected = 2131689689;

    public static final int icon_release_dt = 2131689691;

    public static final int icon_release_mh = 2131689692;

    public static final int icon_release_qd = 2131689693;

    public static final int icon_right_back_common_1 = 2131689694;

    public static final int icon_sex_boy = 2131689701;

    public static final int icon_sex_girl = 2131689702;

    public static final int icon_teacher_item_xx = 2131689720;

    public static final int image_video_default = 2131689729;

    public static final int qrcode_default_grid_scan_line = 2131689731;

    public static final int qrcode_default_scan_line = 2131689732;

    public static final int toast_right = 2131689734;

    public static final int toast_wrong = 2131689735;

    /**
     * update_app_top_bg holds the highest value; a number above it or below
     * alipay_face_black_close matches no field of this class.
     */
    public static final int update_app_top_bg = 2131689736;

    /**
     * The private constructor and the final class together mean the table can be neither
     * instantiated nor extended, so all access goes through the static fields.
     */
    private DrawableRes() {
    }
}
