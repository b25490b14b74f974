package app.vpn;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

/**
 * Seam around VpnService.Builder.establish() (with the app left out of its own VPN, which needs the
 * system package manager): Robolectric (4.18.1) shadows only prepare() and protect(), so a test
 * installs a provider that hands out a descriptor of its own.
 */
public interface TunProvider {
    ParcelFileDescriptor establish(VpnService service, VpnService.Builder builder);

    TunProvider SYSTEM = (service, builder) -> {
        try {
            builder.addDisallowedApplication(service.getPackageName());
        } catch (Exception e) {
            // Without it the tunnel's own socket would loop through the tun.
            throw new IllegalStateException("cannot exclude the app from its VPN", e);
        }
        return builder.establish();
    };

    final class Holder {
        public static volatile TunProvider current = SYSTEM;

        private Holder() {}
    }
}
