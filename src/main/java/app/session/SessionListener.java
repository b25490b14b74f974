package app.session;

import status.StatusLogger;

/** The SSH tunnel's log; also where the DNSTT helper's error lines end up. */
public final class SessionListener extends StatusLogger {
    public SessionListener() {
        super("SshVpnService");
    }
}
