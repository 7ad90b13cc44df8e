/*
 * Abstract mutable collection base: subclasses supply getSize() and add(), and the final size()
 * always forwards to getSize().
 */
package kotlin.collections;

import java.util.AbstractCollection;
import java.util.Collection;

import markers.MutableCollectionMarker;

public abstract class e_2 extends AbstractCollection implements Collection, MutableCollectionMarker {
    protected e_2() {
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public abstract boolean add(Object element);

    public abstract int getSize();

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final int size() {
        return getSize();
    }
}
