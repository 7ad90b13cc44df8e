// Stand-in for the AMap map SDK's MapView (com.amap.api:3dmap), which can't be had here.
// It draws no map: a plain placeholder with the markers of its AMap laid out around the camera
// target (a simple Mercator projection), and the open info window above its marker.
package com.amap.api.maps;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private AMap map;
    private final List<Marker> shownMarkers = new ArrayList<>();
    private final List<View> markerViews = new ArrayList<>();
    private Marker infoWindowMarker;
    private View infoWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xE6, 0xEE, 0xE3));
        TextView label = new TextView(context);
        label.setText("Map placeholder");
        label.setTextColor(Color.GRAY);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /**
     * The lifecycle calls do nothing in this stub, whereas the SDK's MapView needs onCreate before
     * it draws and the others to pause, resume and release its renderer.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    void showMarkers(List<Marker> markers) {
        for (View v : markerViews) {
            removeView(v);
        }
        markerViews.clear();
        shownMarkers.clear();
        for (final Marker marker : markers) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setImageDrawable(iconOf(marker));
            view.setContentDescription(marker.getTitle());
            view.setOnClickListener(v -> map.onMarkerTapped(marker));
            int size = dp(32);
            addView(view, new LayoutParams(size, size));
            markerViews.add(view);
            shownMarkers.add(marker);
        }
        if (infoWindowMarker != null && !shownMarkers.contains(infoWindowMarker)) {
            hideInfoWindow();
        } else if (infoWindow != null) {
            infoWindow.bringToFront();
        }
        requestLayout();
    }

    void showInfoWindow(final Marker marker, View window) {
        hideInfoWindow();
        if (window == null) {
            TextView text = new TextView(getContext());
            text.setBackgroundColor(Color.WHITE);
            text.setPadding(dp(8), dp(4), dp(8), dp(4));
            String snippet = marker.getSnippet();
            text.setText(snippet == null ? marker.getTitle() : marker.getTitle() + "\n" + snippet);
            window = text;
        }
        window.setOnClickListener(v -> map.onInfoWindowTapped(marker));
        addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        infoWindow = window;
        infoWindowMarker = marker;
        requestLayout();
    }

    private void hideInfoWindow() {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindow = null;
        infoWindowMarker = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (map == null) {
            return;
        }
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < markerViews.size(); i++) {
            View v = markerViews.get(i);
            int[] p = project(shownMarkers.get(i).getPosition(), width, height);
            int w = v.getMeasuredWidth();
            int h = v.getMeasuredHeight();
            v.layout(p[0] - w / 2, p[1] - h, p[0] - w / 2 + w, p[1]);
        }
        if (infoWindow != null) {
            int[] p = project(infoWindowMarker.getPosition(), width, height);
            int w = infoWindow.getMeasuredWidth();
            int h = infoWindow.getMeasuredHeight();
            int bottomY = p[1] - dp(32);
            infoWindow.layout(p[0] - w / 2, bottomY - h, p[0] - w / 2 + w, bottomY);
        }
    }

    /** Screen point of a position: the camera target is the centre, 256 dp per world at zoom 0. */
    private int[] project(LatLng position, int width, int height) {
        CameraPosition camera = map.getCameraPositionInternal();
        if (position == null || camera.target == null) {
            return new int[]{width / 2, height / 2};
        }
        // Tilt and bearing are ignored in this stub, while the SDK's map tilts and rotates by
        // them.
        double pxPerDegree = 256 * getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom) / 360.0;
        double x = width / 2.0 + (position.longitude - camera.target.longitude) * pxPerDegree;
        double y = height / 2.0 - (mercatorY(position.latitude) - mercatorY(camera.target.latitude)) * pxPerDegree;
        return new int[]{(int) Math.round(x), (int) Math.round(y)};
    }

    private static double mercatorY(double latitude) {
        double lat = Math.max(-85, Math.min(85, latitude));
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)));
    }

    private android.graphics.drawable.Drawable iconOf(Marker marker) {
        BitmapDescriptor icon = marker.getOptions().getIcon();
        if (icon != null && icon.getResourceId() != 0) {
            try {
                return getContext().getDrawable(icon.getResourceId());
            } catch (Resources.NotFoundException e) {
                // no such drawable in this build: fall back to a plain dot
            }
        }
        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(Color.RED);
        return dot;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
