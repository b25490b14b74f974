// Alias: the shrunk code's second name for runtime.TransportContext.
package app.model;

public class TransportContext extends runtime.TransportContext {
    public TransportContext(String backendName, byte[] extras, transport.Priority priority) {
        super(backendName, extras, priority);
    }
}
