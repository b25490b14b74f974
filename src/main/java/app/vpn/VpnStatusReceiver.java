/*
 * Handles service-control broadcasts in four roles selected by kind. Kind 0 answers state queries
 * for the V2Ray core and can stop or restart it, kind 1 does similar work for the SSH VPN service,
 * kind 2 starts and stops a periodic ping, and any other kind starts or stops the connection
 * monitor. Every role reads the int extra "key", which defaults to 0 when absent, and maps it to a
 * ServiceMessage; messages a role does not list are ignored. State lives in static fields of the
 * manager and monitor classes, so receivers of the same kind act on the same shared objects.
 */
package app.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.ResultHelpers;
import com.taldalio.service.SshVpnService;
import com.taldalio.service.SshVpnServiceManager;
import com.belvetec.ang.service.V2RayServiceManager;
import com.belvetec.ang.service.V2RayVpnService;

import pb.Intrinsics;

import java.lang.ref.SoftReference;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import lookup.ServiceMessageLookup;

import messages.ServiceMessage;

import ping.ConnectionMonitor;
import ping.PingMonitor;

import runnables.PingTask;

import ssh.SshService;
import ssh.SshStateMappings;

public final class VpnStatusReceiver extends BroadcastReceiver {
    /**
     * Selects the role used in onReceive and stays fixed for the receiver's lifetime.
     */
    public final int kind;

    public VpnStatusReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter("ctx", context);
                Intrinsics.checkNotNullParameter("intent", intent);
                ServiceMessageLookup lookup = ServiceMessage.LOOKUP;
                int intExtra = intent.getIntExtra("key", 0);
                lookup.getClass();
                ServiceMessage message = ServiceMessageLookup.fromKey(intExtra);
                // Ordinal 0 replies with the V2Ray running state, 10 asks V2RayVpnService to stop
                // through an intent action, and 13 restarts the core.
                switch (message.ordinal()) {
                    case 0:
                        if (V2RayServiceManager.v2rayPoint.getIsRunning()) {
                            ServiceMessage.MSG_STATE_RUNNING.send(context, "");
                        } else {
                            ServiceMessage.MSG_STATE_NOT_RUNNING.send(context, "");
                        }
                        break;
                    case 10:
                        Intent stopIntent = new Intent(context, V2RayVpnService.class);

                        stopIntent.setAction("STOP_VPN_SERVICE");
                        context.startService(stopIntent);
                        break;
                    case 13:
                        V2RayServiceManager.stopV2rayPoint();

                        try {
                            // Blocks the receiving thread for 500 ms between stopping and starting
                            // the core. An interrupt is rethrown unchecked through sneakyThrow
                            // instead of being swallowed.
                            Thread.sleep(500L);
                        } catch (InterruptedException e) {
                            throw sneakyThrow(e);
                        }

                        V2RayServiceManager.startV2rayPoint();
                        break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter("context", context);
                Intrinsics.checkNotNullParameter("intent", intent);
                SoftReference softReference = SshVpnServiceManager.serviceRef;
                // Nothing happens unless the SSH service can still be reached through the soft
                // reference, which the garbage collector may have cleared.
                if (softReference != null) {
                    SshService service = (SshService) softReference.get();
                    if (service != null) {
                        int intExtra2 = intent.getIntExtra("key", 0);
                        ServiceMessage.LOOKUP.getClass();
                        // SshStateMappings turns the message ordinal into a local case number from
                        // 1 to 5, and messages matching no case do nothing.
                        switch (SshStateMappings.$SwitchMap$messages$ServiceMessage[ServiceMessageLookup.fromKey(intExtra2).ordinal()]) {
                            case 1:
                                // The state string is matched by hash code first and then
                                // confirmed with equals, since different strings can share a hash.
                                // CONNECTED, AUTH_ERROR and CONNECTING each get their own reply.
                                // Any other state, including a hash match that fails equals,
                                // reports not running.
                                switch (SshVpnServiceManager.state.hashCode()) {
                                    case -2087582999:
                                        if (SshVpnServiceManager.state.equals("CONNECTED")) {
                                            ServiceMessage.MSG_STATE_RUNNING.send(context, "");
                                            break;
                                        } else {
                                            ServiceMessage.MSG_STATE_NOT_RUNNING.send(context, "");
                                            break;
                                        }
                                    case -569297775:
                                        if (SshVpnServiceManager.state.equals("AUTH_ERROR")) {
                                            ServiceMessage.MSG_STATE_AUTH_FAILED.send(context, "");
                                            break;
                                        } else {
                                            ServiceMessage.MSG_STATE_NOT_RUNNING.send(context, "");
                                            break;
                                        }
                                    case -290559304:
                                        if (SshVpnServiceManager.state.equals("CONNECTING")) {
                                            ServiceMessage.MSG_STATE_STARTING.send(context, "");
                                            break;
                                        } else {
                                            ServiceMessage.MSG_STATE_NOT_RUNNING.send(context, "");
                                            break;
                                        }
                                    default:
                                        ServiceMessage.MSG_STATE_NOT_RUNNING.send(context, "");
                                        break;
                                }
                                break;
                            case 2:
                                ((SshVpnService) service).disconnect();
                                break;
                            case 3:
                                SshVpnServiceManager.connect();
                                break;
                            case 4:
                            case 5:
                                // Two messages share this path: the state is forced to CONNECTING
                                // and the notification is refreshed.
                                SshVpnServiceManager.state = "CONNECTING";
                                SshVpnServiceManager.updateNotification();
                                break;
                        }
                    }
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter("context", context);
                Intrinsics.checkNotNullParameter("intent", intent);
                ServiceMessageLookup lookup2 = ServiceMessage.LOOKUP;
                int intExtra3 = intent.getIntExtra("key", 0);
                lookup2.getClass();
                switch (ServiceMessageLookup.fromKey(intExtra3).ordinal()) {
                    case 2:
                    case 5:
                        // The running flag stops a second start message from scheduling another
                        // ping loop.
                        if (!PingMonitor.running) {
                            PingMonitor.running = true;
                            Object value = PingMonitor.executor.getValue();
                            Intrinsics.checkNotNullExpressionValue("getValue(...)", value);

                            // The ping task runs at once and then 5 seconds after each run ends.
                            // For example, with runs of 1 s, the starts fall at 0, 6 and 12 s.
                            PingMonitor.scheduleFuture = ((ScheduledExecutorService) value).scheduleWithFixedDelay(new PingTask(1), 0L, 5000L, TimeUnit.MILLISECONDS);
                        }
                        break;
                    case 9:
                    case 11:
                    case 12:
                        Context pingContext = PingMonitor.context;
                        if (pingContext != null) {
                            // A final result is sent to the saved context before that context is
                            // cleared below.
                            ServiceMessage.MSG_PING_RESULT.send(pingContext, "00");
                        }
                        PingMonitor.running = false;
                        Future pingFuture = PingMonitor.pingFuture;
                        // Both futures are cancelled with interruption allowed and then set to
                        // null, so a later start begins with nothing left over.
                        if (pingFuture != null) pingFuture.cancel(true);
                        Future scheduleFuture = PingMonitor.scheduleFuture;
                        if (scheduleFuture != null) scheduleFuture.cancel(true);
                        PingMonitor.pingFuture = null;
                        PingMonitor.scheduleFuture = null;

                        VpnStatusReceiver receiver = PingMonitor.receiver;
                        if (receiver != null) {
                            // Unregistering throws if the receiver is not registered. Any
                            // throwable is wrapped and discarded so the teardown continues.
                            try {
                                Context registeredContext = PingMonitor.context;
                                if (registeredContext != null) {
                                    registeredContext.unregisterReceiver(receiver);
                                }
                            } catch (Throwable th) {
                                ResultHelpers.createFailure(th);
                            }
                            PingMonitor.receiver = null;
                        }
                        PingMonitor.context = null;
                        // After teardown, the ping status shows the stopped label.
                        PingMonitor.status.update("LBL_PING_STOPPED");
                        break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter("context", context);
                Intrinsics.checkNotNullParameter("intent", intent);
                ServiceMessageLookup lookup3 = ServiceMessage.LOOKUP;
                int intExtra4 = intent.getIntExtra("key", 0);
                lookup3.getClass();
                // Uses the same message ordinals as the ping role: 2 and 5 start the connection
                // monitor with the receiving context, and 9, 11 and 12 stop it.
                switch (ServiceMessageLookup.fromKey(intExtra4).ordinal()) {
                    case 2:
                    case 5:
                        ConnectionMonitor.start(context, true);
                        break;
                    case 9:
                    case 11:
                    case 12:
                        ConnectionMonitor.stop();
                        break;
                }
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable escapes unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
