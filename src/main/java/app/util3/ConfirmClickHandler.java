package app.util3;

import android.view.View;

import androidx.datastore.preferences.protobuf.d_2;

import app.dialog.AppDialogFragment;
import app.dialog.ConfirmDialog;
import app.viewmodel.AppConfigViewModel;

import kotlin.Lazy;

/**
 * Confirm button of a ConfirmDialog. Kind 2 is the clear-data dialog of AppDialogFragment: the
 * confirmation goes out as AppConfigViewModel.dismissDialogEvent, whose observer there
 * (ClearDataHandler 0) closes the dialog, clears the data and restarts the app. Other kinds only
 * close the dialog.
 */
public final class ConfirmClickHandler implements View.OnClickListener {

    public final AppDialogFragment fragment;
    public final int kind;
    public final ConfirmDialog dialog;

    public ConfirmClickHandler(AppDialogFragment fragment, int kind, ConfirmDialog dialog) {
        this.fragment = fragment;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 2 does not dismiss here; the event's observer closes the dialog.
        if (this.kind == 2) {
            // The view model sits behind a Lazy and is created on its first use.
            d_2.postEvent(null, ((AppConfigViewModel) ((Lazy) this.fragment.appViewModel).getValue()).dismissDialogEvent);
            return;
        }
        this.dialog.dismiss();
    }
}
