package markers;

/**
 * Kotlin's own marker interface under the name the decompiled collections use.
 */
public interface MapMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
