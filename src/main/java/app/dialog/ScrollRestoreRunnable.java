/*
 * Scrolls ConfigDialogFragment's NestedScrollView to a saved offset when run, typically after
 * being posted to that view.
 */
package app.dialog;

import androidx.core.widget.NestedScrollView;

import app.binding.ListContentBinding;

public final class ScrollRestoreRunnable implements java.lang.Runnable {

    public final ConfigDialogFragment owner;

    public final int scrollX;

    public final int scrollY;

    public ScrollRestoreRunnable(ConfigDialogFragment fragment, int x, int y) {
        this.owner = fragment;
        this.scrollX = x;
        this.scrollY = y;
    }

    /**
     * The binding is read when the runnable runs, not when it was posted, so a binding or scroll
     * view cleared in the meantime makes this a no-op.
     */
    @Override
    public final void run() {
        NestedScrollView nestedScrollView;
        ListContentBinding listContentBinding = this.owner.binding;
        if (listContentBinding != null
                && (nestedScrollView = listContentBinding.scrollView) != null) {
            nestedScrollView.scrollTo(this.scrollX, this.scrollY);
        }
    }
}
