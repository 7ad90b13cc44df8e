/*
 * Non-instantiable holder of int constants; all but one are compile-time constants copied into the
 * classes that read them.
 */
package ids;

public final class StyleRes {
    public static final int TextAppearance_Compat_Notification = 2131952085;
    public static final int TextAppearance_Compat_Notification_Info = 2131952086;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131952087;
    public static final int TextAppearance_Compat_Notification_Time = 2131952088;
    public static final int TextAppearance_Compat_Notification_Title = 2131952089;
    public static final int Widget_Compat_NotificationActionContainer = 2131952453;
    public static final int Widget_Compat_NotificationActionText = 2131952454;
    /**
     * Set in the static block, so unlike the fields above its value is read from this class at run
     * time rather than inlined.
     */
    public static final int Widget_Support_CoordinatorLayout;

    private StyleRes() {
    }

    static {
        Widget_Support_CoordinatorLayout = 2131952751;
    }
}
