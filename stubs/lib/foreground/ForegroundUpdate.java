// Stands in for the block androidx.work.impl.utils.WorkForegroundUpdater runs through executeAsync (a () -> Any? lambda there).
package foreground;

import kotlin.jvm.functions.Function0;

public interface ForegroundUpdate extends Function0<Object> {
}
