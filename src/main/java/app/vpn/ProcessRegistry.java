package app.vpn;

/** The SSH service's running pdnsd process, whose output BackgroundTaskRunner(2) copies to the log. */
public final class ProcessRegistry {
    public static volatile Process pdnsd;

    private ProcessRegistry() {}
}
