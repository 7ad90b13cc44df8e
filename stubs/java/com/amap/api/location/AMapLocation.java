// Stand-in for the AMap location SDK's AMapLocation (com.amap.api:location), which can't be had here.
// A plain result: errorCode 0 with a position and city, or a non-zero errorCode with errorInfo.
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final double latitude;
    private final double longitude;
    private final String city;

    AMapLocation(int errorCode, String errorInfo, double latitude, double longitude, String city) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        return "latitude=" + latitude + "#longitude=" + longitude + "#city=" + city
                + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}
