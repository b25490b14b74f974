package app.dialog;

import android.content.Context;
import android.view.View;

import app.binding.ItemButtonBinding;

/**
 * A MessageDialog that asks for a confirmation: its positive button is the confirm button.
 */
public final class ConfirmDialog extends MessageDialog {

    public ConfirmDialog(Context context, ItemButtonBinding binding) {
        super(context, binding);
    }

    /**
     * The confirm wording maps onto MessageDialog's message, positive text and positive click.
     */
    public void setContentText(CharSequence text) {
        setMessage(text);
    }

    public void setConfirmText(CharSequence text) {
        setPositiveText(text);
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        setOnPositiveClick(listener);
    }

    /** Hides the image under the header, which only a notification with a picture uses. */
    public void hideSubtitle() {
        // GONE, so the hidden image leaves no gap under the header.
        binding.iconView.setVisibility(View.GONE);
    }
}
