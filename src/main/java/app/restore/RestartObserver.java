/*
 * Mirrors the owner's lifecycle into StateRestorer.started: ON_START sets it true, ON_STOP sets it
 * false, and every other event leaves it unchanged.
 */
package app.restore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class RestartObserver implements LifecycleEventObserver {
    /**
     * The restorer whose started flag this observer writes; StateRestorer.register creates the
     * observer with itself.
     */
    public final StateRestorer restorer;

    public RestartObserver(StateRestorer restorer) {
        this.restorer = restorer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.Event onStart = Lifecycle.Event.ON_START;
        StateRestorer restorer = this.restorer;
        if (event == onStart) {
            restorer.started = true;
        }
        else if (event == Lifecycle.Event.ON_STOP){
            restorer.started = false;
        }
    }
}
