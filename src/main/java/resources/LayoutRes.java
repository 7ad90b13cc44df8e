/*
 * Non-instantiable holder of int constants. notification_action, notification_action_tombstone and
 * notification_template_custom_big are assigned in the static block, the others at declaration.
 */
package resources;

public final class LayoutRes {
    public static final int custom_dialog = 2131558532;
    public static final int ime_base_split_test_activity = 2131558610;
    public static final int ime_secondary_split_test_activity = 2131558611;
    /**
     * Being blank finals, these three cannot be used as switch case labels or annotation values,
     * which require compile-time constants.
     */
    public static final int notification_action;
    public static final int notification_action_tombstone;
    public static final int notification_template_custom_big;
    public static final int notification_template_icon_group = 2131558770;
    public static final int notification_template_part_chronometer = 2131558771;
    public static final int notification_template_part_time = 2131558772;

    private LayoutRes() {
    }

    static {
        notification_action = 2131558767;
        notification_action_tombstone = 2131558768;
        notification_template_custom_big = 2131558769;
    }
}
