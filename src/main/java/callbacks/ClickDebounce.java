/*
 * Abstract holder of a single package-visible static timestamp, zero until assigned.
 */
package callbacks;

public abstract class ClickDebounce {
    static long lastClickTimestamp;
}
