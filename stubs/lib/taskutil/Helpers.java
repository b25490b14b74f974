// Stands in for a shrunk name R8 gave two outlined helpers: GMS Tasks.forResult and Bundle.getBundle (SavedStateRegistry).
package taskutil;

import android.os.Bundle;

import tasks.Job;

public final class Helpers {
    private Helpers() {
    }

    public static Job completed(Object result) {
        Job job = new Job();
        job.setResult(result);
        return job;
    }

    public static Bundle bundleOf(Bundle state, String key) {
        return state.getBundle(key);
    }
}
