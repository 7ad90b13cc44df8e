/*
 * Non-instantiable holder of public int constants. Most are set by constant initializers, so the
 * compiler copies their values into any class that reads them.
 */
package ids;

public final class AttrRes {
    public static final int alpha = 2130968655;
    /**
     * Assigned only in the static block below, so it is not a compile-time constant: readers load
     * it at run time, and it cannot serve as a switch case label.
     */
    public static final int coordinatorLayoutStyle;
    public static final int font = 2130969133;
    public static final int fontProviderAuthority = 2130969135;
    public static final int fontProviderCerts = 2130969136;
    public static final int fontProviderFetchStrategy = 2130969137;
    public static final int fontProviderFetchTimeout = 2130969138;
    public static final int fontProviderPackage = 2130969139;
    public static final int fontProviderQuery = 2130969140;
    public static final int fontStyle = 2130969142;
    public static final int fontVariationSettings = 2130969143;
    public static final int fontWeight = 2130969144;
    public static final int keylines = 2130969295;
    public static final int layout_anchor = 2130969307;
    public static final int layout_anchorGravity = 2130969308;
    public static final int layout_behavior = 2130969309;
    public static final int layout_dodgeInsetEdges = 2130969358;
    public static final int layout_insetEdge = 2130969371;
    public static final int layout_keyline = 2130969372;
    public static final int statusBarBackground = 2130969955;
    public static final int ttcIndex = 2130970168;

    /**
     * Private so the constants are reached only through the class.
     */
    private AttrRes() {
    }

    static {
        coordinatorLayoutStyle = 2130968927;
    }
}
