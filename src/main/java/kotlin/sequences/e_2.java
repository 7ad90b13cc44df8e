/*
 * Sequence that also exposes drop and take, each returning another Sequence.
 */
package kotlin.sequences;

import java.util.Iterator;

public interface e_2<T> extends Sequence<T> {
    Sequence<T> drop(int n);

    @Override
    Iterator<T> iterator();

    Sequence<T> take(int n);
}
