// Stands in for the TLS (stunnel-like) front of the SSH server: a JDK SSLServerSocket with a
// self-signed certificate made by the JDK's keytool at start; records the SNI each client sent
// and pipes the decrypted stream to its target.
package servers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.ExtendedSSLSession;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public final class TlsFront implements AutoCloseable {
    public final List<String> serverNames = new CopyOnWriteArrayList<>();
    private final String targetHost;
    private final int targetPort;
    private final SSLServerSocket server;

    public TlsFront(String targetHost, int targetPort) throws Exception {
        this.targetHost = targetHost;
        this.targetPort = targetPort;
        char[] pass = "changeit".toCharArray();
        File dir = Files.createTempDirectory("tlsfront").toFile();
        File store = new File(dir, "front.p12");
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getAbsolutePath();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "front", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=front.test", "-validity", "2", "-storetype", "PKCS12", "-keystore", store.getAbsolutePath(),
                "-storepass", "changeit", "-keypass", "changeit").redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Relay.acceptEach(server, "tls-front", client -> serve((SSLSocket) client));
    }

    public int port() {
        return server.getLocalPort();
    }

    private void serve(SSLSocket client) {
        try {
            client.startHandshake();
            recordServerName(client.getSession());
            Relay.both(client, new Socket(targetHost, targetPort));
        } catch (IOException e) {
            Relay.close(client);
        }
    }

    private void recordServerName(SSLSession session) {
        if (!(session instanceof ExtendedSSLSession)) {
            return;
        }
        try {
            for (SNIServerName name : ((ExtendedSSLSession) session).getRequestedServerNames()) {
                serverNames.add(new String(name.getEncoded(), StandardCharsets.US_ASCII));
            }
        } catch (UnsupportedOperationException java7Session) {
            // Conscrypt's Java 7 session wrapper (what Robolectric gets) lacks the list form;
            // its own getRequestedServerName() still holds the SNI the client sent.
            try {
                Method one = session.getClass().getMethod("getRequestedServerName");
                one.setAccessible(true);
                Object name = one.invoke(session);
                if (name != null) {
                    serverNames.add((String) name);
                }
            } catch (ReflectiveOperationException notConscrypt) {
                // no SNI to record from this provider
            }
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
