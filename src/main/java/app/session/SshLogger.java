package app.session;

import status.StatusLogger;

/** The SSH tunnel's log; also where the DNSTT helper's error lines end up. */
public final class SshLogger extends StatusLogger {
    public SshLogger() {
        // Named after SshVpnService, the service whose tunnel this logger records.
        super("SshVpnService");
    }
}
