/*
 * Handles events for MainActivity. One class covers many event types, and each instance is fixed
 * to one of them by actionId. Most handlers take a ConsumableValue, check that it has not been
 * consumed, and call take() before acting. They then act through the activity's view models, start
 * an Intent, send a service message or log analytics. Branch 18 differs: it receives an AppConfig
 * and rebuilds the whole content view, choosing between a web layout and a native layout.
 */
package app.ui.callbacks

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.telephony.SubscriptionManager
import androidx.databinding.DataBindingUtil
import androidx.datastore.preferences.protobuf.d_2
import app.binding.MainContentBinding
import app.binding.WebViewBinding
import app.config.ToastHelper
import app.lifecycle.ActivityObserver
import model.AppConfig
import model.ConnectionInfo
import model.Localizer
import messages.ServiceMessage
import app.viewmodel.AccountViewModel
import app.viewmodel.ConsumableValue
import app.viewmodel.Notice
import com.quatanix.presentation.ui.MainActivity
import com.quatanix.presentation.ui.WebViewActivity
import com.google.android.gms.internal.measurement.AppUser
import com.google.firebase.analytics.FirebaseAnalytics
import com.v2master.pro.R

/**
 * actionId is fixed at construction. Ids 0 to 22 each select a branch, and any other id, including
 * negatives, runs the authentication-failure notice. Each branch expects its own value type. A
 * plain "as" cast throws ClassCastException on a wrong type, while branches 10 to 13 use "as?" and
 * simply return.
 */
class MainActivityAction(
    val activity: MainActivity,
    val actionId: Int
) : Function1<Any?, Unit> {
    
    /**
     * Every branch returns Unit. Failures while starting settings screens are caught and shown as
     * a toast; other exceptions propagate to the caller.
     */
    override fun invoke(value: Any?) {
        when (actionId) {
            // Shows the connection-limit notice. The event is taken before the localizer is
            // checked, so if the localizer has not loaded yet the notice is dropped and is not
            // shown on a later delivery.
            0 -> {
                val consumable = value as ConsumableValue<String?>
                if (!consumable.consumed) {
                    consumable.take()
                    val localizer = activity.textViewModel.textLiveData.value as? Localizer ?: return
                    val mainViewModel = activity.mainViewModel
                    // localize receives a key and a fallback text, and its result exposes the
                    // shown string through .text.
                    val limiterTitle = localizer.localize("LBL_LIMITER_TITLE", "LIMITER")
                    val limiterText = localizer.localize(
                        "LBL_LIMITER_TEXT",
                        "Desculpe, mas atualmente o n\u00famero m\u00e1ximo de conex\u00f5es permitidas foi atingido. Por favor, tente novamente mais tarde ou entre em contato com o suporte para obter mais informa\u00e7\u00f5es. Obrigado."
                    )
                    mainViewModel.noticeEvent.value = ConsumableValue(Notice(limiterTitle.text, limiterText.text))
                }
            }
            // Items are loaded before the selection, so the selection is restored against the
            // fresh item list, and only then are observers notified.
            1 -> {
                activity.dialogViewModel.loadItems()
                activity.dialogViewModel.loadSelection()
                activity.dialogViewModel.notifyChanged()
            }
            2 -> {
                activity.dialogViewModel.refresh()
            }
            // Reloads the saved AppConfig from the local repository and publishes it, so every
            // observer of appConfigLiveData sees the stored config.
            3 -> {
                val localRepository = activity.appConfigViewModel.localRepository
                val config = localRepository.load()
                activity.appConfigViewModel.appConfigLiveData.value = config
            }
            // Republishes the localizer from the local repository, which branch 0, branch 21's
            // siblings and the default branch later read through textLiveData.
            4 -> {
                val config = activity.textViewModel.textLiveData
                config.value = activity.textViewModel.localRepository.localizer()
            }
            5 -> {
                activity.onDialogEvent(value as ConsumableValue<*>)
            }
            6 -> {
                activity.onAccountEvent(value as ConsumableValue<*>?)
            }
            // Sends MSG_STATE_STOP once per event; repeated deliveries of the same consumed value
            // do nothing.
            7 -> {
                val consumable = value as ConsumableValue<String>
                if (!consumable.consumed) {
                    consumable.take()
                    ServiceMessage.MSG_STATE_STOP.send(activity)
                }
            }
            8 -> {
                val consumable = value as ConsumableValue<String?>
                if (!consumable.consumed) {
                    val config = activity.appConfigViewModel.appConfigLiveData.value as? AppConfig
                    
                    // webViewUrl is null when no config is loaded or the APP_WEB_VIEW entry has a
                    // null value. A non-String value makes the cast throw.
                    val webViewUrl = if (config != null) {
                        config.find("APP_WEB_VIEW").value as String?
                    } else null
                    
                    // The event is taken only when a URL exists, so without one it stays pending
                    // and a later delivery can still open the page. The URL itself is not put on
                    // the Intent.
                    if (webViewUrl != null) {
                        consumable.take()
                        val intent = Intent(activity, WebViewActivity::class.java)
                        activity.startActivity(intent)
                    }
                }
            }
            // The airplane-mode flag reaches showAssist only when isEnabled is exactly true. A
            // null or false isEnabled posts to errorLiveData without taking the event, so the
            // event stays unconsumed.
            9 -> {
                val consumable = value as ConsumableValue<Boolean?>
                if (!consumable.consumed) {
                    val isEnabled = activity.mainViewModel.isEnabled.value as? Boolean
                    if (isEnabled == true) {
                        val data = Bundle()
                        val airplaneMode = consumable.take()
                        // take() returning null leaves the bundle unused and shows nothing, even
                        // though the event is now consumed.
                        if (airplaneMode != null) {
                            data.putBoolean("AIRPLANE_MODE", airplaneMode)
                            activity.showAssist(data)
                        }
                    } else {
                        val errorLiveData = activity.appConfigViewModel.errorLiveData
                        d_2.postEvent(null, errorLiveData)
                    }
                }
            }
            10 -> {
                val consumable = value as? ConsumableValue<Boolean?> ?: return
                if (!consumable.consumed) {
                    consumable.take()
                    // "power" is the PowerManager service name. The exemption request opens only
                    // when the app is not already ignoring battery optimizations, so repeated
                    // events on an exempt app open nothing.
                    val powerManager = activity.getSystemService("power") as PowerManager
                    val packageName = activity.packageName
                    val isIgnoringOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName)
                    if (!isIgnoringOptimizations) {
                        val intent = Intent()
                        intent.action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
                        // The package: URI scopes the system prompt to this app only.
                        intent.data = Uri.parse("package:${packageName}")
                        activity.startActivity(intent)
                    }
                }
            }
            11 -> {
                val consumable = value as? ConsumableValue<String?> ?: return
                if (!consumable.consumed) {
                    consumable.take()
                    try {
                        // Opens APN settings. If no activity handles the action, or starting it
                        // fails, the exception message is shown as a toast, or the fixed text when
                        // the message is null.
                        val intent = Intent("android.settings.APN_SETTINGS")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra(":settings:show_fragment_as_subsetting", true)
                        // sub_id selects the default data SIM. When none is set,
                        // getDefaultDataSubscriptionId returns the invalid id (-1).
                        intent.putExtra("sub_id", SubscriptionManager.getDefaultDataSubscriptionId())
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        val errorMessage = e.message ?: "failed to start activity apn settings"
                        ToastHelper.showToast(activity, errorMessage)
                    }
                }
            }
            12 -> {
                val consumable = value as? ConsumableValue<String?> ?: return
                if (!consumable.consumed) {
                    consumable.take()
                    try {
                        // Opens the data roaming screen, with the same toast fallback on failure
                        // as the APN branch.
                        val intent = Intent("android.settings.DATA_ROAMING_SETTINGS")
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        val errorMessage = e.message ?: "failed to start activity network settings"
                        ToastHelper.showToast(activity, errorMessage)
                    }
                }
            }
            13 -> {
                val consumable = value as? ConsumableValue<String?> ?: return
                if (!consumable.consumed) {
                    consumable.take()
                    try {
                        val intent = Intent("android.intent.action.MAIN")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        
                        // Q is API 29. On 29 and lower, RadioInfo lives in the settings package,
                        // and from 30 it lives in the phone package; for example, SDK 30 targets
                        // com.android.phone.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                            intent.setClassName("com.android.settings", "com.android.settings.RadioInfo")
                        } else {
                            intent.setClassName("com.android.phone", "com.android.phone.settings.RadioInfo")
                        }
                        
                        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK,
                        // which is set above.
                        activity.applicationContext.startActivity(intent)
                    } catch (e: Exception) {
                        val errorMessage = e.message ?: "failed to start activity radio info"
                        ToastHelper.showToast(activity, errorMessage)
                    }
                }
            }
            // A null value still opens WebViewActivity, with a null URL extra. A non-null value
            // opens it only while unconsumed and passes the taken URL.
            14 -> {
                val consumable = value as ConsumableValue<String?>?
                if (consumable == null || !consumable.consumed) {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    val url = consumable?.take()
                    intent.putExtra("URL", url)
                    activity.startActivity(intent)
                }
            }
            // Branches 15, 19 and 20 forward to onConfigEvent, and branches 6, 16 and 17 forward
            // to onAccountEvent, so these ids differ only in which source feeds them.
            15 -> {
                activity.onConfigEvent(value as ConsumableValue<*>?)
            }
            16 -> {
                activity.onAccountEvent(value as ConsumableValue<*>?)
            }
            17 -> {
                activity.onAccountEvent(value as ConsumableValue<*>?)
            }
            18 -> {
                // A null config always selects the native layout. A config present but missing the
                // flag uses the default false.
                val config = value as AppConfig?
                // The web layout is used only when the config enables it and the device supports WebView
                val webViewEnabled = config != null && (config.get("APP_LAYOUT_WEBVIEW_ENABLED", false).value as Boolean)
                // For example, a config with the flag set to true on a device without the WebView
                // feature still gets the native layout.
                val hasFeature = activity.packageManager.hasSystemFeature("android.software.webview")
                val useWebView = hasFeature && webViewEnabled
                
                val layoutInflater = activity.layoutInflater
                // The layout this one replaces stops observing, so its events reach the one shown.
                activity.webBinding?.unbind()
                activity.mainBinding?.unbind()
                val binding = if (useWebView) {
                    // The layout is inflated with no parent and is attached only through
                    // setContentView below.
                    val inflated: WebViewBinding? = DataBindingUtil.inflate(layoutInflater, R.layout.layout_webview, null, false)
                    activity.webBinding = inflated
                    
                    inflated?.let { b ->
                        b.setTextViewModel(activity.textViewModel)
                        b.setAppConfigViewModel(activity.appConfigViewModel)
                        b.setMainViewModel(activity.mainViewModel)
                        b.setCategoryViewModel(activity.dialogViewModel)
                        // The cast throws if accountViewModelLazy does not yield an AccountViewModel.
                        b.setAccountViewModel(activity.accountViewModelLazy.value as AccountViewModel)
                        // Setting the lifecycle owner lets LiveData used in layout expressions
                        // update while the activity is active.
                        b.lifecycleOwner = activity
                    }
                    inflated?.root
                } else {
                    val inflated: MainContentBinding? = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false)
                    activity.mainBinding = inflated
                    
                    inflated?.let { b ->
                        b.setCardViewModel(activity.textViewModel)
                        b.setButtonViewModel(activity.appConfigViewModel)
                        b.setListViewModel(activity.mainViewModel)
                        b.setDialogViewModel(activity.dialogViewModel)
                        b.setToolbarViewModel(activity.accountViewModelLazy.value as AccountViewModel)
                        b.lifecycleOwner = activity
                    }
                    inflated?.root
                }
                
                // If inflate returned no binding, this passes a null root.
                activity.setContentView(binding)
                // Items and selection are reloaded after the new view is set, on either layout.
                activity.dialogViewModel.loadItems()
                activity.dialogViewModel.loadSelection()
                
                // mainBinding is set only by the native layout, so in the web layout these listeners
                // are not attached unless an earlier native binding remains in mainBinding.
                val shareIcon = activity.mainBinding?.shareIcon
                shareIcon?.setOnClickListener { view -> activity.onShareClick(view) }
                
                val searchIcon = activity.mainBinding?.searchIcon
                searchIcon?.setOnClickListener { view -> activity.onRefreshClick(view) }
            }
            19 -> {
                activity.onConfigEvent(value as ConsumableValue<*>?)
            }
            20 -> {
                activity.onConfigEvent(value as ConsumableValue<*>?)
            }
            // Logs a config_click analytics event. If connected is not a Boolean, the handler
            // returns before take(), so the event stays pending.
            21 -> {
                val consumable = value as ConsumableValue<Boolean?>
                if (!consumable.consumed) {
                    val isConnected = activity.mainViewModel.connected.value as? Boolean ?: return
                    consumable.take()
                    
                    // observeForever is not tied to the activity lifecycle, and each delivery with
                    // connected true registers another ActivityObserver.
                    if (isConnected) {
                        activity.mainViewModel.connected.observeForever(
                            ActivityObserver(1, activity)
                        )
                    }
                    
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                    val bundle = Bundle()
                    
                    // A missing user id throws after the event was taken, so nothing is logged for
                    // that click.
                    val userId = AppUser.id ?: throw UninitializedPropertyAccessException("userId")
                    bundle.putString("user_id", userId)
                    
                    // Config fields are added only when connection info exists and has a name. For
                    // example, a null name logs only user_id.
                    val currentConfig = activity.dialogViewModel.connectionInfo.value as? ConnectionInfo
                    currentConfig?.let { config ->
                        val name = config.name()
                        if (name != null) {
                            bundle.putString("config_name", name)
                            
                            val id = activity.dialogViewModel.connectionInfo.value as? ConnectionInfo
                            id?.let { info ->
                                bundle.putLong("config_id", info.id())
                                
                                val mode = activity.dialogViewModel.connectionInfo.value as? ConnectionInfo
                                // When mode() returns null, toString() produces the text "null",
                                // which is what gets logged.
                                val modeString = mode?.mode().toString()
                                bundle.putString("config_mode", modeString)
                            }
                        }
                    }
                    
                    firebaseAnalytics.logEvent("config_click", bundle)
                }
            }
            22 -> {
                // Handling is delegated to MainActivity's static onStartEvent, passing the
                // activity explicitly.
                MainActivity.onStartEvent(activity, value as ConsumableValue<String?>?)
            }
            else -> {
                // Default branch, reached by any id outside 0 to 22. It takes the event and shows
                // an authentication-failure notice, using string resources as the localizer
                // fallbacks, and shows nothing if no localizer is loaded.
                val consumable = value as ConsumableValue<String>
                if (!consumable.consumed) {
                    consumable.take()
                    val localizer = activity.textViewModel.textLiveData.value as? Localizer ?: return
                    val mainViewModel = activity.mainViewModel
                    val errorTitle = localizer.localize("LBL_AUTHENTICATION_FAILED", activity.getString(R.string.auth_error_title))
                    val errorText = localizer.localize("LBL_AUTHENTICATION_FAILED_TEXT", activity.getString(R.string.auth_error_message))
                    mainViewModel.noticeEvent.value = ConsumableValue(Notice(errorTitle.text, errorText.text))
                }
            }
        }
    }
}
