/*
 * Defines four log levels, with ordinals rising from DEBUG to NONE.
 */
package logging;

public enum LogLevel {
    DEBUG,
    INFO,
    ERROR,
    NONE;

    LogLevel() {}
}
