// Stands in for the VersionExtractor lambdas of Firebase's LibraryVersionComponent (kind picks which value is read from the Context).
package registrar;

public final class LibraryVersionExtractor {
    public final int kind;

    public LibraryVersionExtractor(int kind) {
        this.kind = kind;
    }
}
