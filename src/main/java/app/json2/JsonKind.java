package app.json2;

/**
 * What a JsonString's text is: a string is written quoted, a number or boolean as it stands.
 */
public enum JsonKind {
    /**
     * Only STRING is quoted. NUMBER and BOOLEAN text goes out as is, so it must already be valid
     * JSON.
     */
    STRING,
    NUMBER,
    BOOLEAN
}
