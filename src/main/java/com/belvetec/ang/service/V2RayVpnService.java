package com.belvetec.ang.service;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import app.notification.NotificationChannels;
import app.profile.ServerProfile;
import app.viewmodel.BackgroundTask;
import app.vpn.BackgroundTaskRunner;
import app.vpn.V2RayProcessRegistry;
import app.vpn.V2RayTun2SocksProcessRegistry;
import app.vpn.NativeTunnel;
import app.vpn.TunProvider;
import app.vpn.VpnNetworkCallback;
import app.vpn.VpnServiceProvider;
import app.vpn.VpnStatusReceiver;

import com.v2master.pro.R;

import java.io.IOException;

import messages.ServiceMessage;
import status.StatusLogger;

/**
 * VPN service of the V2RAY mode: the tun with pdnsd and tun2socks pointed at the core's local
 * SOCKS port; VpnStatusReceiver(0) answers state queries, stops and restarts the core.
 */
public final class V2RayVpnService extends VpnService {
    public StatusLogger logger = new StatusLogger("V2RayVpnService");
    public ParcelFileDescriptor tun;
    private VpnStatusReceiver receiver;
    private VpnNetworkCallback networkCallback;

    @Override
    public void onCreate() {
        super.onCreate();
        // Kind 0 may supply a shared logger; any other result keeps the local one.
        Object log = new VpnServiceProvider(this, 0).invoke();
        if (log instanceof StatusLogger) {
            logger = (StatusLogger) log;
        }
        // Attach before any start command, so the core's callbacks and startV2rayPoint find this
        // service.
        V2RayServiceManager.attach(this);
        receiver = new VpnStatusReceiver(0);
        ContextCompat.registerReceiver(this, receiver, new IntentFilter(ServiceMessage.ACTION_SERVICE), 4);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Follow the device's network so the tunnel keeps working across Wi-Fi/mobile switches.
            networkCallback = (VpnNetworkCallback) new VpnServiceProvider(this, 2).invoke();
            ((ConnectivityManager) new VpnServiceProvider(this, 1).invoke())
                    .requestNetwork((NetworkRequest) new BackgroundTaskRunner(0).invoke(), networkCallback);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "STOP_VPN_SERVICE".equals(intent.getAction())) {
            stopVpn();
            return START_NOT_STICKY;
        }
        // Without a config converted by WRITER there is nothing to run, so the service ends at
        // once.
        if (V2RayServiceManager.config == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Relies on WRITER having set the profile together with the config.
        ServerProfile profile = V2RayServiceManager.profile;
        // The service must go foreground soon after startForegroundService, so this comes before
        // the slower tun and process setup.
        showNotification(profile.name);
        ping.PingMonitor.register(this, null, 0);
        try {
            // A repeated start command reuses the existing tun instead of establishing a second
            // one.
            if (tun == null) {
                tun = TunProvider.Holder.current.establish(this, NativeTunnel.builder(this, profile.name, profile.dnsServer.primaryDns, profile.dnsServer.secondaryDns));
                // A null tun is handled like any other setup failure and tears everything down.
                if (tun == null) {
                    throw new IllegalStateException("Failed to create TUN interface");
                }
            }
            V2RayProcessRegistry.pdnsd = NativeTunnel.startPdnsd(this, profile.dnsServer.primaryDns, profile.dnsServer.secondaryDns);
            new Thread(() -> new BackgroundTaskRunner(6).invoke(), "pdnsd-log").start();
            // The third argument is 0, the value HysteriaTun2socks passes when no UDPGW port is
            // given.
            V2RayTun2SocksProcessRegistry.tun2socks = NativeTunnel.startTun2socks(this, V2RayServiceManager.config.socksPort, 0);
            new Thread(() -> new BackgroundTaskRunner(7).invoke(), "tun2socks-log").start();
            java.io.FileDescriptor fd = tun.getFileDescriptor();
            // Handed over on its own thread so that onStartCommand does not wait for tun2socks.
            new Thread(() -> new BackgroundTask(this, 9, fd).b(), "tun2socks-fd").start();
            // The core starts last, once the tun and helpers exist. Its own failure is reported as
            // NOT_RUNNING, not thrown here.
            V2RayServiceManager.startV2rayPoint();
        } catch (Exception e) {
            // Any setup failure stops everything started so far, including the service.
            logger.log("LBL_ERROR_INTERFACE_TUN");
            logger.log("LBL_ERROR", String.valueOf(e.getMessage()));
            stopVpn();
        }
        return START_NOT_STICKY;
    }

    private void showNotification(String name) {
        NotificationChannels.register((android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE));
        a0.o_2 builder = new a0.o_2(this, "QUATANIX_ID");
        builder.e = a0.o_2.c(name);
        builder.f = a0.o_2.c("Conectado");
        builder.u.icon = R.drawable.ic_rocket_on;
        builder.d(2, true);
        // The special-use type is passed only from API 34, which requires a foreground service
        // type; older releases get 0.
        ServiceCompat.startForeground(this, 1664, builder.b(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE : 0);
    }

    /** Stops the core, the helpers and the tun, then the service. */
    void stopVpn() {
        // Core first, then tun2socks, pdnsd and the tun. The process fields are cleared so a later
        // stop does not kill them twice.
        V2RayServiceManager.stopV2rayPoint();
        NativeTunnel.kill(V2RayTun2SocksProcessRegistry.tun2socks);
        V2RayTun2SocksProcessRegistry.tun2socks = null;
        NativeTunnel.kill(V2RayProcessRegistry.pdnsd);
        V2RayProcessRegistry.pdnsd = null;
        if (tun != null) {
            try {
                tun.close();
            } catch (IOException ignored) {
                // already closed
            }
            tun = null;
        }
        // Removes the notification as well as leaving the foreground.
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onRevoke() {
        stopVpn();
    }

    @Override
    public void onDestroy() {
        // Null if onCreate did not get as far as registering.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (IllegalArgumentException notRegistered) {
                // nothing to undo
            }
        }
        // The callback is set only on API 28 and later, so older releases skip this.
        if (networkCallback != null) {
            ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        }
        super.onDestroy();
    }
}
