package app.vpn2;

import ab.LazyValue;
import app.proxy2.ProxyRequestRunner;
import java.util.ArrayList;
import pb.Intrinsics;

public class DirectServer extends ServerConfig {
    public final String key;
    public final LazyValue lazySession;

    public DirectServer(String name, String serverHost, int serverPort, String username, String password, String dns1, String dns2, ArrayList payloadList, ArrayList routes, String key) {
        super(name, serverHost, serverPort, username, password, dns1, dns2, payloadList, routes);
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("serverHost", serverHost);
        Intrinsics.checkNotNullParameter("dns1", dns1);
        Intrinsics.checkNotNullParameter("dns2", dns2);
        this.key = key;
        SessionFactory sessionFactory = new SessionFactory(serverHost, serverPort, this, payloadList);
        this.lazySession = new LazyValue(sessionFactory);
    }

    @Override
    public ProxyRequestRunner createSession() {
        return (ProxyRequestRunner) lazySession.getValue();
    }
}
