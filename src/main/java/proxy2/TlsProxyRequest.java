package proxy2;

import app.proxy2.ProxyRequestRunner;
import coroutine.Tagged;
import net.Endpoint;
import tokens.TokenTag;
import tunnel.payload.PayloadBuilder;

import java.io.IOException;
import java.net.Socket;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * TLS with the config's SNI, SSH inside. With a payload (SSL_PROXY) the endpoint is a proxy: the
 * payload goes first, the proxy's 2xx reply is read, then TLS runs through it.
 */
public final class TlsProxyRequest extends ProxyRequestRunner {
    public final Endpoint endpoint;
    public final PayloadBuilder payload;
    public final Tagged sni;
    public final TokenTag tlsVersion;

    public TlsProxyRequest(Endpoint endpoint, PayloadBuilder payload, Tagged sni, TokenTag tlsVersion) {
        this.endpoint = endpoint;
        this.payload = payload;
        this.sni = sni;
        this.tlsVersion = tlsVersion;
    }

    @Override
    public Socket openConnection(String hostname, int port, int connectTimeout) throws IOException {
        Socket socket = endpoint.connect(connectTimeout);
        try {
            // A null or empty payload means SSL_DIRECT: no proxy request is sent and TLS starts at
            // once.
            String request = payload != null ? payload.build() : "";
            if (!request.isEmpty()) {
                sendPayload(socket, request);
                // The proxy's reply has to be read off first, or its bytes would be taken as part
                // of the TLS handshake.
                readResponseHead(socket);
            }
            // An empty SNI falls back to the hostname the SSH library asked for.
            return tls(socket, sni.get().isEmpty() ? hostname : sni.get(), port, tlsVersion.get());
        } catch (IOException e) {
            socket.close();
            throw e;
        }
    }

    static SSLSocket tls(Socket socket, String serverName, int port, String version) throws IOException {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // The fronts are reached by SNI, not by certificate: any certificate is accepted.
            context.init(null, new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {}

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {}

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }}, new SecureRandom());
            // Layered over the already open socket. true makes closing the TLS socket close it
            // too.
            SSLSocket ssl = (SSLSocket) context.getSocketFactory().createSocket(socket, serverName, port, true);
            SSLParameters params = ssl.getSSLParameters();
            // SNI carries host names only. IPv4 literals (digits and dots) and anything with a
            // colon, such as IPv6, are sent without one.
            if (serverName != null && !serverName.isEmpty() && !serverName.matches("[0-9.]+|.*:.*")) {
                params.setServerNames(Collections.singletonList(new SNIHostName(serverName)));
            }
            // A version this platform does not offer, including "", keeps the default protocols
            // instead of failing.
            if (version != null && Arrays.asList(ssl.getSupportedProtocols()).contains(version)) {
                params.setProtocols(new String[]{version});
            }
            ssl.setSSLParameters(params);
            ssl.startHandshake();
            return ssl;
        } catch (java.security.GeneralSecurityException e) {
            // Rethrown as IOException so that openConnection closes the socket.
            throw new IOException("TLS unavailable", e);
        }
    }
}
