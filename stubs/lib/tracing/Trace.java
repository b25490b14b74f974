// Stands in for io.perfmark task tracing as the shrunk code calls it: begin() is PerfMark.traceTask, current its TaskCloseable (R8 reduced its empty close() to a null check).
package tracing;

import io.perfmark.PerfMark;
import io.perfmark.TaskCloseable;

public final class Trace {
    public static volatile TaskCloseable current;

    private Trace() {}

    public static void begin() {
        current = PerfMark.traceTask("AbstractStream.request");
    }
}
