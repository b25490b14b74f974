package host;

/** The service a connect task runs for; implemented by SshVpnService. */
public interface ServiceHost {
    /**
     * A failure to start is thrown to the connect task, not handled here.
     */
    void startTunnel() throws Exception;
}
