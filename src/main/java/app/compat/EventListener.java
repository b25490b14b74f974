/*
 * A single-method callback that receives a ConnectionResult.
 */
package app.compat;

import common.ConnectionResult;

public interface EventListener {
    void onEvent(ConnectionResult result);
}
