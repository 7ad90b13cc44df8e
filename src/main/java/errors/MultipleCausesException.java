/*
 * Wraps a list of throwables in one unchecked exception. Its message is the count, for example "3
 * exceptions occurred.", and its cause is the first element. The list is copied and made
 * unmodifiable at construction.
 */
package errors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Carries several errors at once; the first one is the cause and all of them are in getExceptions.
 */
public class MultipleCausesException extends RuntimeException {
    private static final long serialVersionUID = 1;

    private final List<Throwable> exceptions;

    public MultipleCausesException(List<Throwable> exceptions) {
        // An empty list gives a null cause and the message "0 exceptions occurred."
        super(exceptions.size() + " exceptions occurred.", exceptions.isEmpty() ? null : exceptions.get(0));
        this.exceptions = Collections.unmodifiableList(new ArrayList<>(exceptions));
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }
}
