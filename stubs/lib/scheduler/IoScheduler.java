// Stands in for kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under its shrunk name.
package scheduler;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class IoScheduler {
    private IoScheduler() {}

    public static final DefaultIoScheduler INSTANCE = DefaultIoScheduler.INSTANCE;
}
