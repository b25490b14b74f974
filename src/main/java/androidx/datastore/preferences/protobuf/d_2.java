package androidx.datastore.preferences.protobuf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ConsumableValue;

/**
 * The app's small static helpers that the shrinker filed under this package name (not datastore):
 * posting one-shot events and string concatenation.
 */
public final class d_2 {

    private d_2() {
    }

    /** Publishes value as a one-shot event; bridge and worker threads post, the main thread sets. */
    @SuppressWarnings("unchecked")
    public static void postEvent(Object value, MutableLiveData liveData) {
        ConsumableValue event = new ConsumableValue(value);
        // setValue only works on the main thread, so other threads use postValue. That delivers
        // later, and if several posts land before delivery, observers see only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(event);
        } else {
            liveData.postValue(event);
        }
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        // Appends to the caller's builder, so its earlier contents lead the result and the builder
        // keeps the appended text afterwards.
        return builder.toString();
    }
}
