// Stands in for the unidentified shrunk holder whose `entries` field app.ipc.DispatchTask kind 14 reads (type only).
package rpc;

public class ClassRegistry {
    public Object entries;
}
