// Stands in for several shrunk classes sharing this one name: Glide's FactoryPools pool and ActiveResources reference queue, Crashlytics' HttpGetRequest headers, DataTransport's TransportContext.Builder and a firebase-encoders JSON encoder.
package app.core;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.ref.ReferenceQueue;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.collection.ObjectQueue;
import app.common.ObjectFactory;
import app.util.Provider;
import refs.PooledRef;
import runtime.TransportContext;
import transport.Priority;

public class Pool {
    // FactoryPools pool: released objects are reset and kept for reuse.
    public final ObjectQueue queue;
    public final Provider provider;
    public final ObjectFactory resetter;

    // ActiveResources: weak references to resources in use, queued once collected.
    public final ReferenceQueue<Object> references = new ReferenceQueue<>();
    public final Map<Object, PooledRef> active = new ConcurrentHashMap<>();

    // HttpGetRequest headers.
    public final Map<String, String> headers = new HashMap<>();

    // TransportContext.Builder.
    public String backendName;
    public Priority priority;
    public byte[] extras;

    public Pool(ObjectQueue queue, Provider provider, ObjectFactory resetter) {
        this.queue = queue;
        this.provider = provider;
        this.resetter = resetter;
    }

    public Pool() {
        this(null, null, null);
    }

    // app.util4.IntBooleanConfig: an int key with its boolean setting.
    public int key;
    public boolean enabled;

    public Pool(int key, boolean enabled) {
        this(null, null, null);
        this.key = key;
        this.enabled = enabled;
    }

    /** FactoryPool.release, or ActiveResources.cleanupActiveReference for a collected reference. */
    public boolean release(Object item) {
        if (item instanceof PooledRef) {
            // Only removes the entry; Glide also hands a cacheable resource to its release
            // listener.
            return active.remove(((PooledRef) item).key, item);
        }
        resetter.reset(item);
        return queue.offer(item);
    }

    /** ActiveResources.shutdown (LazyFactory kind 12): drops every tracked reference. */
    public void n() {
        active.clear();
    }

    public Pool setHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public Pool setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public TransportContext build() {
        // No required-field check here; the AutoValue builder throws on missing backendName or
        // priority.
        return new app.model.TransportContext(backendName, extras, priority);
    }

    /** Writes the object as JSON to the stream. */
    public void encode(Object value, OutputStream stream) throws IOException {
        Writer writer = new OutputStreamWriter(stream, StandardCharsets.UTF_8);
        new Gson().toJson(value, writer);
        writer.flush();
    }
}
