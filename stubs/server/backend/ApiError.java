// Part of the backend stand-in (see BackendServer): a refusal, sent as {code, msg} with no data.
package backend;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    static final int LOGGED_OUT = 401;

    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** A plain refusal (code 500) with a message the app shows as a toast. */
    static ApiError of(String msg) {
        return new ApiError(500, msg);
    }
}
