/*
 * Singleton empty sequence: drop and take return the same instance for any n, and iteration uses
 * the shared empty iterator.
 */
package kotlin.sequences;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

final class g_2 implements Sequence, e_2 {
    public static final g_2 INSTANCE = new g_2();

    @Override
    public g_2 drop(int n) {
        return INSTANCE;
    }

    @Override
    public g_2 take(int n) {
        return INSTANCE;
    }

    private g_2() {
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
