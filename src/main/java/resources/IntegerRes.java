/*
 * Holds a single int constant, set in the static block rather than inlined.
 */
package resources;

public final class IntegerRes {
    public static final int status_bar_notification_info_maxnum;

    private IntegerRes() {
    }

    static {
        status_bar_notification_info_maxnum = 2131427388;
    }
}
