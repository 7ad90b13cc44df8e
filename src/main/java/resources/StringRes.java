/*
 * Non-instantiable holder of eight int constants, all blank finals assigned once in the static
 * block when the class initializes.
 */
package resources;

public final class StringRes {
    /**
     * None are compile-time constants, so classes reading them fetch the current values at run
     * time and need no recompiling when these change; the first read triggers class
     * initialization.
     */
    public static final int call_notification_answer_action;
    public static final int call_notification_answer_video_action;
    public static final int call_notification_decline_action;
    public static final int call_notification_hang_up_action;
    public static final int call_notification_incoming_text;
    public static final int call_notification_ongoing_text;
    public static final int call_notification_screening_text;
    public static final int status_bar_notification_info_overflow;

    private StringRes() {
    }

    static {
        call_notification_answer_action = 2131886177;
        call_notification_answer_video_action = 2131886178;
        call_notification_decline_action = 2131886179;
        call_notification_hang_up_action = 2131886180;
        call_notification_incoming_text = 2131886181;
        call_notification_ongoing_text = 2131886182;
        call_notification_screening_text = 2131886183;
        status_bar_notification_info_overflow = 2131886490;
    }
}
