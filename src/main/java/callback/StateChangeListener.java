package callback;

/**
 * The generated bindings' text callback (data binding's OnTextChanged.Listener). The two main
 * layouts name the handler onTextChanged and handleTextCallback; each overrides the one it declares.
 */
public interface StateChangeListener {

    default void onTextChanged(int sourceId, String text) {
        handleTextCallback(sourceId, text);
    }

    /**
     * An implementation must override at least one of the two methods; with neither, both throw
     * for every source.
     */
    default void handleTextCallback(int sourceId, String text) {
        throw new UnsupportedOperationException("no text handler for source " + sourceId);
    }
}
