package com.taldalio.service;

import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import app.alnolix.AlnolixReflection;
import app.connection.Connection;
import app.http2.task.DispatchTask;
import app.service.ServiceHandle;
import app.viewmodel.BackgroundTask;
import app.vpn.BackgroundTaskRunner;
import app.vpn.NativeTunnel;
import app.vpn.ProcessRegistry;
import app.vpn.Tun2SocksProcessRegistry;
import app.vpn.TunProvider;
import app.vpn2.ReconnectingServer;
import app.vpn2.ServerConfig;

import host.ServiceHost;

import java.io.FileDescriptor;
import java.lang.ref.SoftReference;
import java.util.List;

import kotlin.Lazy;
import ping.ConnectionMonitor;
import ping.PingMonitor;
import ssh.SshService;
import status.StatusLogger;

/**
 * VpnService of the SSH/SSL modes: the tun and its two helper programs live here, the SSH session
 * in SshVpnServiceManager.connection. Any start command (the notification's reconnect action too)
 * attaches the service and connects.
 */
public final class SshVpnService extends VpnService implements ServiceHandle, SshService, ServiceHost {
    /** The config being connected; the connect task sets it before startTunnel. */
    public ServerConfig profile;
    public final StatusLogger statusLogger = SshVpnServiceManager.listener;
    public ParcelFileDescriptor tun;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Set on every start command, before connect(), and cleared again in onDestroy; the soft
        // reference does not keep the service alive.
        SshVpnServiceManager.serviceRef = new SoftReference<>(this);
        // vpnConfig can still be null here; then only the connection monitor is registered.
        ServerConfig config = SshVpnServiceManager.vpnConfig;
        if (config != null) {
            PingMonitor.register(this, config.serverHost, config.serverPort);
        }
        ConnectionMonitor.register(this);
        SshVpnServiceManager.connect();
        // START_NOT_STICKY: a service killed by the system is not restarted, so a new start
        // command is needed to connect again.
        return START_NOT_STICKY;
    }

    /** Brings up the tun, pdnsd and tun2socks once; a reconnect finds them running. */
    @Override
    public synchronized void startTunnel() throws Exception {
        ServerConfig config = profile;
        // Each step checks its own slot, so a call after a partial failure starts only what is
        // missing.
        if (tun == null) {
            VpnService.Builder builder = NativeTunnel.builder(this, config.name, config.dns1, config.dns2);
            tun = TunProvider.Holder.current.establish(this, builder);
            // Throwing here stops pdnsd and tun2socks from starting without a tun descriptor to
            // read.
            if (tun == null) {
                throw new IllegalStateException("Failed to create TUN interface");
            }
        }
        if (ProcessRegistry.pdnsd == null) {
            ProcessRegistry.pdnsd = NativeTunnel.startPdnsd(this, config.dns1, config.dns2);
            new Thread(() -> new BackgroundTaskRunner(2).invoke(), "pdnsd-log").start();
        }
        if (Tun2SocksProcessRegistry.tun2socks == null) {
            // cache is a Lazy holding the local SOCKS port; the Integer cast throws if it holds
            // anything else.
            int socksPort = (Integer) ((Lazy) config.cache).getValue();
            Tun2SocksProcessRegistry.tun2socks = NativeTunnel.startTun2socks(this, socksPort, udpgwPort(config.routes));
            new Thread(() -> new BackgroundTaskRunner(3).invoke(), "tun2socks-log").start();
            // Read under the lock while tun is known to be set; the thread gets only the
            // descriptor.
            FileDescriptor fd = tun.getFileDescriptor();
            new Thread(() -> new BackgroundTask(this, 6, fd).b(), "tun2socks-fd").start();
        }
    }

    // routes holds the UDPGW ports of the server; the first one is used.
    static int udpgwPort(List routes) {
        // No routes gives udpgw port 0.
        if (routes == null || routes.isEmpty()) {
            return 0;
        }
        Object first = routes.get(0);
        // A number is used as is; text is trimmed and parsed, so " 7300" gives 7300 and
        // non-numeric text throws NumberFormatException.
        return first instanceof Number ? ((Number) first).intValue() : Integer.parseInt(String.valueOf(first).trim());
    }

    /**
     * Synchronized like startTunnel, so a teardown never interleaves with a start. Each slot is
     * nulled so the next start brings it up anew.
     */
    private synchronized void stopTunnel() {
        NativeTunnel.kill(Tun2SocksProcessRegistry.tun2socks);
        Tun2SocksProcessRegistry.tun2socks = null;
        NativeTunnel.kill(ProcessRegistry.pdnsd);
        ProcessRegistry.pdnsd = null;
        if (tun != null) {
            try {
                tun.close();
            } catch (Exception ignored) {
                // already closed
            }
            tun = null;
        }
    }

    /** Ends the session and the tun; the stop task then reports STOP_SUCCESS and the service ends. */
    @Override
    public void disconnect() {
        // Cleared before the session and the connect task are stopped.
        SshVpnServiceManager.reconnectEnabled = false;
        Connection connection = SshVpnServiceManager.connection;
        if (connection != null) {
            connection.stop();
        }
        Thread job = SshVpnServiceManager.connectJob;
        if (job != null) {
            // Interrupted, not joined, so the task may still be ending while the tunnel is torn
            // down.
            job.interrupt();
        }
        stopTunnel();
        if (SshVpnServiceManager.vpnConfig instanceof ReconnectingServer) {
            AlnolixReflection.stop();
        }
        // The stop report, stopForeground and stopSelf run on their own thread after DispatchTask
        // 17's get() returns, so disconnect() does not wait for them.
        new Thread(() -> {
            new DispatchTask(17, this).get();
            stopForeground(true);
            stopSelf();
        }, "ssh-stop").start();
    }

    @Override
    public void onRevoke() {
        // Losing the VPN permission takes the same path as a user disconnect.
        disconnect();
    }

    @Override
    public void onDestroy() {
        // The service can be destroyed without disconnect(), so teardown repeats here; stopTunnel
        // and the null checks allow a second run.
        stopTunnel();
        SshVpnServiceManager.reconnectEnabled = false;
        Connection connection = SshVpnServiceManager.connection;
        if (connection != null) {
            connection.stop();
        }
        if (SshVpnServiceManager.INSTANCE.getStateReceiver() != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered.
            try {
                unregisterReceiver(SshVpnServiceManager.INSTANCE.getStateReceiver());
            } catch (IllegalArgumentException notRegistered) {
                // nothing to undo
            }
            SshVpnServiceManager.INSTANCE.setStateReceiver(null);
        }
        SshVpnServiceManager.serviceRef = null;
        super.onDestroy();
    }
}
