// Stands in for GMS measurement's preferences: the stored trigger-URI sources and their timestamps.
package measure;

import android.os.Bundle;
import android.util.SparseArray;

public class PrefsStore {
    public final BundlePref uriSourcePref = new BundlePref();

    /** The stored source -> timestamp pairs ("uriSources" / "uriTimestamps" parallel arrays). */
    public SparseArray uriSources() {
        SparseArray<Long> out = new SparseArray<>();
        Bundle stored = uriSourcePref.get();
        int[] sources = stored.getIntArray("uriSources");
        long[] timestamps = stored.getLongArray("uriTimestamps");
        if (sources != null && timestamps != null) {
            for (int i = 0; i < sources.length && i < timestamps.length; i++) {
                out.put(sources[i], timestamps[i]);
            }
        }
        return out;
    }

    public static final class BundlePref {
        private Bundle value = new Bundle();

        public synchronized Bundle get() {
            return value;
        }

        public synchronized void put(Bundle bundle) {
            value = bundle != null ? bundle : new Bundle();
        }
    }
}
