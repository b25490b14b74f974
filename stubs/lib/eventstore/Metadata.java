// Stands in for SQLiteEventStore.Metadata: one name/value row of an event's metadata.
package eventstore;

import java.util.Objects;

public final class Metadata {
    public final String name;
    public final String value;

    public Metadata(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Metadata && Objects.equals(name, ((Metadata) other).name) && Objects.equals(value, ((Metadata) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }
}
