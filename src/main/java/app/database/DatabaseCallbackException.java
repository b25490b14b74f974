package app.database;

import oa.StringUtils;

public final class DatabaseCallbackException extends RuntimeException {
    public final int callbackName;
    public final Throwable cause;

    /**
     * The throwable is kept both as the superclass cause and in a field, and getCause returns the
     * field.
     */
    public DatabaseCallbackException(int callbackName, Throwable cause) {
        super(cause);
        StringUtils.i(callbackName, "callbackName");
        this.callbackName = callbackName;
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
