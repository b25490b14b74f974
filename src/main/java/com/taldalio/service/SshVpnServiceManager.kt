/*
 * Holds the shared state for an SSH/TLS tunnel service and registers itself as the profile writer
 * for the SSH and SSL modes. writeProfile turns a ServerProfile into a ServerConfig subclass,
 * stores it in vpnConfig and starts SshVpnService, either directly or through a reflected start
 * method with a proxied callback. connect then reads the stored config and service reference to
 * build a Connection and start a worker thread. updateNotification redraws the foreground
 * notification from state and vpnConfig. Both connect and updateNotification return early while
 * serviceRef is null or cleared, and connect needs writeProfile to have set vpnConfig first.
 */
package com.taldalio.service

import a0.i
import a0.o_2
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import app.connection.Connection
import app.alnolix.CallbackInvocationHandler
import app.alnolix.CharSequenceTransform
import app.alnolix.AlnolixReflection
import app.notification.NotificationChannels
import app.profile.ProfileRegistry
import app.profile.ProfileWriter
import app.profile.ServerProfile
import app.service.ServiceHandle
import app.service.StateLabels
import app.session.SshLogger
import app.task.ServiceTask
import app.viewmodel.BackgroundTask
import app.vpn.BackgroundTaskRunner
import app.vpn.VpnStatusReceiver
import app.vpn2.DirectServer
import app.vpn2.ProxiedServer
import app.vpn2.ProxiedTlsServer
import app.vpn2.ReconnectingServer
import app.vpn2.ServerConfig
import app.vpn2.TlsServer
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import androidx.core.graphics.drawable.IconCompat
import com.v2master.pro.R
import java.lang.ref.SoftReference
import java.lang.reflect.Proxy
import java.util.ArrayList
import kotlin.concurrent.thread

object SshVpnServiceManager : ProfileWriter {

    /**
     * Held softly, so get() can return null once the service is reclaimed; every reader here
     * returns early in that case.
     */
    @JvmField var serviceRef: SoftReference<ServiceHandle>? = null

    /**
     * The config most recently built by writeProfile; connect does nothing past teardown while
     * this is null, and updateNotification reads its name on each call.
     */
    @JvmField var vpnConfig: ServerConfig? = null

    /**
     * Stopped and replaced on every connect, so at most one connection is kept here at a time.
     */
    @JvmField var connection: Connection? = null
    var notificationBuilder: o_2? = null
    var stateReceiver: VpnStatusReceiver? = null

    @JvmField var connectJob: Thread? = null

    @JvmField val listener = SshLogger()
    /**
     * Compared as a literal string: only "CONNECTED" selects the connected icon, and the value is
     * also the lookup key into StateLabels.
     */
    @JvmField var state = "DISCONNECTED"

    @JvmField @Volatile var reconnectEnabled = true

    /**
     * Kotlin runs this block once, on first access to the object, so the mode keys exist only
     * after something touches SshVpnServiceManager.
     */
    init {
        // The four SSH and SSL modes are always registered, and each matches a branch of the when
        // in writeProfile.
        ProfileRegistry.writers["SSH_DIRECT"] = this
        ProfileRegistry.writers["SSH_PROXY"] = this
        ProfileRegistry.writers["SSL_DIRECT"] = this
        ProfileRegistry.writers["SSL_PROXY"] = this

        // SSH_ALNOLIX is offered only when both reflected ALNOLIX classes were found, since
        // writeProfile builds a proxy of the callback class and invokes the start method.
        if (AlnolixReflection.alnolixServiceClass != null &&
            AlnolixReflection.alnolixCallbackClass != null) {
            ProfileRegistry.writers["SSH_ALNOLIX"] = this
        }
    }

    /**
     * Refresh the foreground notification based on current state.
     */
    @JvmStatic fun updateNotification() {
        // The cast assumes the live handle is an SshVpnService; with no live service the
        // notification is left unchanged.
        val service = (serviceRef?.get() ?: return) as SshVpnService
        // Below API 26 no channel is created and an empty id is passed to the builder.
        val channelId = if (Build.VERSION.SDK_INT >= 26) {
            // Notification channel for the foreground notification (API 26+).
            val ch = NotificationChannels.createChannel()
            NotificationChannels.configureChannel(ch)
            NotificationChannels.applyChannelDefaults(ch)
            val nm = (serviceRef?.get() as SshVpnService?)?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not add a second channel, so
            // repeating this on each refresh is allowed.
            nm.createNotificationChannel(ch)
            "QUATANIX_ID"
        } else {
            ""
        }

        // The builder is created once and reused, so channel and the reconnect action stay as first
        // built; the title and the fields set afterwards change per call.
        val builder = notificationBuilder ?: run {
            val b = o_2(service, channelId)
            b.j = 2
            b.s = 1
            b.d(8, true)

            notificationBuilder = b
            val service = serviceRef?.get() as SshVpnService?
            val ni: Intent = Intent(service, SshVpnService::class.java)

            // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with request code 0 and the same
            // intent, and the mutability flag is required on API 31 and above.
            val disconnectIntent = PendingIntent.getService(
                service,
                0,
                ni,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val reconnect = service?.getString(R.string.reconnect)
            val reconnectAction = i(
                IconCompat.createWithResource(null, "", R.drawable.ic_autorenew),
                o_2.c(reconnect),
                disconnectIntent,
                Bundle(),
                null,
                null
            )
            // This runs only while the builder is first created, so the action is added once
            // however often the notification is refreshed.
            b.b.add(reconnectAction)

            b
        }
        builder.e = o_2.c(vpnConfig?.name)
        // Tap → bring activity back to foreground.
        val tapIntent = Intent()
        // The activity is named by a string, so it is resolved at run time; CLEAR_TASK with
        // NEW_TASK clears any existing task before starting it.
        tapIntent.setClassName(service, "com.quatanix.presentation.ui.MainActivity")
        tapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        builder.g = PendingIntent.getActivity(
            service, 0, tapIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val isConnected = state == "CONNECTED"
        // For example, state "CONNECTING" shows StateLabels.labels["CONNECTING"] if that key
        // exists, and otherwise shows the raw text "CONNECTING".
        builder.f = o_2.c(StateLabels.labels[state] ?: state)

        builder.u.icon = if (isConnected) R.drawable.ic_rocket_on else R.drawable.ic_rocket_off
        builder.l = isConnected
        builder.d(2, true)
        builder.u.`when` = System.currentTimeMillis()

        // Special-use foreground service type on Android 14+.
        val serviceType = if (Build.VERSION.SDK_INT >= 34)
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE else 0
        // Each refresh reposts under the same notification id, which replaces the earlier
        // notification; if b() returns null, nothing is posted.
        builder.b()?.let { ServiceCompat.startForeground(service, 1663, it, serviceType) }
    }

    @JvmStatic fun connect() {

        val service = serviceRef?.get() ?: return

        // Register the state receiver once.
        if (stateReceiver == null) {
            // Registered only on the first connect and never unregistered in this object, so later
            // connects reuse the same receiver.
            stateReceiver = VpnStatusReceiver(1)
            val filter = IntentFilter("DT_ACTION_SERVICE")
            ContextCompat.registerReceiver(
                service as SshVpnService,
                stateReceiver,
                filter,
                4 // RECEIVER_NOT_EXPORTED
            )
        }

        // The state is set before the refresh so the notification shows the connecting label while
        // the old connection is torn down.
        state = "CONNECTING"
        updateNotification()

        // Tear down anything from a previous run
        connection?.stop()

        // Start a new connection on a background thread
        val cfg = vpnConfig ?: return
        connection = Connection(service, listener, cfg).apply {
            setNetworkCheck(BackgroundTaskRunner(11))
            setReconnectAction(BackgroundTaskRunner(12))
        }
        // The earlier worker is asked to stop before its reference is overwritten; interrupt only
        // signals the thread and does not wait for it to finish.
        connectJob?.interrupt()
        connectJob = thread(block = ServiceTask(18, service))
    }

    override fun writeProfile(
        context: Context,
        profile: ServerProfile,
        tunRoutes: ArrayList<Any>,
    ) {
        val intRoutes = profile.routes
        val p = profile.proxy
        val c = profile.credentials
        val dns = profile.dnsServer
        val a = profile.auth
        val s = profile.server
        // Null username and password become empty strings in every branch. The proxy modes append
        // p.host and p.port, and the SSL modes pass credentials username plus tlsVersion. An
        // unknown mode throws here, before vpnConfig changes.
        val serverConfig = when (profile.mode) {
            "SSH_DIRECT"  -> DirectServer(
                profile.name,
                s.host, s.port,
                a.username ?: "", a.password ?: "",
                dns.primaryDns, dns.secondaryDns,
                tunRoutes,
                intRoutes,
                c?.password ?: "",
            )
            "SSH_PROXY"   -> ProxiedServer(
                profile.name,
                s.host, s.port,
                a.username ?: "", a.password ?: "",
                dns.primaryDns, dns.secondaryDns,
                tunRoutes,
                intRoutes,
                c?.password ?: "",
                p.host, p.port,
            )
            "SSL_DIRECT"  -> TlsServer(
                profile.name,
                s.host, s.port,
                a.username ?: "", a.password ?: "",
                dns.primaryDns, dns.secondaryDns,
                tunRoutes,
                intRoutes,
                c?.username ?: "",
                profile.tlsVersion
            )
            "SSL_PROXY"   -> ProxiedTlsServer(
                profile.name,
                s.host, s.port,
                a.username ?: "", a.password ?: "",
                dns.primaryDns, dns.secondaryDns,
                tunRoutes,
                intRoutes,
                c?.username ?: "",
                profile.tlsVersion,
                p.host, p.port,
                c?.password ?: "",
            )
            "SSH_ALNOLIX" -> ReconnectingServer(
                profile.name,
                s.host, s.port,
                a.username ?: "", a.password ?: "",
                dns.primaryDns, dns.secondaryDns,
                tunRoutes,
                intRoutes,
            )
            else -> throw IllegalArgumentException("Invalid mode: ${profile.mode}")
        }
        
        // Stored before the service starts so that a later connect finds this config.
        vpnConfig = serverConfig

        val serviceIntent = Intent(context, SshVpnService::class.java)
        
        // Only the SSH_ALNOLIX branch builds a ReconnectingServer, so this test stands in for
        // checking that mode.
        val needsAlnolix = serverConfig is ReconnectingServer
        // Non-ALNOLIX modes start the service directly and skip the reflective path.
        if (!needsAlnolix) {
            // A service started this way must call startForeground soon after, which
            // updateNotification does through ServiceCompat.
            ContextCompat.startForegroundService(context, serviceIntent)
            return
        }
        // ALNOLIX is started through reflection with a proxied callback.
        val callback = BackgroundTask(context, 12, serviceIntent)
        val messageHandler = CharSequenceTransform(18)
        val handler = CallbackInvocationHandler(callback, messageHandler)
        val classLoader = AlnolixReflection.alnolixCallbackClass?.classLoader
        // Every call the reflected code makes on the callback interface goes to handler, which
        // wraps the BackgroundTask and the message transform.
        val proxy = Proxy.newProxyInstance(
            classLoader,
            arrayOf(AlnolixReflection.alnolixCallbackClass),
            handler
        )
        try {
            // A null startMethod makes the safe call skip everything, so no service is started and
            // no message is reported. The null receiver means the method is invoked as static.
            val start = AlnolixReflection.startMethod
            start?.invoke(
                null,
                context,
                profile,
                proxy
            )
        } catch (e: Exception) {
            // A null exception message is passed on as the text "null", because toString is called
            // on the nullable value.
            messageHandler.invoke(e.message.toString())
            e.printStackTrace()
        }
    }


}
