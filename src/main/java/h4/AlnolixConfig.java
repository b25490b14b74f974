package h4;

/**
 * What the DNSTT client is started with: the resolver (0.0.0.0 = the system's), the server's
 * public key, the tunnel domain, the SSH server behind it, and the local port it listens on.
 */
public final class AlnolixConfig {
    public final String dnsServer;
    public final String pubKey;
    public final String domain;
    public final String host;
    public final int localPort;

    /**
     * Stored unchecked: no field is tested for null, and localPort gets no range check against 1
     * to 65535.
     */
    public AlnolixConfig(String dnsServer, String pubKey, String domain, String host, int localPort) {
        this.dnsServer = dnsServer;
        this.pubKey = pubKey;
        this.domain = domain;
        this.host = host;
        this.localPort = localPort;
    }
}
