package listener;

/**
 * The generated bindings' click callback (data binding's OnClickListener.Listener). The bindings
 * name their handler differently (onClick, onClickItem, handleCallback, clearEntries), so each name
 * hands on to the next and every binding overrides the one it declares.
 */
public interface BindingCallback {

    default void onClick(int sourceId) {
        onClickItem(sourceId);
    }

    default void onClickItem(int sourceId) {
        handleCallback(sourceId);
    }

    default void handleCallback(int sourceId) {
        clearEntries(sourceId);
    }

    /**
     * End of the chain: a binding that overrides none of the four names fails on its first click.
     */
    default void clearEntries(int sourceId) {
        throw new UnsupportedOperationException("no click handler for source " + sourceId);
    }
}
