/*
 * Exception that carries a list of throwables and passes that list unchanged to the
 * MultipleCausesException constructor.
 */
package exceptions;

import java.util.List;

import errors.MultipleCausesException;

public class CompositeException extends MultipleCausesException {
    private static final long serialVersionUID = 1;

    public CompositeException(List<Throwable> exceptions) {
        super(exceptions);
    }
}
