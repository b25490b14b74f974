/*
 * An exception that carries a ConnectionResult, which is checked on construction.
 */
package app.connection;

import common.ConnectionResult;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionResult connectionResult;

    public ResolvableConnectionException(ConnectionResult result) {
        // The condition holds only for a nonzero status code with a resolution. The result's
        // fields are read here, so a null result cannot get through.
        ConnectionChecks.check(
                "ResolvableConnectionException can only be created with a connection result " +
                        "containing a resolution.",
                result.statusCode != 0 && result.resolution != null);
        this.connectionResult = result;
    }
}
