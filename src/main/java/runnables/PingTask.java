package runnables;

import android.content.Context;

import java.net.InetSocketAddress;
import java.net.Socket;

import messages.ServiceMessage;
import ping.PingMonitor;

/** One ping (kind 1): the time of a TCP connect to the server, sent as MSG_PING_RESULT in ms ("00" = none). */
public final class PingTask implements Runnable {
    static final int TIMEOUT_MS = 4000;

    public final int kind;

    public PingTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = PingMonitor.context;
        String host = PingMonitor.host;
        if (context == null || host == null || host.isEmpty()) {
            return;
        }
        String result;
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, PingMonitor.port), TIMEOUT_MS);
            // Whole milliseconds, at least 1, padded to two digits: 7 ms gives "07", 0 ms gives
            // "01" and 150 ms gives "150". So "00" only ever means failure.
            long ms = (System.nanoTime() - start) / 1_000_000L;
            result = String.format(java.util.Locale.ROOT, "%02d", Math.max(ms, 1));
        } catch (Exception e) {
            result = "00";
        }
        // Checked after the ping, so a result that finishes after the VPN has stopped is dropped.
        if (PingMonitor.running) {
            ServiceMessage.MSG_PING_RESULT.send(context, result);
        }
    }
}
