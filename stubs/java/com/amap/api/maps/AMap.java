// Stand-in for the AMap map SDK's AMap controller (com.amap.api:3dmap), which can't be had here.
// It keeps the markers and the camera and lets its MapView show them as plain placeholder views:
// a tap on a marker's view goes to the marker-click listener, a tap on the info window to the
// info-window-click listener. No map data is fetched.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap implements Marker.Host {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.909174, 116.397447), 10f, 0f, 0f);
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this);
        markers.add(marker);
        mapView.showMarkers(markers);
        return marker;
    }

    /** With moveToCenter false the camera stays where it is. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        for (MarkerOptions o : options) {
            Marker marker = new Marker(o, this);
            markers.add(marker);
            added.add(marker);
        }
        if (moveToCenter && !added.isEmpty()) {
            cameraPosition = new CameraPosition(added.get(0).getPosition(), cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);
        }
        mapView.showMarkers(markers);
        return added;
    }

    /** A copy, so callers may remove markers while walking it. */
    public List<Marker> getMapScreenMarkers() {
        // Every added marker is returned in this stub, including those off screen, whereas the SDK
        // returns only the markers inside the visible area.
        return new ArrayList<>(markers);
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        mapView.requestLayout();
    }

    /** No animation on the placeholder: the camera moves at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    CameraPosition getCameraPositionInternal() {
        return cameraPosition;
    }

    void onMarkerTapped(Marker marker) {
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }

    void onInfoWindowTapped(Marker marker) {
        if (onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    @Override
    public void showInfoWindow(Marker marker) {
        // Only getInfoWindow is asked in this stub; when it gives null, MapView draws its own
        // title-and-snippet box instead of asking getInfoContents as the SDK does.
        View window = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
        mapView.showInfoWindow(marker, window);
    }

    @Override
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        mapView.showMarkers(markers);
    }
}
