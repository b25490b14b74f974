// Stands in for the companion of androidx.datastore.core.SingleProcessDataStore: the files that have an active store.
package u0;

import java.util.LinkedHashSet;
import java.util.Set;

public final class g0_2 {

    /** activeFiles: absolute paths of the files a store is open on */
    public static final Set<String> d = new LinkedHashSet<>();

    /** activeFilesLock */
    public static final Object e = new Object();

    private g0_2() {
    }
}
