// Stands in for io.grpc.okhttp.internal.framed.Settings as the frame logger reads it: isSet and the values by id, read from the real settings.
package handlers;

import io.grpc.okhttp.internal.framed.Settings;

public final class TextChangeHandler {
    private static final int COUNT = 10;

    public final Settings settings;
    /**
     * Copied once here; isSet reads the live settings.
     */
    public final int[] values = new int[COUNT];

    public TextChangeHandler(Settings settings) {
        this.settings = settings;
        for (int id = 0; id < COUNT; id++) {
            if (settings.isSet(id)) {
                values[id] = settings.get(id);
            }
        }
    }

    public boolean isSet(int id) {
        return settings.isSet(id);
    }
}
