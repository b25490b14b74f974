/*
 * A serializable supplier that always returns the one object it was given, null included, with
 * equality and hashing based on that object.
 */
package app.util4;

import java.io.Serializable;
import java.util.Objects;

public final class InstanceSupplier implements Supplier, Serializable {
    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    public final Object get() {
        return this.instance;
    }

    public final int hashCode() {
        // Objects.hash over one value gives 31 plus that value's hash, or 31 for null, so equal
        // instances hash equally.
        return Objects.hash(instance);
    }

    public final boolean equals(Object other) {
        if (other instanceof InstanceSupplier) {
            InstanceSupplier instanceSupplier = (InstanceSupplier) other;
            return Objects.equals(instance, instanceSupplier.instance);
        }
        return false;
    }

    public final String toString() {
        return "Suppliers.ofInstance(" + instance + ")";
    }
}
