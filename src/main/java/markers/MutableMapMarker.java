package markers;

/**
 * Kotlin's own marker interface under the name the decompiled collections use.
 */
public interface MutableMapMarker extends kotlin.jvm.internal.markers.KMutableMap {
}
