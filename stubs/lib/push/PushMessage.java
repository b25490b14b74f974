// Stand-in for com.google.firebase.messaging.RemoteMessage: the message's extras and its lazily built data map.
package push;

import android.os.Bundle;

import androidx.collection.ArrayMap;

public final class PushMessage {
    public final Bundle bundle;
    /** Filled from the bundle by the first reader (DtFirebaseMessagingService.c). */
    public ArrayMap<String, String> data;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
