// Stands in for that value's defaults: the fallback emitted when no other value is given.
package app.coroutine;

public final class ConfirmDialogDefaults {
    public static final ConfirmDialog fallback = new ConfirmDialog();

    private ConfirmDialogDefaults() {
    }
}
