// Stands in for com.google.firebase.components.Qualified: a component type with an optional qualifier annotation.
package app.registry;

public final class QualifiedType {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedType(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /** Qualified.unqualified. */
    public static QualifiedType of(Class<?> type) {
        // Null qualifier here; the library uses its Unqualified annotation.
        return new QualifiedType(null, type);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QualifiedType)) {
            return false;
        }
        QualifiedType that = (QualifiedType) other;
        return type.equals(that.type) && java.util.Objects.equals(qualifier, that.qualifier);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + java.util.Objects.hashCode(qualifier);
    }
}
