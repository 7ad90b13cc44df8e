// Stand-in for the AMap map SDK's CameraUpdate (com.amap.api:3dmap), which can't be had here.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
