// Stands in for kotlinx.coroutines.Dispatchers with Default read as the field defaultDispatcher.
package scope;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class Dispatchers {
    private Dispatchers() {}

    public static final DefaultScheduler defaultDispatcher = (DefaultScheduler) kotlinx.coroutines.Dispatchers.getDefault();
}
