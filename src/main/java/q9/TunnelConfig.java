package q9;

/** What the Hysteria tun is started with once the client is up: its name, the SOCKS address and the UDPGW port ("" = none). */
public final class TunnelConfig {
    public final String name;
    public final String firstArgument;
    public final String secondArgument;

    public TunnelConfig(String name, String firstArgument, String secondArgument) {
        this.name = name;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }
}
