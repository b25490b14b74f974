/*
 * Holds the main screen's state as LiveData fields and turns device, log, notification and network
 * data into values the screens observe. Construction sets the status to DISCONNECTED, reads the
 * network, pairs itself with the logger until onCleared, logs device details into an empty log,
 * schedules the FCM sync and device registration, and posts the first log lines. Log entries flow
 * from the logger through refreshLogs, which localizes them with the lazy Localizer and posts them
 * to logLines, and logLinesList reads from there. setConnectionStatus keeps connectionStatus and
 * connected in step, and the landscape aliases are those same objects.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.g5_2
import com.tencent.mmkv.MMKV
import com.v2master.pro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog
import app.config2.LocalAppConfigRepository
import app.nativebridge.ConfigRepository
import g5.DeviceGrpcClient
import h5.LocalTextRepository
import com.quatanix.presentation.ui.MainActivity
import user.UserRepository
import model.AppConfig
import model.Localizer
import app.startup.UpdateLastSeenService
import org.json.JSONObject
import java.util.Locale

class MainViewModel(
        private val application: Application,
        private val mmkv: MMKV,
        @JvmField val localTextRepository: LocalTextRepository,
        @JvmField val localAppConfigRepository: LocalAppConfigRepository,
        private val configRepository: ConfigRepository,
        private val userRepository: UserRepository,
        private val deviceGRPC: DeviceGrpcClient,
        private val updateLastSeenService: UpdateLastSeenService,
        private val logger: AppLog
) : ViewModel() {
    lateinit var job: Call

    @JvmField
    val errorToastEvent = MutableLiveData<ConsumableValue<String?>?>()
    @JvmField
    val checkUserStartEvent = MutableLiveData<ConsumableValue<*>?>()
    @JvmField
    val checkUserResultEvent = MutableLiveData<ConsumableValue<*>?>()
    @JvmField
    val checkUserErrorEvent = MutableLiveData<ConsumableValue<*>?>()
    @JvmField
    val deviceAbi = MutableLiveData<String?>()
    @JvmField
    val logLines = MutableLiveData<List<String>>()

    @JvmField
    val noticeEvent = MutableLiveData<ConsumableValue<Notice?>?>()
    @JvmField
    val serverHost = MutableLiveData<String?>()
    @JvmField
    val serverPort = MutableLiveData<Int?>()
    @JvmField
    val sessionToken = MutableLiveData<String?>()
    @JvmField
    val lastSeen = MutableLiveData<String?>()
    @JvmField
    val updateStatus = MutableLiveData<String?>()
    @JvmField
    val errorMessage = MutableLiveData<String?>()
    @JvmField
    val notificationEvent = MutableLiveData<ConsumableValue<NotificationInfo?>?>()

    @JvmField
    val connectionStatus = MutableLiveData<String?>()
    @JvmField
    val localIp = MutableLiveData("")
    @JvmField
    val isBusy = MutableLiveData(false)
    @JvmField
    val dialogEvent = MutableLiveData<ConsumableValue<Boolean>?>()
    @JvmField
    val isEnabled = MutableLiveData(false)
    @JvmField
    val networkName = MutableLiveData("")
    /**
     * Starts as the two-character text "00" until something writes a value.
     */
    @JvmField
    val ping = MutableLiveData("00")
    @JvmField
    val vpnStopEvent = MutableLiveData<AuthState?>()
    @JvmField
    val vpnStartEvent = MutableLiveData<String?>()
    @JvmField
    val connected = MutableLiveData<Boolean?>()
    @JvmField
    val vpnStartedEvent = MutableLiveData<ConsumableValue<Boolean>?>()
    @JvmField
    val vpnStoppedEvent = MutableLiveData<ConsumableValue<Boolean>?>()
    @JvmField
    val updateEvent = MutableLiveData<String?>()
    @JvmField
    val showLoggerDialogEvent = MutableLiveData<String?>()
    @JvmField
    val pageEvent = MutableLiveData<String?>()
    @JvmField
    val showMenuDialogEvent = MutableLiveData<String?>()
    @JvmField
    val successToastEvent = MutableLiveData<ConsumableValue<String?>?>()
    @JvmField
    val newLogEvent = MutableLiveData<ConsumableValue<Boolean>?>()

    // Read by the JS bridge, the main screen and the activity's observers.
    @JvmField val airplaneMode = MutableLiveData<Boolean?>()
    @JvmField val airplaneActivateEvent = MutableLiveData<ConsumableValue<Boolean>?>()
    // The landscape layout's names for the same data.
    @JvmField val isRunning = connected
    @JvmField val connectionState = connectionStatus
    // DtStartAppUpdate is the update button's event.
    @JvmField val startAppUpdateEvent = updateEvent
    @JvmField val checkUserHideEvent = MutableLiveData<ConsumableValue<Boolean>?>()
    @JvmField val voiceInteractionEvent = MutableLiveData<ConsumableValue<Boolean>?>()
    // The logger dialog's view of the log lines; clearing it clears the log.
    @JvmField val logLinesList: MutableList<String> = object : java.util.AbstractList<String>() {
        // get and size read logLines' current value, so the list reflects whatever refreshLogs
        // last delivered; size is 0 before the first delivery.
        override fun get(index: Int): String = logLines.value!![index]
        override val size: Int get() = logLines.value?.size ?: 0
        // Overridden because AbstractList's own clear removes element by element through remove,
        // which throws for this list; this goes through the logger, then posts the now-empty
        // lines.
        override fun clear() {
            clearLogs()
            refreshLogs()
        }
    }

    // ---------------- Lazy Services ----------------
    private val textFormatterLazy = lazy { Localizer(localTextRepository) }

    private val appConfigLazy = lazy { AppConfig(localAppConfigRepository) }

    /**
     * Returns the same AppConfig on every call, created on the first one.
     */
    fun getDeviceService(): AppConfig = appConfigLazy.value
    fun getApplication(): Application = application

    /**
     * Order matters: logDeviceInfo only runs when the logger holds no entries, so device details
     * head a fresh log, and refreshLogs runs last so the posted lines include them.
     */
    init {
        setConnectionStatus("DISCONNECTED")
        refreshNetwork()
        // Paired with logger.c(this) in onCleared.
        logger.b(this)
        if (logger.a().isEmpty()) logDeviceInfo()

        registerDeviceIfNeeded()
        refreshLogs()
    }

    override fun onCleared() {
        logger.c(this)
    }

    // ---------------- Registration ----------------
    fun registerDeviceIfNeeded() {
        // The FCM token is synced again every month; KEEP leaves the scheduled work alone.
        androidx.work.WorkManager.getInstance(application).enqueueUniquePeriodicWork(
                "monthly_fcm_token_sync", androidx.work.ExistingPeriodicWorkPolicy.KEEP,
                androidx.work.PeriodicWorkRequest.Builder(com.quatanix.framework.worker.MonthlyFcmTokenSyncWorker::class.java,
                        30, java.util.concurrent.TimeUnit.DAYS).build())
        // The periodic sync above is enqueued on every call, but once HAS_SAVED_DEVICE is true the
        // registration work and the uid check below are skipped.
        if (mmkv.getBoolean("HAS_SAVED_DEVICE", false)) return
        // The registration runs in DeviceRegistrationWorker, which sets HAS_SAVED_DEVICE once the
        // backend took the device (and retries until then); KEEP leaves a queued one alone.
        androidx.work.WorkManager.getInstance(application).enqueueUniqueWork(
                "device_registration", androidx.work.ExistingWorkPolicy.KEEP,
                androidx.work.OneTimeWorkRequest.from(com.quatanix.framework.worker.DeviceRegistrationWorker::class.java))
        // The stored identifiers are read on the IO dispatcher rather than on the caller's thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val uid = mmkv.getString(MainActivity.SHARED_PREF_UID_TAG, null)
                val uuid = mmkv.getString(MainActivity.SHARED_PREF_UUID_TAG, null)
                // Both identifiers must be present; a missing or empty one leaves
                // showLoggerDialogEvent unset rather than publishing a partial value.
                if (uid.isNullOrEmpty() || uuid.isNullOrEmpty()) {
                    return@launch
                }
                showLoggerDialogEvent.value = uid
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // ---------------- Logging ----------------
    fun logDeviceInfo() {
        // Manufacturer and model are joined with a space and upper-cased, e.g. "Google Pixel 7"
        // becomes "GOOGLE PIXEL 7"; only the first supported ABI is logged.
        val mobileInfo = arrayOf(
                "${Build.MANUFACTURER} ${Build.MODEL}".uppercase(Locale.ROOT),
                Build.VERSION.RELEASE.uppercase(Locale.ROOT),
                Build.VERSION.SDK_INT.toString(),
                Build.SUPPORTED_ABIS[0].uppercase(Locale.ROOT)
        )
        val appInfo = arrayOf(
                application.getString(R.string.app_name),
                "4.5.8",
                21
        )
        // The spread operator passes each array element as a separate vararg argument after the
        // label key.
        logger.d("LBL_APP_VERSION", *appInfo)
        logger.d("LBL_MOBILE_INFO", *mobileInfo)
        logger.d("LBL_LOCAL_IP", g5_2.l())
    }

    fun refreshLogs() {
        // Localize each entry by its key; fall back to the raw key if that fails
        val logData = logger.a().map { log ->
            try {
                val key = textFormatterLazy.value.b(log.a, log.a).a(*log.b).b
                "${log.a()} - $key"
            } catch (exception: Exception) {
                "${log.a()} - ${log.a}"
            }
        }
        // postValue lets this run from any thread; observers receive the list later on the main
        // thread, and only the latest of several quick posts may be delivered.
        logLines.postValue(logData)
    }

    /**
     * Refreshes the lines before signalling, so an observer of newLogEvent can read logLines,
     * though the posted list may still be in flight.
     */
    fun onNewLog() {
        refreshLogs()
        newLogEvent.postValue(ConsumableValue(true))
    }

    fun clearLogs() {
        // Does not post new lines itself; callers that need the screen updated call refreshLogs
        // afterwards, as logLinesList.clear does.
        logger.clear()
    }

    // The same event as activation: the observer toggles airplane mode to the value carried.
    fun deactivateAirplane() {
        airplaneActivateEvent.value = ConsumableValue(false)
    }

    // ---------------- Dialog ----------------
    fun dismissDialog() {
        dialogEvent.value = ConsumableValue(false)
    }

    // ---------------- Notifications ----------------
    fun loadPendingNotification() {
        // A missing entry returns early; otherwise the entry is removed before parsing, so each
        // stored notification is shown at most once and malformed JSON, which makes JSONObject
        // throw, is not retried.
        val raw = mmkv.a("notification") ?: return
        mmkv.remove("notification")
        // optString returns an empty string for any missing key, so a notification without an
        // image still produces a NotificationInfo.
        val obj = JSONObject(raw)
        notificationEvent.value =
                ConsumableValue(
                        NotificationInfo(
                                obj.optString("title"),
                                obj.optString("message"),
                                obj.optString("image")
                        )
                )
    }

    // ---------------- Network ----------------
    // The device's local address and the active network's name (WIFI, MOBILE), which the layouts
    // and the page's DtGetLocalIP and DtGetNetworkName show.
    fun refreshNetwork() {
        // The cast allows null, in which case the network name falls back to an empty string, as
        // it does when there is no active network.
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        localIp.value = g5_2.l()
        networkName.value = manager?.activeNetworkInfo?.typeName ?: ""
    }

    // ---------------- Connection ----------------
    fun setConnectionStatus(status: String) {
        connectionStatus.value = status
        // The comparison is exact and case-sensitive: "DISCONNECTED" gives false, while
        // "disconnected" or "CONNECTING" gives true.
        connected.value = !status.equals("DISCONNECTED")
    }
}
