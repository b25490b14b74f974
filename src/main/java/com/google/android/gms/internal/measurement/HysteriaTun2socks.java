package com.google.android.gms.internal.measurement;

import android.content.Context;

import app.vpn.NativeTunnel;

import java.io.IOException;

/** Starts the Hysteria tun's tun2socks on the SOCKS address in args[0] (args[1]: UDPGW port or ""). */
public final class HysteriaTun2socks {
    public static volatile Process tun2socks;

    private HysteriaTun2socks() {}

    public static void start(Context context, String[] args) throws IOException {
        String socks = args[0];
        int socksPort = Integer.parseInt(socks.substring(socks.lastIndexOf(':') + 1));
        // A missing, null or empty args[1] gives 0.
        int udpgw = args.length > 1 && args[1] != null && !args[1].isEmpty() ? Integer.parseInt(args[1]) : 0;
        // Any earlier tun2socks is killed first, so only one runs at a time.
        stop();
        tun2socks = NativeTunnel.startTun2socks(context, socksPort, udpgw);
    }

    public static void stop() {
        NativeTunnel.kill(tun2socks);
        tun2socks = null;
    }
}
