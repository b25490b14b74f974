package app.coroutine;

/**
 * Element type of the latest-values array that a Flow combine() fills (LazyFactory kind 9 makes
 * the array, one null slot per flow); each slot holds the last value its flow emitted.
 */
public final class CombinedItem {
    public final Object value;

    /**
     * The value may itself be null; a wrapped null still differs from an empty slot.
     */
    public CombinedItem(Object value) {
        this.value = value;
    }
}
