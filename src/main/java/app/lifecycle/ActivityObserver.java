package app.lifecycle;

import androidx.lifecycle.Observer;

import com.quatanix.presentation.ui.MainActivity;

/**
 * Kind 1 follows MainViewModel.connected after a config was picked while connected: once the
 * tunnel is down it starts it again with the new config, then stops observing.
 */
public final class ActivityObserver implements Observer<Object> {

    public final int kind;
    public final MainActivity activity;

    public ActivityObserver(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Only FALSE acts. True or null mean the tunnel is still up or unknown, so the observer
        // keeps waiting.
        if (Boolean.FALSE.equals(value)) {
            // The observer is removed before restarting, so later changes to connected cannot
            // start the tunnel a second time.
            this.activity.getMainViewModel().connected.removeObserver(this);
            this.activity.handlePermissionGranted(null);
        }
    }
}
