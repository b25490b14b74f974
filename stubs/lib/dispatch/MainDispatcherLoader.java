// Stands in for kotlinx.coroutines.internal.MainDispatcherLoader as the shrunk code reads it (dispatcher.immediate as a field).
package dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherLoader {
    private MainDispatcherLoader() {}

    public static final Main dispatcher = new Main(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher);

    public static final class Main {
        public final MainCoroutineDispatcher immediate;

        Main(MainCoroutineDispatcher main) {
            this.immediate = main.getImmediate();
        }
    }
}
