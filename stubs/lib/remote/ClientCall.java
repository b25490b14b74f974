// Stands in for GMS RemoteCall: runs one call on the connected client and completes the TaskCompletionSource.
package remote;

public interface ClientCall {
    void accept(Object client, Object source);
}
