/*
 * Map contract adding a keyed lookup method and a getter that returns a Map.
 */
package kotlin.collections;

import java.util.Map;

import markers.MapMarker;

interface r0_2 extends Map, MapMarker {
    Object getOrImplicitDefault(Object key);

    Map<Object, Object> getMap();
}
