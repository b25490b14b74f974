/*
 * Turns LiveData deliveries of ConsumableValue into show and dismiss calls on
 * ConfigDialogFragment's dialog. Mode 0 shows the dialog and mode 1 dismisses it. Both run only
 * for a null or not-yet-consumed value, and only when the dialog exists. Any other mode dismisses
 * unconditionally, ignoring consumption.
 */
package app.dialog;

import android.app.Dialog;

import app.viewmodel.ConsumableValue;

import functions.UnaryFunction;
import kotlin.Unit;

public final class DialogVisibilityListener implements UnaryFunction {

    public final ConfigDialogFragment owner;

    public final int mode;

    public DialogVisibilityListener(ConfigDialogFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        ConsumableValue consumableValue = (ConsumableValue) object;
        switch (this.mode) {
            case 0: {
                // A value already marked consumed is ignored, so LiveData's redelivery of its last
                // value to a new observer does not reopen the dialog.
                if (consumableValue == null || !consumableValue.consumed) {
                    ConfigDialogFragment fragment = owner;
                    if (fragment.dialog != null) {
                        if (consumableValue != null) {
                            // take is called only for non-null values, and only for its effect on
                            // the value; what it returns is unused.
                            Void take = (Void) consumableValue.take();
                        }

                        Dialog dialog = fragment.dialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                }
                break;
            }
            case 1: {
                if (consumableValue == null || !consumableValue.consumed) {
                    ConfigDialogFragment fragment = owner;
                    if (fragment.dialog != null) {
                        if (consumableValue != null) {
                            Void take = (Void) consumableValue.take();
                        }

                        Dialog dialog = fragment.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
                break;
            }
            // The dismiss event carries no consumption check, so every delivery, including a
            // redelivered one, dismisses the dialog if it exists.
            default: {
                Dialog dialog2 = owner.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
