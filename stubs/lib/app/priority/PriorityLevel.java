// Stands in for com.google.android.datatransport.runtime.util.PriorityMapping: stored ints to priorities.
package app.priority;

import transport.Priority;

public final class PriorityLevel {
    private PriorityLevel() {
    }

    public static int toValue(Priority priority) {
        return priority.ordinal();
    }

    public static Priority fromValue(int value) {
        Priority[] all = Priority.values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return all[value];
    }
}
