package app.util4;

import java.io.Serializable;

/**
 * An immutable object that may contain a non-null reference to another object.
 * Each instance of this type either contains a non-null reference, or contains
 * nothing (in which case we say that the reference is "absent"); it is never
 * said to "contain {@code null}".
 */
public abstract class Optional implements Serializable {

    /**
     * Returns {@code true} if this holder contains a (non-null) instance.
     *
     * @return {@code true} if this is a non empty instance
     */
    public abstract boolean isPresent();

    /**
     * Returns the contained instance, which must be present.
     *
     * @return the contained instance
     */
    public abstract Object get();
}
