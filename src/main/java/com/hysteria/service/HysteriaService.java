package com.hysteria.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import app.notification.NotificationChannels;
import app.profile.ProfileRegistry;
import app.profile.ProfileWriter;
import app.profile.ServerProfile;
import app.viewmodel.BackgroundTask;
import app.vpn.NativeTunnel;
import app.vpn.TunProvider;

import com.bumptech.glide.d_2;
import com.bumptech.glide.HysteriaNotification;
import com.google.android.gms.internal.measurement.HysteriaTun2socks;
import com.v2master.pro.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import lookup.ServiceMessageLookup;
import messages.ServiceMessage;
import org.json.JSONException;
import org.json.JSONObject;
import ping.PingMonitor;
import q9.TunnelConfig;
import status.StatusLogger;

/**
 * HYSTERIA mode: runs the Hysteria 2 client (libhysteria.so) with a SOCKS5 listener on the
 * profile's local port; when it reports "connected", tun2socks gets the tun (BackgroundTask 10).
 */
public final class HysteriaService extends VpnService {
    public static final String ACTION_STOP = "STOP_HYSTERIA_SERVICE";

    /** Registers the mode; ServiceLauncher loads this class before looking the mode up. */
    public static final ProfileWriter WRITER = (context, profile, cdns) -> {
        // Only stores the profile; the service picks it up in onStartCommand.
        pending = profile;
        ContextCompat.startForegroundService(context, new Intent(context, HysteriaService.class));
    };

    static {
        // Runs on class load, so the mode is registered only once this class has been initialised.
        ProfileRegistry.writers.put("HYSTERIA", WRITER);
    }

    static volatile ServerProfile pending;
    /**
     * True from the client start until stop(). The receiver reads it to answer state queries, and
     * onDestroy to decide whether to stop.
     */
    static volatile boolean running;

    public final StatusLogger logger = new StatusLogger("HysteriaService");
    public ParcelFileDescriptor vpnInterface;
    private Process pdnsd;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int key = intent.getIntExtra(ServiceMessage.EXTRA_KEY, 0);
            // Broadcasts without a key read as 0 and are ignored.
            if (key == 0) {
                return;
            }
            ServiceMessage message = ServiceMessageLookup.fromKey(key);
            // Other messages are ignored; this receiver only answers state queries and stops.
            if (message == ServiceMessage.MSG_REGISTER_CLIENT) {
                (running ? ServiceMessage.MSG_STATE_RUNNING : ServiceMessage.MSG_STATE_NOT_RUNNING).send(context, "");
            } else if (message == ServiceMessage.MSG_STATE_STOP) {
                stop();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        ContextCompat.registerReceiver(this, receiver, new IntentFilter(ServiceMessage.ACTION_SERVICE), 4);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            stop();
            return START_NOT_STICKY;
        }
        ServerProfile profile = pending;
        if (profile == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Foreground comes before the slower setup, as a service started with
        // startForegroundService must.
        showNotification(profile.name);
        // Unlike the V2Ray mode, pings go to the profile's server host and port.
        PingMonitor.register(this, profile.server.host, profile.server.port);
        try {
            vpnInterface = TunProvider.Holder.current.establish(this, NativeTunnel.builder(this, profile.name, profile.dnsServer.primaryDns, profile.dnsServer.secondaryDns));
            pdnsd = NativeTunnel.startPdnsd(this, profile.dnsServer.primaryDns, profile.dnsServer.secondaryDns);
            File config = writeConfig(profile);
            // Output and errors are merged, so the log thread reads a single stream of lines.
            Process process = new ProcessBuilder(NativeTunnel.executable(this, "libhysteria.so").getAbsolutePath(), "client", "-c", config.getAbsolutePath())
                    .redirectErrorStream(true).start();
            // Published before running is set, so stop() can always find the process to kill.
            d_2.hysteriaProcess = process;
            running = true;
            // Points tun2socks at the client's SOCKS5 listener, the same address written as
            // socks5.listen. The empty string means no UDPGW port.
            TunnelConfig tunnel = new TunnelConfig(profile.name, "127.0.0.1:" + profile.localPort, "");
            BackgroundTask onConnected = new BackgroundTask(this, 10, tunnel);
            // The log thread reads the client's output. On failure HysteriaFailureHandler logs the
            // line and calls stop().
            new Thread(() -> new BackgroundTask(new bb.HysteriaFailureHandler(0, this), 8, onConnected).b(), "hysteria-log").start();
        } catch (Exception e) {
            // Any failure tears down whatever was already started.
            logger.log("LBL_ERROR", String.valueOf(e.getMessage()));
            stop();
        }
        return START_NOT_STICKY;
    }

    private void showNotification(String name) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannels.register(manager);
        a0.o_2 builder = new a0.o_2(this, "QUATANIX_ID");
        builder.e = a0.o_2.c(name);
        builder.f = a0.o_2.c("Conectando...");
        builder.u.icon = R.drawable.ic_rocket_off;
        builder.d(2, true);
        HysteriaNotification.manager = manager;
        HysteriaNotification.builder = builder;
        // This mode's notification id is 100; the V2Ray mode uses 1664.
        ServiceCompat.startForeground(this, 100, builder.b(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE : 0);
    }

    /** Hysteria 2 client config: server (port or hop range), auth, obfs, TLS, bandwidth, SOCKS5. */
    File writeConfig(ServerProfile p) throws IOException, JSONException {
        JSONObject config = new JSONObject();
        // hyPort may be a hop range, e.g. "20000-30000", written in place of the single server
        // port.
        String ports = p.hyPort != null && !p.hyPort.isEmpty() ? p.hyPort : String.valueOf(p.server.port);
        config.put("server", p.server.host + ":" + ports);
        // A missing password is written as an empty auth string.
        config.put("auth", p.auth.password != null ? p.auth.password : "");
        if (p.obfsPassword != null && !p.obfsPassword.isEmpty()) {
            // obfs is written only when a password is given, and salamander is the only type
            // produced.
            config.put("obfs", new JSONObject().put("type", "salamander").put("salamander", new JSONObject().put("password", p.obfsPassword)));
        }
        JSONObject tls = new JSONObject().put("insecure", p.allowInsecure);
        if (p.sni != null && !p.sni.isEmpty()) {
            tls.put("sni", p.sni);
        }
        if (p.certPin != null && !p.certPin.isEmpty()) {
            tls.put("pinSHA256", p.certPin);
        }
        config.put("tls", tls);
        // The same value is used for both up and down.
        if (p.bandwidth != null && !p.bandwidth.isEmpty()) {
            config.put("bandwidth", new JSONObject().put("up", p.bandwidth).put("down", p.bandwidth));
        }
        if (p.hopInterval > 0) {
            // The interval is in seconds, e.g. 30 becomes "30s". With 0 or less, transport is left
            // out.
            config.put("transport", new JSONObject().put("udp", new JSONObject().put("hopInterval", p.hopInterval + "s")));
        }
        config.put("socks5", new JSONObject().put("listen", "127.0.0.1:" + p.localPort));
        // One fixed file, overwritten on every start.
        File file = new File(getFilesDir(), "hysteria.json");
        try (Writer out = new FileWriter(file)) {
            out.write(config.toString());
        }
        return file;
    }

    /** Ends the client, tun2socks and the tun, reports STOP_SUCCESS and ends the service. */
    public synchronized void stop() {
        // Synchronized because the receiver, onRevoke, onDestroy and the failure handler can all
        // call stop.
        boolean wasRunning = running;
        running = false;
        // Cleared before the kill, so a repeated stop finds nothing to kill.
        Process process = d_2.hysteriaProcess;
        d_2.hysteriaProcess = null;
        NativeTunnel.kill(process);
        HysteriaTun2socks.stop();
        NativeTunnel.kill(pdnsd);
        pdnsd = null;
        if (vpnInterface != null) {
            try {
                vpnInterface.close();
            } catch (IOException ignored) {
                // already closed
            }
            vpnInterface = null;
        }
        // STOP_SUCCESS and the log line come once per run, however often stop is called.
        if (wasRunning) {
            ServiceMessage.MSG_STATE_STOP_SUCCESS.send(this, "");
            logger.log("LBL_DISCONNECTED");
        }
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onRevoke() {
        stop();
    }

    @Override
    public void onDestroy() {
        try {
            // Registered in onCreate. Unregistering twice throws IllegalArgumentException, which
            // is ignored here.
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            // nothing to undo
        }
        // Skipped when stop() already ran; that call reaches here itself through stopSelf.
        if (running) {
            stop();
        }
        super.onDestroy();
    }
}
