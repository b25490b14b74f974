package com.belvetec.ang.dto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A decoded V2Ray/Xray config as the panel sends it; only its proxy outbound is used. */
public final class ServerConfig {
    static final String[] PROXY_PROTOCOLS = {"vmess", "vless", "trojan", "shadowsocks", "socks", "http"};

    public final JsonObject root;

    public ServerConfig(JsonObject root) {
        this.root = root;
    }

    /** The outbound tagged "proxy", else the first one speaking a proxy protocol; null if none. */
    public JsonObject getProxyOutbound() {
        // A missing or non-array "outbounds" counts as an empty list, which gives null.
        JsonArray outbounds = root.has("outbounds") && root.get("outbounds").isJsonArray() ? root.getAsJsonArray("outbounds") : new JsonArray();
        JsonObject first = null;
        for (JsonElement element : outbounds) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject outbound = element.getAsJsonObject();
            String protocol = outbound.has("protocol") ? outbound.get("protocol").getAsString() : "";
            // A "proxy" tag wins even after an earlier outbound matched by protocol; e.g. [vless,
            // tag "proxy"] returns the second.
            if (outbound.has("tag") && "proxy".equals(outbound.get("tag").getAsString())) {
                return outbound;
            }
            for (String p : PROXY_PROTOCOLS) {
                // Set only once, so later outbounds with a proxy protocol never replace the first.
                if (first == null && p.equals(protocol)) {
                    first = outbound;
                }
            }
        }
        return first;
    }
}
