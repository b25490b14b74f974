/*
 * Turns an HTML string into a live page inside an Android WebView and connects that page to the
 * app in both directions. render shows or hides the view, applies settings, installs clients and
 * registers named Java bridge objects that page scripts can call. Only after all of that does it
 * load the HTML, so the objects exist when the page's scripts run. The dispatch methods go the
 * other way: each reads a one-shot value, formats it as a quoted string argument, and calls a pair
 * of global page functions through evaluateJavascript. The singleton holds no state, and every
 * call works only on the WebView and view models passed in.
 */
package app.util3;

import app.viewmodel.AccountViewModel;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.ConsumableValue;
import app.viewmodel.MainViewModel;
import app.viewmodel.Notice;
import app.viewmodel.NotificationInfo;
import app.viewmodel.TextViewModel;

import app.config.ToastHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import ab.g_2;
import bb.x_2;
import app.account.ModelInfo;
import pb.Intrinsics;

import java.lang.ref.SoftReference;
import java.util.Map;

import org.json.JSONObject;

import devicebridge.ActionHandler;
import devicebridge.AppVersionHandler;
import devicebridge.CloseAppHandler;
import devicebridge.GetDeviceIdHandler;
import devicebridge.GetNavigationBarHeightHandler;
import devicebridge.GetNetworkDataHandler;
import devicebridge.GetNetworkDownloadBytesHandler;
import devicebridge.GetNetworkUploadBytesHandler;
import devicebridge.GetStatusBarHeightHandler;
import devicebridge.GetHotSpotStatusHandler;
import devicebridge.OpenExternalUrlHandler;
import devicebridge.SendNotificationHandler;
import devicebridge.StartHotSpotServiceHandler;
import devicebridge.StopHotSpotServiceHandler;
import appbridge.CleanAppHandler;
import appbridge.GetAppConfigHandler;
import appbridge.VoiceInputSettingsHandler;
import appbridge.IgnoreBatteryOptimizationsHandler;
import appbridge.StartApnActivityHandler;
import appbridge.StartNetworkActivityHandler;
import appbridge.StartRadioInfoActivityHandler;
import appbridge.StartWebViewActivityHandler;
import configbridge.CdnCountHandler;
import configbridge.ExecuteDialogConfigHandler;
import configbridge.GetConfigsHandler;
import configbridge.GetDefaultConfigHandler;
import configbridge.GetLocalConfigVersionHandler;
import configbridge.PasswordHandler;
import configbridge.SetConfigHandler;
import configbridge.UsernameHandler;
import configbridge.UuidHandler;
import mainbridge.AirplaneActivateHandler;
import mainbridge.AirplaneDeactivateHandler;
import mainbridge.AirplaneStateHandler;
import mainbridge.AppCurrentAssistantHandler;
import mainbridge.ClearLogsHandler;
import mainbridge.VpnStartHandler;
import mainbridge.VpnStopHandler;
import mainbridge.GetLocalIpHandler;
import mainbridge.GetLogsHandler;
import mainbridge.GetNetworkNameHandler;
import mainbridge.GetPingResultHandler;
import mainbridge.GetVpnStateHandler;
import mainbridge.ShowLoggerDialogHandler;
import mainbridge.ShowMenuDialogHandler;
import mainbridge.StartAppUpdateHandler;
import mainbridge.CheckUserHandler;
import textbridge.TranslateTextHandler;

/**
 * Stateless holder whose public entry points are static; the private instance helpers are reached
 * through INSTANCE.
 */
public final class WebViewHelper {
    public static final WebViewHelper INSTANCE = new WebViewHelper();

    /**
     * Private so INSTANCE stays the only object of this class.
     */
    private WebViewHelper() {
    }

    /**
     * Precondition: the WebView and all five view models must be non-null, since each view model
     * is handed to its bridge handlers; html may be null. A null or empty html hides the view and
     * returns before any setting, client or bridge is touched, so a page shown earlier stays
     * loaded but out of sight.
     */
    public static final void render(WebView webView, String html, MainViewModel mainViewModel,
            CategoryViewModel categoryViewModel, AppConfigViewModel appConfigViewModel,
            TextViewModel textViewModel,
            AccountViewModel accountViewModel) {
        Intrinsics.e("view", webView);
        Intrinsics.e("main", mainViewModel);
        Intrinsics.e("config", categoryViewModel);
        Intrinsics.e("app", appConfigViewModel);
        Intrinsics.e("text", textViewModel);
        Intrinsics.e("user", accountViewModel);
        if (html == null || html.length() == 0) {
            webView.setVisibility(View.GONE);
            return;
        }
        // Made visible again here because an earlier call with empty html may have set it to GONE.
        webView.setVisibility(View.VISIBLE);
        WebViewHelper webViewHelper = INSTANCE;
        webViewHelper.configureSettings(webView);
        Context context = webView.getContext();
        Intrinsics.d("getContext(...)", context);
        // Clients get the view's own context, and whether that context is an Activity decides if a
        // chrome client is installed.
        webViewHelper.setClients(webView, context);
        // Bridges must be registered before loading, because a WebView exposes objects added with
        // addJavascriptInterface only to pages loaded after the call; swapping these two steps
        // would leave the first page without its Dt objects.
        webViewHelper.registerJsInterfaces(webView, categoryViewModel, mainViewModel,
                appConfigViewModel, textViewModel, accountViewModel);
        webViewHelper.loadHtml(webView, html);
    }

    private final void loadHtml(WebView webView, String html) {
        try {
            String baseUrl = "file://" + webView.getContext().getFilesDir().getAbsolutePath()
                    + "/webview";
            // No history URL is given, and the content is declared as UTF-8 HTML, matching the
            // default encoding set in configureSettings.
            webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", (String) null);
        } catch (Exception e) {
            Context context = webView.getContext();
            Intrinsics.d("getContext(...)", context);
            ToastHelper.showToast(context, "Failed to load html: " + e.getMessage());
        }
    }

    /**
     * Runs on every render with content, so changes here apply to each page loaded through render.
     */
    private final void configureSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        // Needed because both the bridge calls and the dispatch scripts run as JavaScript in the
        // page.
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Scripts in pages loaded from file URLs may not read other file URLs or reach other
        // origins. The view itself may still load files, which the file base URL in loadHtml
        // relies on, and content URIs.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        // DOM storage, the database and saved form data let the page keep its own data between
        // loads.
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        // Cached copies are used whenever present, even if expired, and the network is tried only
        // on a cache miss, so updated remote resources can stay stale.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // A transparent background lets the hosting layout show through wherever the page paints
        // nothing.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * The WebViewClient always gets the context, wrapped in a SoftReference so that reference does
     * not hold it strongly. The chrome client is installed only when the context is an Activity. A
     * view built with the application context, or with a wrapper that is not an Activity, gets
     * none, and any chrome client set earlier stays in place.
     */
    private final void setClients(WebView webView, Context context) {
        webView.setWebViewClient(new WebViewClientImpl(new SoftReference(context)));
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            webView.setWebChromeClient(new WebChromeClientImpl(new SoftReference(activity)));
        }
    }

    /**
     * Signals the page that the default config changed by calling two no-argument functions. Each
     * call is wrapped on its own, so a missing or failing first function is logged and the second
     * still runs.
     */
    public static final void dispatchDefaultConfig(WebView webView, Object value) {
        Intrinsics.e("webView", webView);
        WebViewHelper webViewHelper = INSTANCE;
        webView.evaluateJavascript(webViewHelper.wrapJavascript("dtConfigClickListener()"), null);
        webView.evaluateJavascript(webViewHelper.wrapJavascript("DtNewDefaultConfigEvent()"),
                null);
    }

    /**
     * Sends a notification to the page as JSON object text with title, message and image, passed
     * as one quoted string. A holder already marked consumed is skipped. A null holder or a null
     * taken value is not skipped: payload stays null and the page receives the text 'null'.
     */
    public static final void dispatchNotification(WebView webView, ConsumableValue consumableValue) {
        String payload = null;
        Intrinsics.e("webView", webView);
        if (consumableValue != null && consumableValue.consumed) {
            return;
        }
        if (consumableValue != null) {
            NotificationInfo notificationInfo = (NotificationInfo) consumableValue
                    .take();
            // Each field goes through String.valueOf, so a null field becomes the text null, and
            // JSONObject.quote then makes it a JSON string literal. Example: a title of Say "hi"
            // becomes "Say \"hi\"" in the JSON. escapeJs then doubles that backslash, so the
            // single-quoted JS literal decodes back to the same JSON text.
            payload = notificationInfo != null
                    ? "{\"title\": " + JSONObject.quote(String.valueOf(notificationInfo.title)) + ", \"message\": "
                            + JSONObject.quote(String.valueOf(notificationInfo.message))
                            + ", \"image\": " + JSONObject.quote(String.valueOf(notificationInfo.image)) + "}"
                    : null;
        }
        // Only one function is called here; no lowercase dt listener is invoked for notifications.
        webView.evaluateJavascript(
                INSTANCE.wrapJavascript("DtNotificationEvent('" + escapeJs(payload) + "')"), null);
    }

    /**
     * Passes the state string to both the listener name and the event name, and a null state
     * reaches the page as 'null'. Quotes, backslashes and line breaks in state are escaped first
     * so they cannot end the string literal early.
     */
    public static final void dispatchVpnState(WebView webView, String state) {
        Intrinsics.e("webView", webView);
        WebViewHelper webViewHelper = INSTANCE;
        webView.evaluateJavascript(
                webViewHelper.wrapJavascript("dtVpnStateListener('" + escapeJs(state) + "')"), null);
        webView.evaluateJavascript(
                webViewHelper.wrapJavascript("DtVpnStateEvent('" + escapeJs(state) + "')"), null);
    }

    /**
     * Tells the page that a new log exists without sending its content, since the taken value is
     * discarded. A null or consumed holder sends nothing.
     */
    public static final void dispatchNewLog(WebView webView, ConsumableValue consumableValue) {
        Intrinsics.e("webView", webView);
        if (consumableValue == null || consumableValue.consumed) {
            return;
        }
        consumableValue.take();
        WebViewHelper webViewHelper = INSTANCE;
        webView.evaluateJavascript(webViewHelper.wrapJavascript("dtOnNewLogListener()"), null);
        webView.evaluateJavascript(webViewHelper.wrapJavascript("DtNewLogEvent()"), null);
    }

    /**
     * Same shape as dispatchNewLog: a pending value triggers two argument-less calls, and its
     * content is dropped.
     */
    public static final void dispatchCheckUserStarted(WebView webView, ConsumableValue consumableValue) {
        Intrinsics.e("webView", webView);
        if (consumableValue == null || consumableValue.consumed) {
            return;
        }
        consumableValue.take();
        WebViewHelper webViewHelper = INSTANCE;
        webView.evaluateJavascript(webViewHelper.wrapJavascript("dtCheckUserStartedListener()"),
                null);
        webView.evaluateJavascript(webViewHelper.wrapJavascript("DtCheckUserStartedEvent()"),
                null);
    }

    /**
     * Sends the taken error text to both functions. Unlike dispatchNotification, a null holder
     * sends nothing here; a null taken message still goes out as 'null'.
     */
    public static final void dispatchCheckUserError(WebView webView, ConsumableValue consumableValue) {
        Intrinsics.e("webView", webView);
        if (consumableValue != null && consumableValue.consumed) {
            return;
        }
        if (consumableValue != null) {
            // The cast assumes the holder carries a String; any other type throws
            // ClassCastException here, before any script runs.
            String message = (String) consumableValue.take();
            WebViewHelper webViewHelper = INSTANCE;
            webView.evaluateJavascript(
                    webViewHelper.wrapJavascript("dtCheckUserErrorListener('" + escapeJs(message) + "')"),
                    null);
            webView.evaluateJavascript(
                    webViewHelper.wrapJavascript("DtCheckUserErrorEvent('" + escapeJs(message) + "')"),
                    null);
        }
    }

    /**
     * The model is serialised by its own toJson, and the text is escaped before being placed
     * inside the quotes; a null model goes out as 'null'. The event is named
     * DtCheckUserResultEvent while the listener is dtCheckUserModelListener, so page code must use
     * those exact names.
     */
    public static final void dispatchCheckUserModel(WebView webView, ConsumableValue consumableValue) {
        Intrinsics.e("webView", webView);
        if (consumableValue == null || consumableValue.consumed) {
            return;
        }
        ModelInfo modelInfo = (ModelInfo) consumableValue.take();
        String modelJson = modelInfo != null ? modelInfo.toJson() : null;
        WebViewHelper webViewHelper = INSTANCE;
        webView.evaluateJavascript(
                webViewHelper.wrapJavascript("dtCheckUserModelListener('" + escapeJs(modelJson) + "')"),
                null);
        webView.evaluateJavascript(
                webViewHelper.wrapJavascript("DtCheckUserResultEvent('" + escapeJs(modelJson) + "')"),
                null);
    }

    /**
     * Signals a completed VPN start with no payload. Each of the two calls has its own try/catch,
     * so the event still fires if the listener is undefined.
     */
    public static final void dispatchVpnStartedSuccess(WebView webView, ConsumableValue consumableValue) {
        Intrinsics.e("webView", webView);
        if (consumableValue == null || consumableValue.consumed) {
            return;
        }
        consumableValue.take();
        WebViewHelper webViewHelper = INSTANCE;
        webView.evaluateJavascript(webViewHelper.wrapJavascript("dtVpnStartedSuccessListener()"),
                null);
        webView.evaluateJavascript(webViewHelper.wrapJavascript("DtVpnStartedSuccessEvent()"),
                null);
    }

    /**
     * Mirror of dispatchVpnStartedSuccess for a completed stop; a null or consumed holder sends
     * nothing.
     */
    public static final void dispatchVpnStoppedSuccess(WebView webView, ConsumableValue consumableValue) {
        Intrinsics.e("webView", webView);
        if (consumableValue == null || consumableValue.consumed) {
            return;
        }
        consumableValue.take();
        WebViewHelper webViewHelper = INSTANCE;
        webView.evaluateJavascript(webViewHelper.wrapJavascript("dtVpnStoppedSuccessListener()"),
                null);
        webView.evaluateJavascript(webViewHelper.wrapJavascript("DtVpnStoppedSuccessEvent()"),
                null);
    }

    /**
     * Sends the taken message to the success toast listener and event. A null holder sends
     * nothing, and a consumed one is skipped.
     */
    public static final void dispatchSuccessToast(WebView webView, ConsumableValue consumableValue) {
        Intrinsics.e("webView", webView);
        if (consumableValue != null && consumableValue.consumed) {
            return;
        }
        if (consumableValue != null) {
            String message = (String) consumableValue.take();
            WebViewHelper webViewHelper = INSTANCE;
            webView.evaluateJavascript(
                    webViewHelper.wrapJavascript("dtShowSuccessToastListener('" + escapeJs(message) + "')"),
                    null);
            webView.evaluateJavascript(
                    webViewHelper.wrapJavascript("DtSuccessToastEvent('" + escapeJs(message) + "')"),
                    null);
        }
    }

    /**
     * Same flow as dispatchSuccessToast, but for the error toast names. Example: the message It's
     * done arrives in the page unchanged, because escapeJs turns the quote into \' inside the
     * literal.
     */
    public static final void dispatchErrorToast(WebView webView, ConsumableValue consumableValue) {
        Intrinsics.e("webView", webView);
        if (consumableValue != null && consumableValue.consumed) {
            return;
        }
        if (consumableValue != null) {
            String message = (String) consumableValue.take();
            WebViewHelper webViewHelper = INSTANCE;
            webView.evaluateJavascript(
                    webViewHelper.wrapJavascript("dtShowErrorToastListener('" + escapeJs(message) + "')"),
                    null);
            webView.evaluateJavascript(
                    webViewHelper.wrapJavascript("DtErrorToastEvent('" + escapeJs(message) + "')"),
                    null);
        }
    }

    /**
     * Builds JSON object text, content first and then title, only when the taken notice is
     * non-null; otherwise payload stays null and both functions receive 'null'. Both fields go
     * through String.valueOf and JSONObject.quote, just as in dispatchNotification.
     */
    public static final void dispatchMessageError(WebView webView, ConsumableValue consumableValue) {
        String payload = null;
        Intrinsics.e("webView", webView);
        if (consumableValue != null && consumableValue.consumed) {
            return;
        }
        if (consumableValue != null) {
            Notice notice = (Notice) consumableValue.take();
            if (notice != null) {
                StringBuilder sb = new StringBuilder("{\"content\": ");
                sb.append(JSONObject.quote(String.valueOf(notice.content)));
                sb.append(", \"title\": ");
                sb.append(JSONObject.quote(String.valueOf(notice.title)));
                sb.append("}");
                payload = sb.toString();
            }
            WebViewHelper webViewHelper = INSTANCE;
            webView.evaluateJavascript(
                    webViewHelper.wrapJavascript("dtMessageErrorListener('" + escapeJs(payload) + "')"),
                    null);
            webView.evaluateJavascript(
                    webViewHelper.wrapJavascript("DtMessageErrorEvent('" + escapeJs(payload) + "')"),
                    null);
        }
    }

    // Guards a script so that errors are logged to the console instead of thrown.
    private final String wrapJavascript(String script) {
        // The script sits inside the try block as raw text, so every argument must be escaped
        // before it is concatenated in; an unbalanced quote would break the whole wrapper rather
        // than be caught.
        return "javascript:try { " + script + " } catch(e) { console.log(e) }";
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        // Null passes through, so concatenation turns it into the text null inside the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, because doing it later would double the backslashes just
        // added for quotes and line breaks. Example: a'b followed by a newline becomes a\'b\n,
        // which the page reads back as the original two lines.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Exposes Java handlers to the page as global objects whose names start with Dt. Each handler
     * in the first group wraps one of the view models, so page calls reach app state through it.
     * Handlers in the second group wrap the view's context or take nothing. Page code must use
     * these names exactly as written.
     */
    private final void registerJsInterfaces(
            final WebView webView,
            final CategoryViewModel categoryViewModel,
            final MainViewModel mainViewModel,
            final AppConfigViewModel appConfigViewModel,
            final TextViewModel textViewModel,
            final AccountViewModel accountViewModel) {
        Intrinsics.e("config", categoryViewModel);
        Intrinsics.e("main", mainViewModel);
        Intrinsics.e("app", appConfigViewModel);
        Intrinsics.e("text", textViewModel);
        Intrinsics.e("user", accountViewModel);
        // Each entry's key becomes the JavaScript name, and its value becomes the bridge object.
        for (Map.Entry entry : x_2.k(
                new g_2[] {
                        new g_2("DtSetConfig", new SetConfigHandler(categoryViewModel)),
                        new g_2("DtGetConfigs",
                                new GetConfigsHandler(categoryViewModel)),
                        new g_2("DtGetDefaultConfig",
                                new GetDefaultConfigHandler(categoryViewModel)),
                        new g_2("DtExecuteVpnStop",
                                new VpnStopHandler(mainViewModel)),
                        new g_2("DtExecuteDialogConfig",
                                new ExecuteDialogConfigHandler(categoryViewModel)),
                        new g_2("DtUsername",
                                new UsernameHandler(accountViewModel)),
                        new g_2("DtPassword",
                                new PasswordHandler(accountViewModel)),
                        new g_2("DtGetLocalConfigVersion",
                                new GetLocalConfigVersionHandler(
                                        categoryViewModel)),
                        new g_2("DtCDNCount",
                                new CdnCountHandler(categoryViewModel)),
                        new g_2("DtUuid", new UuidHandler(accountViewModel)),
                        new g_2("DtGetLogs", new GetLogsHandler(mainViewModel)),
                        new g_2("DtClearLogs",
                                new ClearLogsHandler(mainViewModel)),
                        new g_2("DtExecuteVpnStart",
                                new VpnStartHandler(mainViewModel)),
                        new g_2("DtGetVpnState",
                                new GetVpnStateHandler(mainViewModel)),
                        new g_2("DtStartAppUpdate",
                                new StartAppUpdateHandler(mainViewModel)),
                        new g_2("DtStartCheckUser",
                                new CheckUserHandler(mainViewModel)),
                        new g_2("DtShowLoggerDialog",
                                new ShowLoggerDialogHandler(mainViewModel)),
                        new g_2("DtGetLocalIP",
                                new GetLocalIpHandler(mainViewModel)),
                        new g_2("DtAirplaneActivate",
                                new AirplaneActivateHandler(mainViewModel)),
                        new g_2("DtAirplaneDeactivate",
                                new AirplaneDeactivateHandler(mainViewModel)),
                        new g_2("DtAirplaneState",
                                new AirplaneStateHandler(mainViewModel)),
                        new g_2("DtAppIsCurrentAssistant",
                                new AppCurrentAssistantHandler(mainViewModel)),
                        new g_2("DtShowMenuDialog",
                                new ShowMenuDialogHandler(mainViewModel)),
                        new g_2("DtGetNetworkName",
                                new GetNetworkNameHandler(mainViewModel)),
                        new g_2("DtGetPingResult",
                                new GetPingResultHandler(mainViewModel)),
                        new g_2("DtTranslateText",
                                new TranslateTextHandler(textViewModel)),
                        new g_2("DtCleanApp",
                                new CleanAppHandler(appConfigViewModel)),
                        new g_2("DtGoToVoiceInputSettings",
                                new VoiceInputSettingsHandler(appConfigViewModel)),
                        new g_2("DtGetAppConfig",
                                new GetAppConfigHandler(appConfigViewModel)),
                        new g_2("DtIgnoreBatteryOptimizations",
                                new IgnoreBatteryOptimizationsHandler(
                                        appConfigViewModel)),
                        new g_2("DtStartApnActivity",
                                new StartApnActivityHandler(appConfigViewModel)),
                        new g_2("DtStartNetworkActivity",
                                new StartNetworkActivityHandler(appConfigViewModel)),
                        new g_2("DtStartWebViewActivity",
                                new StartWebViewActivityHandler(appConfigViewModel)),
                        new g_2("DtStartRadioInfoActivity",
                                new StartRadioInfoActivityHandler(appConfigViewModel))
                }).entrySet()) {
            // Only methods a handler marks with @JavascriptInterface are callable from the page. A
            // new handler must be added to one of these arrays so it is registered before loadHtml
            // runs.
            webView.addJavascriptInterface(entry.getValue(), (String) entry.getKey());
        }
        // Handlers here are built from the view's context at registration time, or take no
        // argument at all.
        for (Map.Entry entry2 : x_2.k(
                new g_2[] {
                        new g_2("DtGetDeviceID",
                                new GetDeviceIdHandler(webView.getContext())),
                        new g_2("DtSendNotification",
                                new SendNotificationHandler(webView.getContext())),
                        new g_2("DtGetNetworkData",
                                new GetNetworkDataHandler(webView.getContext())),
                        new g_2("DtGetStatusBarHeight",
                                new GetStatusBarHeightHandler(webView.getContext())),
                        new g_2("DtGetNavigationBarHeight",
                                new GetNavigationBarHeightHandler(webView.getContext())),
                        new g_2("DtOpenExternalUrl",
                                new OpenExternalUrlHandler(webView.getContext())),
                        new g_2("DtStartHotSpotService",
                                new StartHotSpotServiceHandler(webView.getContext())),
                        new g_2("DtStopHotSpotService",
                                new StopHotSpotServiceHandler(webView.getContext())),
                        new g_2("DtGetStatusHotSpotService",
                                new GetHotSpotStatusHandler()),
                        new g_2("DtGetNetworkDownloadBytes",
                                new GetNetworkDownloadBytesHandler()),
                        new g_2("DtGetNetworkUploadBytes",
                                new GetNetworkUploadBytesHandler()),
                        new g_2("DtAppVersion",
                                new AppVersionHandler(webView.getContext())),
                        new g_2("DtActionHandler", new ActionHandler()),
                        new g_2("DtCloseApp", new CloseAppHandler()),
                }).entrySet()) {
            // Registered after the view-model group, and both loops finish before render loads the
            // page.
            webView.addJavascriptInterface(entry2.getValue(), (String) entry2.getKey());
        }
    }
}
