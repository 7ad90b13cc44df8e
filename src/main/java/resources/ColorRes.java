/*
 * Non-instantiable holder of int constants, three of them set in the static block rather than at
 * declaration.
 */
package resources;

public final class ColorRes {
    public static final int androidx_core_ripple_material_light = 2131099687;
    public static final int androidx_core_secondary_text_default_material_light = 2131099688;
    /**
     * These three are not compile-time constants, so changing their values needs no recompile of
     * the classes that read them.
     */
    public static final int call_notification_answer_color;
    public static final int call_notification_decline_color;
    public static final int notification_action_color_filter;
    public static final int notification_icon_bg_color = 2131100344;

    private ColorRes() {
    }

    static {
        call_notification_answer_color = 2131099747;
        call_notification_decline_color = 2131099748;
        notification_action_color_filter = 2131100343;
    }
}
