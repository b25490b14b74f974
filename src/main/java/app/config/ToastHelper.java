package app.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

// Short toasts from any thread.
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showToast(final Context context, final String message) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        };
        // Toasts are made on the main thread. Callers already on it show at once; other threads
        // post to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /**
     * Same as showToast.
     */
    public static void show(Context context, String message) {
        showToast(context, message);
    }
}
