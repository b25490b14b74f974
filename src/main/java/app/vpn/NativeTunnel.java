package app.vpn;

import android.content.Context;
import android.net.VpnService;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * The tun set-up shared by the SSH and V2Ray services: the interface addresses and the two
 * helper programs shipped as native libraries, pdnsd (DNS over TCP) and tun2socks (the tun fed
 * into the local SOCKS port; its descriptor arrives over files/sock_path).
 */
public final class NativeTunnel {
    public static final String TUN_ADDRESS = "10.10.10.1";
    public static final String TUN2SOCKS_ADDRESS = "10.10.10.2";
    public static final int MTU = 1500;
    public static final int PDNSD_PORT = 8091;

    private NativeTunnel() {}

    /** A builder routing everything into the tun (TunProvider keeps the app's own sockets outside it). */
    public static VpnService.Builder builder(VpnService service, String session, String dns1, String dns2) {
        VpnService.Builder builder = service.new Builder();
        builder.setSession(session);
        builder.setMtu(MTU);
        // The InetAddress forms: the String ones parse with a libcore-only helper.
        builder.addAddress(numeric(TUN_ADDRESS), 24);
        builder.addRoute(numeric("0.0.0.0"), 0);
        for (String dns : new String[]{dns1, dns2}) {
            if (dns != null && !dns.isEmpty()) {
                builder.addDnsServer(numeric(dns));
            }
        }
        return builder;
    }

    private static InetAddress numeric(String address) {
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("not an address: " + address, e);
        }
    }

    public static File executable(Context context, String name) {
        File file = new File(context.getApplicationInfo().nativeLibraryDir, name);
        if (!file.exists()) {
            throw new IllegalStateException("Native library not found at: " + file.getAbsolutePath());
        }
        file.setExecutable(true);
        return file;
    }

    public static Process startPdnsd(Context context, String dns1, String dns2) throws IOException {
        File conf = new File(context.getFilesDir(), "pdnsd.conf");
        StringBuilder servers = new StringBuilder();
        for (String dns : new String[]{dns1, dns2}) {
            if (dns != null && !dns.isEmpty()) {
                servers.append(servers.length() == 0 ? "" : ", ").append(dns);
            }
        }
        try (Writer out = new FileWriter(conf)) {
            out.write("global {\n perm_cache = 0;\n cache_dir = \"" + context.getCacheDir().getAbsolutePath() + "\";\n"
                    + " server_ip = 127.0.0.1;\n server_port = " + PDNSD_PORT + ";\n query_method = tcp_only;\n"
                    + " min_ttl = 15m;\n max_ttl = 1w;\n timeout = 10;\n daemon = off;\n}\n"
                    + "server {\n label = \"upstream\";\n ip = " + servers + ";\n uptest = none;\n}\n");
        }
        List<String> cmd = new ArrayList<>();
        cmd.add(executable(context, "libpdnsd.so").getAbsolutePath());
        cmd.add("-v9");
        cmd.add("-c");
        cmd.add(conf.getAbsolutePath());
        return new ProcessBuilder(cmd).redirectErrorStream(true).start();
    }

    /** udpgwPort 0 leaves UDP other than DNS untunnelled. */
    public static Process startTun2socks(Context context, int socksPort, int udpgwPort) throws IOException {
        List<String> cmd = new ArrayList<>();
        cmd.add(executable(context, "libtun2socks.so").getAbsolutePath());
        cmd.add("--netif-ipaddr");
        cmd.add(TUN2SOCKS_ADDRESS);
        cmd.add("--netif-netmask");
        cmd.add("255.255.255.0");
        cmd.add("--socks-server-addr");
        cmd.add("127.0.0.1:" + socksPort);
        cmd.add("--tunmtu");
        cmd.add(String.valueOf(MTU));
        cmd.add("--loglevel");
        cmd.add("notice");
        cmd.add("--sock-path");
        cmd.add(new File(context.getFilesDir(), "sock_path").getAbsolutePath());
        cmd.add("--dnsgw");
        cmd.add("127.0.0.1:" + PDNSD_PORT);
        if (udpgwPort > 0) {
            cmd.add("--udpgw-remote-server-addr");
            cmd.add("127.0.0.1:" + udpgwPort);
        }
        return new ProcessBuilder(cmd).redirectErrorStream(true).start();
    }

    public static void kill(Process process) {
        if (process != null) {
            process.destroy();
        }
    }
}
