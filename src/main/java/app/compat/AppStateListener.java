/*
 * Declares what a component implements to report its id, its enabled, active and ready state, its
 * subscriptions and feature records, and to receive a tag, a VersionStore callback, connection
 * updates with a subscription set, and stream-request records.
 */
package app.compat;

import features.Feature;
import app.connection.AccountAccessor;
import version.VersionStore;
import app.gmsclient.ConnectionReportCallbacks;

import java.util.Set;

public interface AppStateListener {

    String getId();
    boolean isEnabled();
    Set getSubscriptions();
    void setTag(String tag);
    int getState();
    void setCallback(VersionStore callback);
    void reset();
    void clear();
    boolean isActive();
    boolean isReady();
    Feature[] getRecords();
    void update(AccountAccessor connection, Set subscriptions);
    void addRecord(ConnectionReportCallbacks streamRequestModel);
}
