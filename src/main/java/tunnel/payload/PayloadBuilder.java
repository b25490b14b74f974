package tunnel.payload;

import app.alnolix.CharSequenceTransform;
import coroutine.Tagged;

import java.util.List;

import kotlin.text.Regex;
import model.ItemModel;

/**
 * Turns the config's payload template into the bytes sent before SSH: [host], [port],
 * [host_port], [cdn] (one of the CDN hosts, else the host), [protocol], [ua], [crlf], [lf], [cr],
 * and [rotate=a;b] / [random=a|b] (one option picked at random).
 */
public final class PayloadBuilder {
    static final Regex ROTATION = new Regex("\\[(?:rotate|random)=([^\\]]*)\\]");
    static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";

    public final Tagged template;
    public final List cdns;
    public final Tagged host;
    public final int port;

    public PayloadBuilder(Tagged template, List cdns, Tagged host, int port) {
        this.template = template;
        this.cdns = cdns;
        this.host = host;
        this.port = port;
    }

    /**
     * An empty template gives "", so nothing is sent before SSH. Rotation runs first, and an
     * option cannot hold brackets because the match stops at the first "]".
     */
    public String build() {
        String payload = template.get();
        if (payload.isEmpty()) {
            return "";
        }
        payload = ROTATION.replace(payload, new CharSequenceTransform(15));
        String h = host.get();
        // Every [cdn] in one payload gets the same host. Literal \r and \n typed into the template
        // become real line breaks at the very end.
        return payload
                .replace("[crlf]", "\r\n").replace("[lf]", "\n").replace("[cr]", "\r")
                .replace("[host_port]", h + ":" + port)
                .replace("[host]", h)
                .replace("[port]", String.valueOf(port))
                .replace("[cdn]", cdnHost(h))
                .replace("[protocol]", "HTTP/1.1")
                .replace("[ua]", USER_AGENT)
                .replace("\\r", "\r").replace("\\n", "\n");
    }

    String cdnHost(String fallback) {
        if (cdns == null || cdns.isEmpty()) {
            return fallback;
        }
        // Math.random() stays below 1, so the index always falls within 0 to size-1.
        Object cdn = cdns.get((int) (Math.random() * cdns.size()));
        String url = cdn instanceof ItemModel ? ((ItemModel) cdn).url : String.valueOf(cdn);
        // A CDN entry may be a bare host or a URL; only its host goes into the payload.
        String bare = url.replaceFirst("^[a-zA-Z]+://", "");
        int end = bare.indexOf('/');
        return end >= 0 ? bare.substring(0, end) : bare;
    }
}
