/*
 * The present case of Optional: it wraps one reference, isPresent is always true, and get returns
 * that reference.
 */
package app.util4;

public final class Present extends Optional {

    public final Object reference;

    public Present(Object reference) {
        this.reference = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return reference;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Present) {
            Present present = (Present) object;
            // Two Present objects are equal when their references are equal by equals.
            return reference.equals(present.reference);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adds a fixed nonzero constant to the reference's hash, so Present(x) never hashes the
        // same as x itself.
        return 0x598df91c + reference.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.of(" + reference + ")";
    }
}
