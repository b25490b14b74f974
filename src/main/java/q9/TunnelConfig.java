package q9;

/** What the Hysteria tun is started with once the client is up: its name, the SOCKS address and the UDPGW port ("" = none). */
public final class TunnelConfig {
    public final String name;
    public final String socksAddress;
    public final String udpgwPort;

    /**
     * All three values are stored as given; nothing is checked or parsed here.
     */
    public TunnelConfig(String name, String socksAddress, String udpgwPort) {
        this.name = name;
        this.socksAddress = socksAddress;
        this.udpgwPort = udpgwPort;
    }
}
