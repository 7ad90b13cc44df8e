/*
 * Exposes kotlin.Unit's singleton as a static field for Java callers; the private constructor
 * stops the class from being instantiated.
 */
package runtime;

/**
 * Names kotlin.Unit for the decompiled sequence code: INSTANCE is that same object.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
