// Stands in for okhttp3.internal.concurrent.TaskQueue's execute helper under its shrunk name.
package wc;

import okhttp3.internal.concurrent.TaskQueue;

public final class c_2 {
    private c_2() {}

    /** queue.execute(name) { block() } */
    public static void b(TaskQueue queue, String name, functions.Supplier block) {
        queue.execute(name, 0L, true, () -> {
            block.b();
            return kotlin.Unit.INSTANCE;
        });
    }
}
