/*
 * A foreground service that shares a proxy port with other devices. On the start action, it posts
 * an ongoing notification listing each non-loopback IPv4 address of this device joined with the
 * port, then starts a ProxyListener on that port. The stop action, or the notification's stop
 * button, stops the service and interrupts the listener. The companion's isRunning flag reports
 * whether a start was handled, and onDestroy clears it.
 */
package com.mirarex.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import b6.ChannelSetup
import com.v2master.pro.R
import java.net.Inet4Address
import java.net.NetworkInterface
import n3.NotificationChannels
import app.proxy.ProxyListener

class HotSpotService : Service() {

	companion object {
		/**
		 * A process-wide flag without synchronization. It is true from a handled start action
		 * until onDestroy.
		 */
		var isRunning = false
	}

	private var proxyThread: ProxyListener? = null

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		when (intent?.action) {
			"HOTSPOT_STOP_SERVICE" -> {
				stopSelf()
				stopForeground(true)
				// Does nothing when no listener exists yet. onDestroy interrupts it again in any
				// case.
				if (proxyThread?.isInterrupted != true) {
					proxyThread?.interrupt()
				}
			}

			"HOTSPOT_START_SERVICE" -> {
				val proxyPort =
					intent.getIntExtra("PROXY_SERVER_PORT_KEY", 8578)
				// Notification channels exist only from API 26, so older versions skip creating
				// one.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					ChannelSetup.prepare()
					val notificationChannel = NotificationChannels.create().also {
						NotificationChannels.configure(it)
						NotificationChannels.applyOptions(it)
					}
					val notificationManager =
						getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
					notificationManager.createNotificationChannel(notificationChannel)
				}
				val ips = NetworkInterface
					.getNetworkInterfaces()
					?.toList()
					?.map { netInterface ->
						netInterface
							.inetAddresses
							.toList()
							.firstOrNull { addr ->
								!addr.isLoopbackAddress && addr is Inet4Address
							}?.hostAddress ?: ""
					}
					?.filter { ip -> ip.isNotEmpty() }
					.orEmpty()
				val notificationText = ips.joinToString(separator = "\n") {
					"$it:$proxyPort"
				}
				val notificationStyle = NotificationCompat.BigTextStyle()
					.bigText(notificationText)
				val stopIntent = Intent(this, HotSpotService::class.java).apply {
					action = "HOTSPOT_STOP_SERVICE"
				}
				val openAppIntent = Intent().apply {
					setClassName(
						this@HotSpotService,
						"com.quatanix.presentation.ui.MainActivity",
					)
					// NEW_TASK is needed to start an activity from a service context, and
					// CLEAR_TASK replaces that app task's existing activities.
					addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
				}
				// PARAR is the stop button. Its intent returns to onStartCommand with the stop
				// action, and request code 1 with FLAG_CANCEL_CURRENT replaces any earlier stop
				// PendingIntent.
				val notification = NotificationCompat.Builder(this, "QUATANIX HOTSPOT CHANNEL")
					.setContentTitle("HOTSPOT")
					.setStyle(notificationStyle)
					.setOnlyAlertOnce(true)
					.setOngoing(true)
					.setPriority(NotificationCompat.PRIORITY_MAX)
					.setShowWhen(true)
					.addAction(
						R.drawable.ic_stop,
						"PARAR",
						PendingIntent.getService(
							this,
							1,
							stopIntent,
							PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
						)
					)
					.setSmallIcon(R.drawable.ic_hotspot)
					.setContentIntent(
						PendingIntent.getActivity(
							this, 0, openAppIntent,
							PendingIntent.FLAG_IMMUTABLE
						)
					)
					.build()
				// Uses hashCode() as the notification id. The special-use type is passed only on
				// API 34 and above, and 0 otherwise.
				ServiceCompat.startForeground(
					this,
					hashCode(),
					notification,
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE else 0
				)

				// Only this latest listener is kept for the stop action and onDestroy to
				// interrupt.
				proxyThread = ProxyListener(proxyPort).apply { start() }

				isRunning = true
			}
		}
		// If the system kills the service, it may recreate it and call this again with a null
		// intent. That intent matches neither action, so nothing restarts.
		return START_STICKY
	}

	override fun onBind(intent: Intent): IBinder = TODO("Return the communication channel to the service.")

	override fun onDestroy() {
		super.onDestroy()
		proxyThread?.interrupt()
		isRunning = false
	}
}
