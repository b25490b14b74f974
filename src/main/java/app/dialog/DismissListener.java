package app.dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * Dismiss listener of the fragment-owned dialogs: kind 0 (CheckUserDialog) leaves the loading
 * state, so the next check starts from a clean dialog; kind 1 (NotificationDialogFragment) drops
 * the shown picture, so the next notification does not show a stale one.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {

    public final int kind;
    public final Object owner;

    public DismissListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kind 0 casts the owner to CheckUserDialog; any other kind casts it to
        // NotificationDialogFragment.
        if (this.kind == 0) {
            MessageDialog dialog = ((CheckUserDialog) this.owner).dialog;
            // Skipped when the owner holds no dialog.
            if (dialog != null) {
                dialog.reset();
            }
            return;
        }
        ConfirmDialog dialog = ((NotificationDialogFragment) this.owner).dialog;
        if (dialog != null) {
            // The image is cleared as well as hidden, so the old picture is not kept in the view.
            dialog.binding.iconView.setImageDrawable(null);
            dialog.binding.iconView.setVisibility(View.GONE);
        }
    }
}
