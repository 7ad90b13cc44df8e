/*
 * Non-instantiable holder of int constants. ic_call_answer, ic_call_answer_video, ic_call_decline
 * and notification_icon_background are blank finals set in the static block. The rest are
 * compile-time constants inlined into the classes that read them.
 */
package resources;

public final class DrawableRes {
    /**
     * Not a constant expression, so it cannot label a switch case, unlike ic_call_answer_low
     * below.
     */
    public static final int ic_call_answer;
    public static final int ic_call_answer_low = 2131230888;
    public static final int ic_call_answer_video;
    public static final int ic_call_answer_video_low = 2131230890;
    public static final int ic_call_decline;
    public static final int ic_call_decline_low = 2131230892;
    public static final int notification_action_background = 2131231066;
    public static final int notification_bg = 2131231067;
    public static final int notification_bg_low = 2131231068;
    public static final int notification_bg_low_normal = 2131231069;
    public static final int notification_bg_low_pressed = 2131231070;
    public static final int notification_bg_normal = 2131231071;
    public static final int notification_bg_normal_pressed = 2131231072;
    public static final int notification_icon_background;
    public static final int notification_oversize_large_icon_bg = 2131231074;
    public static final int notification_template_icon_bg = 2131231075;
    public static final int notification_template_icon_low_bg = 2131231076;
    public static final int notification_tile_bg = 2131231077;
    public static final int notify_panel_notification_icon_bg = 2131231078;

    private DrawableRes() {
    }

    static {
        // Each assignment here is its field's only one, as Java requires for a static blank final.
        ic_call_answer = 2131230887;
        ic_call_answer_video = 2131230889;
        ic_call_decline = 2131230891;
        notification_icon_background = 2131231073;
    }
}
