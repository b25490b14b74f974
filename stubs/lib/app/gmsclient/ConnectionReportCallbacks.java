// Stands in for BaseGmsClient.ConnectionProgressReportCallbacks (type only: handed to a client's connect).
package app.gmsclient;

public interface ConnectionReportCallbacks {
}
