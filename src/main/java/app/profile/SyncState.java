/*
 * Holds a static enabled flag and one shared static raw list named queue.
 */
package app.profile;

import java.util.ArrayList;
import java.util.List;

/**
 * Synchronization state management.
 */
public abstract class SyncState {

    public static boolean enabled;

    public static final List queue = new ArrayList();
}
