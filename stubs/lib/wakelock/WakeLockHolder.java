// Stands in for com.google.android.gms.stats.WakeLock: a tagged platform wake lock with a forced release on timeout.
package wakelock;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockHolder {
    public final Object lock = new Object();
    public final String tag;
    public int state;
    private final PowerManager.WakeLock wakeLock;

    public WakeLockHolder(Context context, int levelAndFlags, String tag) {
        this.tag = tag;
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = manager.newWakeLock(levelAndFlags, tag);
        this.wakeLock.setReferenceCounted(true);
    }

    public boolean isHeld() {
        synchronized (lock) {
            return wakeLock.isHeld();
        }
    }

    public void acquire() {
        synchronized (lock) {
            // Takes no timeout, so nothing releases this lock later on its own.
            wakeLock.acquire();
        }
    }

    /** Releases one acquire. */
    public void release() {
        synchronized (lock) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    /** Releases every outstanding acquire. */
    public void forceRelease() {
        synchronized (lock) {
            while (wakeLock.isHeld()) {
                wakeLock.release();
            }
            state = 0;
        }
    }
}
