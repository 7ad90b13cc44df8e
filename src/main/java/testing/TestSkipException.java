/*
 * Unchecked exception carrying a fixed message, with a JUnit assumption violation as its cause.
 */
package testing;

public class TestSkipException extends RuntimeException {
    private static final long serialVersionUID = 1;

    public TestSkipException(org.junit.internal.AssumptionViolatedException cause) {
        super("Test could not be skipped due to other failures", cause);
    }
}
