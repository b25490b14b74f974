package app.viewmodel

import android.app.Application
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.c0_2
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.g5_2
import com.tencent.mmkv.MMKV
import com.v2master.pro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import appconfig.LocalAppConfigRepository
import app.nativebridge.ConfigRepository
import device.DeviceGrpcClient
import text.LocalTextRepository
import user.UserRepository
import model.AppConfig
import model.Localizer
import app.startup.UpdateLastSeenService
import org.json.JSONObject
import java.util.Locale

class MainViewModel(
        private val application: Application,
        private val mmkv: MMKV,
        private val localTextRepository: LocalTextRepository,
        private val localAppConfigRepository: LocalAppConfigRepository,
        private val configRepository: ConfigRepository,
        private val userRepository: UserRepository,
        private val deviceGRPC: DeviceGrpcClient,
        private val updateLastSeenService: UpdateLastSeenService,
        private val logger: Logger2
) : ViewModel() {
    lateinit var job: Call

    val deviceInfo = c0_2<String?>()
    val deviceIp = c0_2<String?>()
    val appVersion = c0_2<String?>()
    val deviceModel = c0_2<String?>()
    val deviceAbi = c0_2<String?>()
    val logLines = c0_2<List<String>>()

    val reconnectAttempt = c0_2<Int>()
    val serverHost = c0_2<String?>()
    val serverPort = c0_2<Int?>()
    val sessionToken = c0_2<String?>()
    val lastSeen = c0_2<String?>()
    val updateStatus = c0_2<String?>()
    val errorMessage = c0_2<String?>()
    val notificationEvent = c0_2<ConsumableValue<NotificationInfo?>?>()

    val connectionStatus = c0_2<String?>()
    val statusMessage = c0_2("")
    val isBusy = c0_2(false)
    val dialogEvent = c0_2<ConsumableValue<Boolean>?>()
    val isEnabled = c0_2(false)
    val lastError = c0_2("")
    val defaultCode = c0_2("00")
    val authState = c0_2<AuthState?>()
    val userAddress = c0_2<String?>()
    val connected = c0_2<Boolean?>()
    val retryCount = c0_2<Int?>()
    val pendingMessage = c0_2<String?>()
    val sessionId = c0_2<String?>()
    val deviceSerial = c0_2<String?>()
    val lastLogin = c0_2<String?>()
    val tokenExpiry = c0_2<String?>()
    val configVersion = c0_2<String?>()
    val localeName = c0_2<String?>()

    // ---------------- Lazy Services ----------------
    private val textFormatterLazy = lazy { Localizer(localTextRepository) }

    private val appConfigLazy = lazy { AppConfig(localAppConfigRepository) }

    fun getDeviceService(): AppConfig = appConfigLazy.value
    fun getApplication(): Application = application

    init {
        setConnectionStatus("DISCONNECTED")
        // Registers this view model with the logger; onCleared makes the matching call so the
        // logger does not outlive it.
        logger.b(this)
        // Device and app details are logged only when the log is empty, so recreating the view
        // model does not append them again.
        if (logger.a().isEmpty()) logDeviceInfo()

        registerDeviceIfNeeded()
        refreshLogs()
    }

    override fun onCleared() {
        logger.c(this)
    }

    // ---------------- Registration ----------------
    fun registerDeviceIfNeeded() {
        // The flag is only read here, so once it is true the whole check is skipped on later
        // launches.
        if (mmkv.getBoolean("HAS_SAVED_DEVICE", false)) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val uid = mmkv.getString(MainActivity.SHARED_PREF_UID_TAG, null)
                val uuid = mmkv.getString(MainActivity.SHARED_PREF_UUID_TAG, null)
                // Both identifiers must be present; a missing or empty one leaves deviceSerial
                // unset rather than publishing a partial value.
                if (uid.isNullOrEmpty() || uuid.isNullOrEmpty()) {
                    return@launch
                }
                deviceSerial.i(uid)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // ---------------- Logging ----------------
    fun logDeviceInfo() {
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
        logger.d("LBL_APP_VERSION", *appInfo)
        logger.d("LBL_MOBILE_INFO", *mobileInfo)
        logger.d("LBL_LOCAL_IP", g5_2.l())
    }

    fun refreshLogs() {
        // Localize each entry by its key; fall back to the raw key if that fails
        val logData = logger.a().map { log ->
            try {
                // The raw key doubles as the fallback text, so an unknown key still renders as
                // itself.
                val key = textFormatterLazy.value.b(log.a, log.a).a(*log.b).b
                "${log.a()} - $key"
            } catch (exception: Exception) {
                "${log.a()} - ${log.a}"
            }
        }
        // The list is built on the caller's thread, so this call must run where the holder accepts
        // direct updates.
        logLines.g(logData)
    }

    // ---------------- Dialog ----------------
    fun dismissDialog() {
        // Wrapped so observers handle the dismissal once, not again after a configuration change.
        dialogEvent.i(ConsumableValue(false))
    }

    // ---------------- Notifications ----------------
    fun loadPendingNotification() {
        val raw = mmkv.a("notification") ?: return
        // The entry is removed before parsing, so a malformed payload is dropped and cannot fail
        // on every later call.
        mmkv.remove("notification")
        // Missing fields become empty strings through optString, but invalid JSON throws to the
        // caller.
        val obj = JSONObject(raw)
        notificationEvent.i(
                ConsumableValue(
                        NotificationInfo(
                                obj.optString("title"),
                                obj.optString("message"),
                                obj.optString("image")
                        )
                )
        )
    }

    // ---------------- Connection ----------------
    fun setConnectionStatus(status: String) {
        connectionStatus.i(status)
        // Any status other than the exact string DISCONNECTED counts as connected.
        connected.i(!status.equals("DISCONNECTED"))
    }
}
