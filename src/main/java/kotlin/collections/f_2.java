/*
 * Abstract mutable list base: subclasses supply getSize(), removeAt(), add(int, Object) and set(),
 * while the final size() and remove(int) forward to them.
 */
package kotlin.collections;

import java.util.AbstractList;
import java.util.List;

import markers.MutableListMarker;

public abstract class f_2 extends AbstractList implements List, MutableListMarker {
    protected f_2() {
    }

    @Override // java.util.AbstractList, java.util.List
    public abstract void add(int index, Object element);

    public abstract int getSize();

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int index) {
        return removeAt(index);
    }

    public abstract Object removeAt(int index);

    @Override // java.util.AbstractList, java.util.List
    public abstract Object set(int index, Object element);

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final int size() {
        return getSize();
    }
}
