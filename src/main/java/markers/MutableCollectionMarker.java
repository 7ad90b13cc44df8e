package markers;

/**
 * Kotlin's own marker interface under the name the decompiled collections use.
 */
public interface MutableCollectionMarker extends kotlin.jvm.internal.markers.KMutableCollection {
}
