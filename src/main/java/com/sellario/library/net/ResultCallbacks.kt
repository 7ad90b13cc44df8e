package com.sellario.library.net

/**
 * Hands [value] to a callback whose type argument the forwarder does not know; the value must be
 * of the callback's type.
 */
@Suppress("UNCHECKED_CAST")
fun ResultCallback<*>.deliver(value: Any?) {
    (this as ResultCallback<Any?>).onSuccess(value)
}

/**
 * Hands [value] to an observer whose type argument the forwarder does not know; the value must be
 * of the observer's type.
 */
@Suppress("UNCHECKED_CAST")
fun NetObserver<*>.deliver(value: Any?) {
    (this as NetObserver<Any?>).onSuccess(value)
}
