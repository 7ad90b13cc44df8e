/*
 * Non-instantiable holder of int constants: twelve are initialized at declaration and ten in the
 * static block. The declared ones are compile-time constants that javac copies into every class
 * that reads them, so editing one means recompiling those readers. The static-block ones are read
 * from this class at run time.
 */
package resources;

public final class DimenRes {
    public static final int compat_button_inset_horizontal_material = 2131165288;
    public static final int compat_button_inset_vertical_material = 2131165289;
    public static final int compat_button_padding_horizontal_material = 2131165290;
    public static final int compat_button_padding_vertical_material = 2131165291;
    public static final int compat_control_corner_material = 2131165292;
    /**
     * Blank final: the static block must assign it exactly once, or compilation fails.
     */
    public static final int compat_notification_large_icon_max_height;
    public static final int compat_notification_large_icon_max_width;
    public static final int notification_action_icon_size = 2131165987;
    public static final int notification_action_text_size = 2131165988;
    public static final int notification_big_circle_margin;
    public static final int notification_content_margin_start = 2131165990;
    public static final int notification_large_icon_height = 2131165991;
    public static final int notification_large_icon_width;
    public static final int notification_main_column_padding_top = 2131165993;
    public static final int notification_media_narrow_margin = 2131165994;
    public static final int notification_right_icon_size;
    public static final int notification_right_side_padding_top = 2131165996;
    public static final int notification_small_icon_background_padding;
    public static final int notification_small_icon_size_as_large;
    public static final int notification_subtext_size;
    public static final int notification_top_pad;
    public static final int notification_top_pad_large_text;

    /**
     * Private so the class serves only as a namespace for its constants.
     */
    private DimenRes() {
    }

    static {
        // The JVM runs this block once when the class initializes, before any of these fields can
        // be read from outside.
        compat_notification_large_icon_max_height = 2131165293;
        compat_notification_large_icon_max_width = 2131165294;
        notification_big_circle_margin = 2131165989;
        notification_large_icon_width = 2131165992;
        notification_right_icon_size = 2131165995;
        notification_small_icon_background_padding = 2131165997;
        notification_small_icon_size_as_large = 2131165998;
        notification_subtext_size = 2131165999;
        notification_top_pad = 2131166000;
        notification_top_pad_large_text = 2131166001;
    }
}
