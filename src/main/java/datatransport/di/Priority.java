/*
 * Immutable wrapper around a single integer priority value.
 */
package datatransport.di;

public final class Priority {
    public final int value;

    public Priority(int value) {
        this.value = value;
    }
}
