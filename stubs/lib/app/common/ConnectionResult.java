// Alias: the shrunk code's second name for common.ConnectionResult.
package app.common;

public class ConnectionResult extends common.ConnectionResult {
    public ConnectionResult(int statusCode) {
        super(statusCode);
    }
}
