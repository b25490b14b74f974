package app.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Closes its dialog on click; kind 0 is a dialog's own default button, kind 1 a button an owner
 * turned into a close button.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds close the dialog the same way; kind only tells the uses apart.
        dialog.dismiss();
    }
}
