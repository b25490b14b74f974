/*
 * Sends this device's Firebase Cloud Messaging token to a backend. It passes the token through a
 * Koin-injected DeviceGrpcClient, together with a value from g5_2.i and AppUser.id.
 */
package com.quatanix.framework.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.internal.measurement.g5_2
import com.google.android.gms.internal.measurement.AppUser
import com.google.firebase.messaging.FirebaseMessaging
import g5.DeviceGrpcClient
import kotlinx.coroutines.tasks.await
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MonthlyFcmTokenSyncWorker(
	context: Context, workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams), KoinComponent {

	private val deviceClient by inject<DeviceGrpcClient>()

	override suspend fun doWork(): Result {
		return try {
			val deviceBrand = g5_2.i(applicationContext)
			val userId = AppUser.id
			// await suspends until the token Task completes and throws if it failed.
			val token = FirebaseMessaging.getInstance().token.await()
			deviceClient.syncFcmToken(deviceBrand, userId, token)
			Result.success()
		} catch (e: Exception) {
			e.printStackTrace()
			// Any exception from the steps above ends this run as failed, not retried.
			Result.failure()
		}
	}
}
