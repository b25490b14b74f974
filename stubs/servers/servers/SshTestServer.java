// Stands in for the tunnel's SSH server: Apache MINA sshd on 127.0.0.1, one user with a password,
// port forwarding (direct-tcpip, which the SOCKS forwarder uses) allowed.
package servers;

import java.io.IOException;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.forward.AcceptAllForwardingFilter;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;

public final class SshTestServer implements AutoCloseable {
    private final SshServer server = SshServer.setUpDefaultServer();

    public SshTestServer(String user, String password) {
        server.setHost("127.0.0.1");
        server.setPort(0);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setPasswordAuthenticator((u, p, session) -> user.equals(u) && password.equals(p));
        server.setForwardingFilter(AcceptAllForwardingFilter.INSTANCE);
    }

    /** Starts listening; returns the port. */
    public int start() throws IOException {
        server.start();
        return server.getPort();
    }

    @Override
    public void close() throws IOException {
        server.stop(true);
    }
}
