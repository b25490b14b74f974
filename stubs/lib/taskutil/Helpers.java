// Stands in for a shrunk name R8 gave two outlined helpers: GMS Tasks.forResult and Bundle.getBundle (SavedStateRegistry).
package taskutil;

import android.os.Bundle;

import tasks.Task;

public final class Helpers {
    private Helpers() {
    }

    public static Task completed(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    public static Bundle bundleOf(Bundle state, String key) {
        return state.getBundle(key);
    }
}
