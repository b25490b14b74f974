package app.vpn;

/** The SSH service's running tun2socks process (output read by BackgroundTaskRunner(3)). */
public final class Tun2SocksProcessRegistry {
    public static volatile Process tun2socks;

    private Tun2SocksProcessRegistry() {}
}
