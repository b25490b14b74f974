package listener;

import android.view.View;

/**
 * The generated bindings' click listener (data binding's OnClickListener): a click on the view
 * calls back into the binding with the id the binding gave this listener.
 */
public final class ClickListener implements View.OnClickListener {
    public final BindingCallback listener;
    public final int sourceId;

    public ClickListener(BindingCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // Enters the chain at onClick, so whichever name the binding overrides still gets
        // sourceId.
        listener.onClick(sourceId);
    }
}
