/*
 * Adds the mutable map marker to the r0_2 contract, redeclaring both its methods.
 */
package kotlin.collections;

import java.util.Map;

import markers.MutableMapMarker;

interface a1_2 extends Map, r0_2, MutableMapMarker {
    @Override
    Object getOrImplicitDefault(Object key);

    @Override
    Map<Object, Object> getMap();
}
