// Stand-in for the AMap map SDK's Marker (com.amap.api:3dmap), which can't be had here.
// A marker belongs to the AMap that added it; that map shows it and its info window.
package com.amap.api.maps.model;

public final class Marker {

    /** The map side of a marker; implemented by the stand-in AMap. */
    public interface Host {
        void showInfoWindow(Marker marker);

        void removeMarker(Marker marker);
    }

    private final MarkerOptions options;
    private final Host host;

    public Marker(MarkerOptions options, Host host) {
        this.options = options;
        this.host = host;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void remove() {
        host.removeMarker(this);
    }
}
