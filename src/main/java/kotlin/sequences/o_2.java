/*
 * Abstract producer for coroutine-driven sequences. Subclasses implement yield and the Iterator
 * form of yieldAll, and the Iterable and Sequence overloads delegate to that form. When it returns
 * the suspension marker, they pass the marker back.
 */
package kotlin.sequences;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import runtime.Unit;

public abstract class o_2<T> {
    public abstract Object yield(T t, Continuation<? super Unit> continuation);

    public abstract Object yieldAll(Iterator<? extends T> it, Continuation<? super Unit> continuation);

    public final Object yieldAll(Iterable<? extends T> iterable, Continuation<? super Unit> continuation) {
        // An empty collection has nothing to yield
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            // Non-Collection iterables are always handed on, since only Collection offers isEmpty
            // here.
            Object it = yieldAll(iterable.iterator(), continuation);
            // Returning the suspended marker tells the caller the coroutine paused; any other
            // result means completion, reported as Unit.
            if (it == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return it;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object yieldAll(Sequence<? extends T> sequence, Continuation<? super Unit> continuation) {
        Object it = yieldAll(sequence.iterator(), continuation);
        if (it == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return it;
        }
        return Unit.INSTANCE;
    }
}
