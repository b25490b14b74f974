package app.dialog;

import android.content.Context;

/**
 * The choose-config dialog; ConfigDialogFragment gives it the dialog_config layout as content.
 */
public final class ConfigDialog extends FullWidthDialog {

    /**
     * Adds nothing to FullWidthDialog; its content comes from ConfigDialogFragment.
     */
    public ConfigDialog(Context context) {
        super(context);
    }
}
