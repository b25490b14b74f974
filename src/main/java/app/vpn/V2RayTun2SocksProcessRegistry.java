package app.vpn;

/** The V2Ray service's running tun2socks process (output read by BackgroundTaskRunner(7)). */
public final class V2RayTun2SocksProcessRegistry {
    public static volatile Process tun2socks;

    private V2RayTun2SocksProcessRegistry() {}
}
