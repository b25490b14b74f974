// Stands in for okhttp3.internal.http2.Settings under its shrunk name (final there): hands on to a real Settings.
package ad;

import okhttp3.internal.http2.Settings;

public final class d0_2 {
    public final Settings settings;

    public d0_2() {
        this(new Settings());
    }

    public d0_2(Settings settings) {
        this.settings = settings;
    }

    /** merge: the other's set values override these. */
    public void b(d0_2 other) {
        settings.merge(other.settings);
    }

    /** initialWindowSize. */
    public int a() {
        return settings.getInitialWindowSize();
    }
}
