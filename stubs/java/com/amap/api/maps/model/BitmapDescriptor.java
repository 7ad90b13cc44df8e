// Stand-in for the AMap map SDK's BitmapDescriptor (com.amap.api:3dmap), which can't be had here.
// It only remembers the drawable resource it was made from.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
