// Stands in for the shrunk StringBuilder outline the solver's toString uses.
package solver;

public final class Text {

    private Text() {
    }

    /** A builder that starts with s. */
    public static StringBuilder startWith(String s) {
        return new StringBuilder(s);
    }
}
