/*
 * Abstract mutable set base: subclasses supply getSize() and add(), while the final size() always
 * forwards to getSize().
 */
package kotlin.collections;

import java.util.AbstractSet;
import java.util.Set;

import markers.MutableSetMarker;

public abstract class h_2 extends AbstractSet implements Set, MutableSetMarker {
    protected h_2() {
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public abstract boolean add(Object element);

    public abstract int getSize();

    @Override // java.util.AbstractSet, java.util.Set
    public final int size() {
        return getSize();
    }
}
