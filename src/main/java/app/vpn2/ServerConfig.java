/*
 * Base class for every server variant. It holds the display name, server address, credentials, two
 * DNS servers and routes, and each subclass must supply its session through createSession. name,
 * serverHost, dns1 and dns2 are checked for null, while username, password and routes are stored
 * without checks and may be null.
 */
package app.vpn2;

import ab.LazyValue;
import app.proxy2.ProxyRequestRunner;
import app.vpn.BackgroundTaskRunner;
import java.util.ArrayList;
import pb.Intrinsics;

public abstract class ServerConfig {
    public final String name;
    public final String serverHost;
    public final int serverPort;
    public final String username;
    public final String password;
    public final String dns1;
    public final String dns2;
    public final ArrayList routes;
    public final int bufferSize;
    public final LazyValue cache;

    public abstract ProxyRequestRunner createSession();

    // cdns is not kept here; subclasses hand it to their session factories.
    public ServerConfig(String name, String serverHost, int serverPort, String username, String password, String dns1, String dns2, ArrayList cdns, ArrayList routes) {
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("serverHost", serverHost);
        Intrinsics.checkNotNullParameter("dns1", dns1);
        Intrinsics.checkNotNullParameter("dns2", dns2);
        this.name = name;
        this.serverHost = serverHost;
        this.serverPort = serverPort;
        this.username = username;
        this.password = password;
        this.dns1 = dns1;
        this.dns2 = dns2;
        this.routes = routes;
        // Each configuration wraps its own BackgroundTaskRunner, built with 4, in a lazy value
        // stored as cache.
        BackgroundTaskRunner backgroundTaskRunner = new BackgroundTaskRunner(4);
        this.cache = new LazyValue(backgroundTaskRunner);
        // bufferSize is 512 for every configuration, and no constructor argument changes it.
        this.bufferSize = 512;
    }
}
