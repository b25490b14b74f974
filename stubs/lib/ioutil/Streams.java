// Stands in for Crashlytics' CommonUtils.closeOrLog.
package ioutil;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class Streams {
    private Streams() {
    }

    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
