package app.startup

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.quatanix.framework.worker.FcmTokenSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Background work the app starts: the scope push messages run on, and the FCM token sync.
class StartupManager(private val context: Context) {
    /**
     * SupervisorJob keeps one failing task from cancelling the scope or its other tasks.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Queues the sync of a new FCM token with the backend. */
    fun syncToken(token: String) {
        // Each call queues its own one-time request, even for a token already sent.
        val request = OneTimeWorkRequest.Builder(FcmTokenSyncWorker::class.java)
            .setInputData(Data.Builder().putString("token", token).build())
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
