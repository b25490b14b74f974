package app.vpn;

/** The V2Ray service's running pdnsd process (output read by BackgroundTaskRunner(6)). */
public final class V2RayProcessRegistry {
    public static volatile Process pdnsd;

    private V2RayProcessRegistry() {}
}
