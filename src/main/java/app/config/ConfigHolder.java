package app.config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/** Picks the local port of the SSH SOCKS forwarder that tun2socks is pointed at. */
public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();

    /** A port free on the loopback interface right now, or 1080 when none can be probed. */
    public Object create() {
        // Port 0 lets the system pick a free loopback port. The probe socket closes on return, so
        // the port is only free at that moment.
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return probe.getLocalPort();
        } catch (IOException e) {
            // Falls back to the usual SOCKS port when probing fails.
            return 1080;
        }
    }
}
