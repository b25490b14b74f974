// Stands in for R8-outlined helpers of generated equals/hashCode/toString code: hash folding and one-call string building.
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    /** One step of a generated hashCode: (hash + value) * multiplier. */
    public static int addHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** The same step for a non-null String field. */
    public static int addStringHash(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String appendAndBuild(StringBuilder builder, String value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }
}
