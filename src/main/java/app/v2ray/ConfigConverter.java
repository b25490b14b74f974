package app.v2ray;

import android.content.Context;

import app.config.ConfigHolder;
import app.vpn.BackgroundTaskRunner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Builds the client config around the panel's proxy outbound: the user's UUID (vmess/vless) or
 * password (trojan, shadowsocks) put in, a TCP "http" header given the default request, a local
 * SOCKS inbound for tun2socks, and a direct outbound for private addresses.
 */
public final class ConfigConverter {
    private ConfigConverter() {}

    public static ConfigResult convert(Context context, JsonObject proxy, String uuid, String password) {
        JsonObject outbound = proxy.deepCopy();
        outbound.addProperty("tag", "proxy");
        String protocol = outbound.has("protocol") ? outbound.get("protocol").getAsString() : "";
        JsonObject settings = outbound.has("settings") ? outbound.getAsJsonObject("settings") : new JsonObject();
        if (("vmess".equals(protocol) || "vless".equals(protocol)) && uuid != null && !uuid.isEmpty()) {
            for (JsonElement server : array(settings, "vnext")) {
                for (JsonElement user : array(server.getAsJsonObject(), "users")) {
                    user.getAsJsonObject().addProperty("id", uuid);
                }
            }
        } else if (("trojan".equals(protocol) || "shadowsocks".equals(protocol)) && password != null && !password.isEmpty()) {
            for (JsonElement server : array(settings, "servers")) {
                server.getAsJsonObject().addProperty("password", password);
            }
        }
        JsonObject stream = outbound.has("streamSettings") ? outbound.getAsJsonObject("streamSettings") : null;
        if (stream != null && stream.has("tcpSettings")) {
            JsonObject header = stream.getAsJsonObject("tcpSettings").getAsJsonObject("header");
            if (header != null && header.has("type") && "http".equals(header.get("type").getAsString()) && !header.has("request")) {
                header.add("request", JsonParser.parseString((String) new BackgroundTaskRunner(1).invoke()));
            }
        }
        int socksPort = (Integer) ConfigHolder.instance.create();
        JsonObject config = new JsonObject();
        config.add("log", object("loglevel", "warning"));
        JsonObject inbound = new JsonObject();
        inbound.addProperty("tag", "socks");
        inbound.addProperty("listen", "127.0.0.1");
        inbound.addProperty("port", socksPort);
        inbound.addProperty("protocol", "socks");
        JsonObject inSettings = object("auth", "noauth");
        inSettings.addProperty("udp", true);
        inbound.add("settings", inSettings);
        JsonArray inbounds = new JsonArray();
        inbounds.add(inbound);
        config.add("inbounds", inbounds);
        JsonArray outbounds = new JsonArray();
        outbounds.add(outbound);
        JsonObject direct = object("protocol", "freedom");
        direct.addProperty("tag", "direct");
        outbounds.add(direct);
        config.add("outbounds", outbounds);
        JsonObject rule = object("type", "field");
        JsonArray ips = new JsonArray();
        ips.add("geoip:private");
        rule.add("ip", ips);
        rule.addProperty("outboundTag", "direct");
        JsonArray rules = new JsonArray();
        rules.add(rule);
        JsonObject routing = object("domainStrategy", "IPIfNonMatch");
        routing.add("rules", rules);
        config.add("routing", routing);
        return new ConfigResult(true, config.toString(), socksPort);
    }

    private static JsonArray array(JsonObject owner, String name) {
        return owner != null && owner.has(name) && owner.get(name).isJsonArray() ? owner.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonObject object(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }
}
