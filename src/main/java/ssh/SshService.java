package ssh;

/** The SSH VPN service as the state receiver sees it; implemented by SshVpnService. */
public interface SshService {
    /**
     * Ends the service's connection. This is the only operation this view of the service exposes.
     */
    void disconnect();
}
