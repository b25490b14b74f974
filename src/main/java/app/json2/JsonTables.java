package app.json2;

/**
 * Abstract, so never instantiated directly; it only carries static state.
 */
public abstract class JsonTables {
    // JsonKind ordinal -> branch of the kind switch in JsonString.render.
    public static final int[] table = new int[JsonKind.values().length];

    static {
        table[JsonKind.STRING.ordinal()] = 1;
        table[JsonKind.NUMBER.ordinal()] = 2;
        table[JsonKind.BOOLEAN.ordinal()] = 3;
    }
}
