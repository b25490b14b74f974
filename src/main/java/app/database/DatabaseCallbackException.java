package app.database;

import oa.StringUtils;

public final class DatabaseCallbackException extends RuntimeException {
    public final int callbackName;
    public final Throwable cause;

    /**
     * The throwable is kept both as the superclass cause and in a field, and getCause returns the
     * field.
     */
    public DatabaseCallbackException(int i, Throwable throwable) {
        super(throwable);
        StringUtils.i(i, "callbackName");
        this.callbackName = i;
        this.cause = throwable;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
