// Stands in for the observer androidx.activity.ComponentActivity registers on itself: on ON_STOP it cancels the window's pending input events.
package holder;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverTask implements LifecycleEventObserver {

    public final int kind;

    public final Object owner;

    public LifecycleObserverTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP && owner instanceof Activity) {
            Window window = ((Activity) owner).getWindow();
            View decor = window != null ? window.peekDecorView() : null;
            if (decor != null) {
                decor.cancelPendingInputEvents();
            }
        }
    }
}
