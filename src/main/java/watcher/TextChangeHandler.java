package watcher;

import callback.StateChangeListener;

/**
 * The generated bindings' text listener (data binding's OnTextChanged): a new text of the input
 * calls back into the binding with the id the binding gave this listener.
 */
public final class TextChangeHandler implements app.listener.TextChangeHandler {
    public final StateChangeListener listener;
    public final int sourceId;

    public TextChangeHandler(StateChangeListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    /**
     * sourceId is handed back unchanged, which lets one listener tell which input changed.
     */
    @Override
    public void onTextChanged(String text) {
        listener.onTextChanged(sourceId, text);
    }
}
