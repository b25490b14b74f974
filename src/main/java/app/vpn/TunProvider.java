package app.vpn;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

/**
 * Seam around VpnService.Builder.establish(): Robolectric (4.18.1) shadows only prepare() and
 * protect(), so a test installs a provider that hands out a descriptor of its own.
 */
public interface TunProvider {
    ParcelFileDescriptor establish(VpnService.Builder builder);

    TunProvider SYSTEM = VpnService.Builder::establish;

    final class Holder {
        public static volatile TunProvider current = SYSTEM;

        private Holder() {}
    }
}
