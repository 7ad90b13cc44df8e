/*
 * Non-instantiable holder of int constants. Most are initialized at declaration and inlined into
 * readers, while three are assigned in the static block.
 */
package resources;

public final class AttrRes {
    /**
     * alpha, lStar and nestedScrollViewStyle get values only in the static block, so they are not
     * compile-time constants and readers fetch them from this class at run time.
     */
    public static final int alpha;
    public static final int font = 2130969133;
    public static final int fontProviderAuthority = 2130969135;
    public static final int fontProviderCerts = 2130969136;
    public static final int fontProviderFetchStrategy = 2130969137;
    public static final int fontProviderFetchTimeout = 2130969138;
    public static final int fontProviderPackage = 2130969139;
    public static final int fontProviderQuery = 2130969140;
    public static final int fontProviderSystemFontFamily = 2130969141;
    public static final int fontStyle = 2130969142;
    public static final int fontVariationSettings = 2130969143;
    public static final int fontWeight = 2130969144;
    public static final int lStar;
    public static final int nestedScrollViewStyle;
    public static final int queryPatterns = 2130969707;
    public static final int shortcutMatchRequired = 2130969827;
    public static final int ttcIndex = 2130970168;

    private AttrRes() {
    }

    static {
        alpha = 2130968655;
        lStar = 2130969296;
        nestedScrollViewStyle = 2130969584;
    }
}
