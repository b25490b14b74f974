// Stands in for com.google.android.datatransport.runtime.TransportContext: backend name, extras and priority of stored events.
package runtime;

import java.util.Arrays;

import app.core.Pool;
import transport.Priority;

public class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** TransportContext.builder(): a builder with the default priority. */
    public static Pool builder() {
        Pool builder = new Pool();
        builder.priority = Priority.DEFAULT;
        return builder;
    }

    public TransportContext withPriority(Priority priority) {
        return new app.model.TransportContext(backendName, extras, priority);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) other;
        return backendName.equals(that.backendName) && Arrays.equals(extras, that.extras) && priority == that.priority;
    }

    @Override
    public int hashCode() {
        return ((backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ", " + (extras == null ? "" : android.util.Base64.encodeToString(extras, 2)) + ")";
    }
}
