// Stand-in for a map SDK's data-collection privacy switch, which can't be had here. It only
// keeps the setting.
package collect;

public final class CollectInfoSettings {
    private static boolean collectInfoEnable = true;

    private CollectInfoSettings() {
    }

    public static void setCollectInfoEnable(boolean enable) {
        collectInfoEnable = enable;
    }
}
