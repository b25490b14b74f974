package text;

/** The shrinker's outlined string concatenation, shared by the bindings. */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * A null argument comes out as the text "null" rather than throwing.
     */
    public static String concat(String first, String second) {
        return first + second;
    }
}
