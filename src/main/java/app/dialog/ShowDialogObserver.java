package app.dialog;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.viewmodel.ConsumableValue;

/**
 * Shows a dialog once for each one-shot event (ConsumableValue) of the live data it observes;
 * anything else set on that live data is no request to show it.
 */
public final class ShowDialogObserver implements Observer {
    public final Dialog dialog;

    public ShowDialogObserver(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object value) {
        // LiveData hands its last value to new or restarted observers. The consumed check keeps
        // that replay from showing the dialog a second time.
        if (value instanceof ConsumableValue && !((ConsumableValue) value).consumed) {
            ((ConsumableValue) value).take();
            dialog.show();
        }
    }
}
