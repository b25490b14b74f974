// Stands in for com.google.firebase.messaging.EnhancedIntentService: a service that handles each start intent on a worker thread and stops when idle.
package messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class EnhancedIntentService extends Service {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Object lock = new Object();
    private int lastStartId;
    private int runningTasks;

    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            lastStartId = startId;
            runningTasks++;
        }
        if (intent == null) {
            finishTask(null);
            return START_NOT_STICKY;
        }
        executor.execute(() -> {
            try {
                handleIntent(intent);
            } finally {
                finishTask(intent);
            }
        });
        return START_REDELIVER_INTENT;
    }

    /** One start intent is done; the service stops once none is left. */
    public void finishTask(Intent intent) {
        // Unlike FCM's finishTask, this never releases the wake lock held for a wakeful intent.
        synchronized (lock) {
            runningTasks--;
            if (runningTasks == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
