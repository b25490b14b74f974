/*
 * Immutable pair made of a string key and a string value.
 */
package datatransport.di;

public final class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
