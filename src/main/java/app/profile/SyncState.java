package app.profile;

import java.util.List;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Synchronization state management.
 */
public abstract class SyncState {

    /**
     * Static and unsynchronized, so this flag is shared across the whole process.
     */
    public static boolean enabled;

    public static final List queue = null;

    // Native registration and static initialization
    static {
        Protect.registerNativesForClass(30, SyncState.class);
        Hidden0.special_clinit_30_00(SyncState.class);
    }
}
