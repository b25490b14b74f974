/*
 * Measures time elapsed since a single start, using System.nanoTime so that changes to the wall
 * clock do not affect it. Nothing here stops it once started, and before start both readings are
 * zero. toString scales the reading to the largest unit with at least one whole unit elapsed and
 * prints four significant digits.
 */
package app.util4;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public boolean running;
    public long startTick;

    public final void start() {
        // A second start fails the checkState with this message and leaves startTick unchanged.
        com.bumptech.glide.d_2.checkState("This stopwatch is already running.", !this.running);
        this.running = true;
        this.startTick = System.nanoTime();
    }

    public final String toString() {
        long elapsed;

        if (running) {
            elapsed = System.nanoTime() - startTick;
        } else {
            elapsed = 0;
        }

        // pick the largest unit in which at least one whole unit has elapsed
        TimeUnit unit = TimeUnit.DAYS;
        TimeUnit nanos = TimeUnit.NANOSECONDS;
        // Each test converts with truncation, so 59 minutes show as minutes rather than hours;
        // zero elapsed falls through to nanoseconds.
        if (unit.convert(elapsed, nanos) <= 0) {

            if (TimeUnit.HOURS.convert(elapsed, nanos) > 0) {
                unit = TimeUnit.HOURS;
            } else {
                if (TimeUnit.MINUTES.convert(elapsed, nanos) > 0) {
                    unit = TimeUnit.MINUTES;
                } else {
                    if (TimeUnit.SECONDS.convert(elapsed, nanos) > 0) {
                        unit = TimeUnit.SECONDS;
                    } else {
                        if (TimeUnit.MILLISECONDS.convert(elapsed, nanos) > 0) {
                            unit = TimeUnit.MILLISECONDS;
                        } else {
                            if (TimeUnit.MICROSECONDS.convert(elapsed, nanos) > 0) {
                                unit = TimeUnit.MICROSECONDS;
                            } else {
                                unit = nanos;
                            }
                        }
                    }
                }
            }
        }

        String suffix;
        switch (unit) {
            case NANOSECONDS:
                suffix = "ns";
                break;
            case MICROSECONDS:
                suffix = "\u03bcs";
                break;
            case MILLISECONDS:
                suffix = "ms";
                break;
            case SECONDS:
                suffix = "s";
                break;
            case MINUTES:
                suffix = "min";
                break;
            case HOURS:
                suffix = "h";
                break;
            case DAYS:
                suffix = "d";
                break;
            default:
                throw new AssertionError();
        }
        // Divides by the number of nanoseconds in one unit and formats with %.4g in Locale.ROOT,
        // so the decimal point is always '.'. For example, 1,500,000 ns picks milliseconds and
        // prints "1.500 ms", and 0 prints "0.000 ns".
        return ((new StringBuilder()).append(String.format(Locale.ROOT, "%.4g", elapsed / (double) TimeUnit.NANOSECONDS.convert(1L, unit))).append(" ")).append(suffix).toString();
    }

    public final long elapsed() {
        TimeUnit targetUnit = TimeUnit.NANOSECONDS;
        long elapsed = 0L;
        if (running) {
            elapsed = System.nanoTime() - startTick;
        }

        // Converting nanoseconds to nanoseconds leaves the value as it is, so this returns raw
        // nanoseconds, or 0 when not running.
        return targetUnit.convert(elapsed, targetUnit);
    }
}
