// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api:location), which can't be
// had here. There is no positioning: each startLocation() reports, once and on the main thread,
// the place given by the Java system properties amap.latitude, amap.longitude and amap.city.
// With either coordinate unset or unreadable it reports a failure (errorCode 12).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private AMapLocationClientOption option;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    /**
     * The consent is not recorded in this stub, whereas the SDK's client will not locate until
     * updatePrivacyShow and updatePrivacyAgree have been called.
     */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    /**
     * The option is kept but never read in this stub: each startLocation delivers one result,
     * while the SDK keeps reporting at the option's interval unless onceLocation is set.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        handler.removeCallbacks(deliver);
        listener = null;
    }

    private void deliver() {
        if (listener != null) {
            listener.onLocationChanged(read());
        }
    }

    private static AMapLocation read() {
        String lat = System.getProperty("amap.latitude");
        String lng = System.getProperty("amap.longitude");
        String city = System.getProperty("amap.city", "");
        try {
            if (lat != null && lng != null) {
                return new AMapLocation(0, "success", Double.parseDouble(lat.trim()), Double.parseDouble(lng.trim()), city);
            }
        } catch (NumberFormatException e) {
            return new AMapLocation(12, "amap.latitude/amap.longitude are not numbers", 0, 0, null);
        }
        return new AMapLocation(12, "no location: amap.latitude/amap.longitude are not set", 0, 0, null);
    }
}
