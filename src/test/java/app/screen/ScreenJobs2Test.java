package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.work.WorkManager;

import app.util3.WebViewHelper;

import app.viewmodel.BackgroundTask;
import app.viewmodel.ConsumableValue;
import app.viewmodel.NotificationInfo;
import app.viewmodel.TextViewModel;

import backend.BackendServer;

import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.AppUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.quatanix.framework.service.DtFirebaseMessagingService;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatanix.presentation.ui.MainActivity;
import com.quatanix.presentation.ui.WebViewActivity;
import com.tencent.mmkv.MMKV;

import configbridge.GetConfigsHandler;

import devicebridge.AppVersionHandler;

import host.AppRun;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import launcher.Components;

import logging.AppLog;

import mainbridge.GetLocalIpHandler;
import mainbridge.GetNetworkNameHandler;
import mainbridge.GetVpnStateHandler;

import messages.ServiceMessage;

import model.Localizer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

// More of the app's jobs, through the objects the app itself builds: the page bridge of the web
// layout, the text update and the device registration worker.
@RunWith(RobolectricTestRunner.class)
public class ScreenJobs2Test {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private MMKV mmkv;
    private BackendServer backend;

    @Before
    public void freshStore() {
        // DtApplication started Koin; MMKV instances outlive one test, so start from an empty store.
        mmkv = Components.get(MMKV.class);
        mmkv.clearAll();
    }

    @After
    public void stop() {
        // Only the tests that start a backend set it; the others leave it null.
        if (backend != null) {
            backend.stop();
        }
        GlobalContext.stopKoin();
    }

    private static String read(Path file) throws Exception {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    /**
     * Depth-first search for the first WebView under the view; null when there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the backend stand-in on a copy of its data, with the app config's items edited. */
    private Path startBackend(Consumer<JsonArray> edit) throws Exception {
        // Data is copied into a temporary folder, so edits never touch the shared data directory.
        // Only top-level files carry over: Files.copy of a subfolder makes an empty folder.
        Path data = temp.newFolder("data").toPath();
        for (Path file : Files.newDirectoryStream(Paths.get(AppRun.DATA_DIR))) {
            Files.copy(file, data.resolve(file.getFileName()));
        }
        JsonObject appConfig = JsonParser.parseString(read(data.resolve("app_config.json"))).getAsJsonObject();
        edit.accept(appConfig.getAsJsonArray("items"));
        Files.write(data.resolve("app_config.json"), appConfig.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 takes any free port; target() gives the address that port ended up on.
        backend = new BackendServer(data).start(0);
        // Set before the app is launched, so the app's channel points at this server.
        System.setProperty("app.grpc.target", backend.target());
        return data;
    }

    @Test
    public void pageBridgeOfTheWebLayoutAnswersWhatTheViewModelsHold() throws Exception {
        // The stand-in's data, with an app config that asks for the web layout and gives its page.
        Path data = startBackend(items -> {
            for (JsonElement item : items) {
                // Every item must have a name; one without a name fails here with a
                // NullPointerException.
                if (item.getAsJsonObject().get("name").getAsString().equals("APP_LAYOUT_WEBVIEW_ENABLED")) {
                    item.getAsJsonObject().addProperty("value", true);
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("name", "APP_LAYOUT_WEBVIEW");
            page.addProperty("value", "<html><body>page</body></html>");
            items.add(page);
        });

        MainActivity activity = AppRun.launch().get();
        AppRun.settle(backend);

        // describe gives the screen's state as the failure message.
        assertNotNull(AppRun.describe(activity), activity.webBinding);
        WebView webView = findWebView(activity.webBinding.getRoot());
        assertNotNull(webView);

        // DtGetConfigs: the categories the config view model holds, as the page reads them.
        GetConfigsHandler configs = (GetConfigsHandler) shadowOf(webView).getJavascriptInterface("DtGetConfigs");
        JSONArray onPage = new JSONArray(configs.execute());
        List<String> expected = new ArrayList<>();
        // The data file, the view model and the bridge's answer are compared as ordered lists of
        // names, so order has to match as well as content.
        for (JsonElement category : JsonParser.parseString(read(data.resolve("categories.json"))).getAsJsonArray()) {
            expected.add(category.getAsJsonObject().get("name").getAsString());
        }
        List<String> held = new ArrayList<>();
        for (Object category : (List<?>) activity.getDialogViewModel().categoriesLiveData.getValue()) {
            // optString gives "" for a category with no name, so such an entry shows up as a
            // mismatch instead of throwing.
            held.add(((JSONObject) category).optString("name"));
        }
        List<String> answered = new ArrayList<>();
        for (int i = 0; i < onPage.length(); i++) {
            answered.add(onPage.getJSONObject(i).optString("name"));
        }
        assertEquals(expected, held);
        assertEquals(held, answered);

        // DtGetVpnState: the main view model's connection state.
        GetVpnStateHandler state = (GetVpnStateHandler) shadowOf(webView).getJavascriptInterface("DtGetVpnState");
        Object status = activity.getMainViewModel().connectionStatus.getValue();
        assertNotNull(status);
        assertEquals(status, state.execute());

        // The page hears the VPN come up, and reads the new state.
        ServiceMessage.MSG_STATE_START_SUCCESS.send(activity, "");
        shadowOf(Looper.getMainLooper()).idle();
        // Only the last evaluated script is kept, so each event is checked right after it is sent.
        String last = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(last, last.contains("DtVpnStateEvent('CONNECTED')"));
        assertEquals("CONNECTED", state.execute());
        // The page on screen (not the one the second layout replaced) hears the one-shot events.
        Components.get(AppLog.class).d("LBL_VPN_ESTABLISHED");
        shadowOf(Looper.getMainLooper()).idle();
        last = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(last, last.contains("DtNewLogEvent()"));

        // The device's address, the network's name (on Wi-Fi now) and the app's version.
        assertEquals(g5_2.l(), ((GetLocalIpHandler) shadowOf(webView).getJavascriptInterface("DtGetLocalIP")).execute());
        // An empty address would let the equality above pass with nothing to check.
        assertFalse(g5_2.l().isEmpty());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The shadow leaves the type's name out; Android names it.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        // Broadcast so the app reads the new active network.
        activity.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("WIFI", ((GetNetworkNameHandler) shadowOf(webView).getJavascriptInterface("DtGetNetworkName")).execute());
        assertEquals("4.5.8", ((AppVersionHandler) shadowOf(webView).getJavascriptInterface("DtAppVersion")).execute());

        // A notification with quotes in its text reaches the page as JSON the page can read.
        WebViewHelper.dispatchNotification(webView, new ConsumableValue<>(new NotificationInfo("Aviso \"novo\"", "C:\\dados", "")));
        last = shadowOf(webView).getLastEvaluatedJavascript();
        // Keeps what lies between DtNotificationEvent(' and the last ') in the script; (?s) lets
        // the match cross line breaks.
        String literal = last.replaceAll("(?s).*DtNotificationEvent\\('(.*)'\\).*", "$1");
        // Removes one level of backslash escaping to get the JSON back; for example C:\\\\dados
        // becomes C:\\dados, which JSON reads as C:\dados.
        JSONObject notification = new JSONObject(literal.replaceAll("\\\\(.)", "$1"));
        assertEquals("Aviso \"novo\"", notification.getString("title"));
        assertEquals("C:\\dados", notification.getString("message"));
    }

    @Test
    public void pageOpensWithoutABackgroundColour() throws Exception {
        // The backend gives the colour's key with no value.
        startBackend(items -> {
            for (JsonElement item : items) {
                if (item.getAsJsonObject().get("name").getAsString().equals("APP_BACKGROUND_COLOR")) {
                    // A JSON null, not a missing key: the page has to open even when the colour
                    // has no value.
                    item.getAsJsonObject().add("value", JsonNull.INSTANCE);
                }
            }
        });
        MainActivity activity = AppRun.launch().get();
        AppRun.settle(backend);
        AppRun.click(activity, "WEB");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The page still loads, and the activity does not finish itself, without a colour.
        assertTrue(shadowOf((WebView) web.binding.webView).getLastLoadData().data.length() > 0);
        assertFalse(web.isFinishing());
    }

    @Test
    public void newerTextsOnTheBackendAreSavedAndPosted() throws Exception {
        backend = AppRun.startBackend();
        TextViewModel viewModel = Components.get(TextViewModel.class);

        new BackgroundTask(viewModel, 1, AppUser.id).b();
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject versions = JsonParser.parseString(read(backend.dataDir.resolve("versions.json"))).getAsJsonObject();
        // The backend's text version is saved along with the texts.
        assertEquals(versions.get("texts").getAsString(), mmkv.a("app_text_version"));
        Localizer localizer = (Localizer) viewModel.textLiveData.getValue();
        // Every text in the backend's file must be in the posted texts, with the same value.
        for (Map.Entry<String, JsonElement> text : JsonParser.parseString(read(backend.dataDir.resolve("texts.json"))).getAsJsonObject().entrySet()) {
            assertEquals(text.getValue().getAsString(), localizer.texts.get(text.getKey()));
        }
        ConsumableValue<?> event = (ConsumableValue<?>) viewModel.versionLiveData.getValue();
        assertEquals("LBL_APP_TEXT_UPDATED", event.value);
        // Not consumed yet, so the screen still has the update notice to show.
        assertFalse(event.consumed);
        // Saved: a fresh read of the store gives the same texts.
        assertEquals(localizer.texts, viewModel.localRepository.localizer().texts);
    }

    @Test
    public void startRegistersTheDeviceAtTheBackendOnce() throws Exception {
        backend = AppRun.startBackend();
        // freshStore emptied the store, so the device counts as never saved.
        assertFalse(mmkv.getBoolean("HAS_SAVED_DEVICE", false));

        AppRun.launch();
        AppRun.settle(backend);

        int registered = 0;
        for (String call : backend.calls) {
            // Only register calls count; other calls the start makes to the backend are ignored.
            if (call.startsWith("com.app.device.DeviceService/register")) {
                registered++;
            }
        }
        // Exactly one register per start; a second call would be a duplicate.
        assertEquals(backend.calls.toString(), 1, registered);
        assertTrue(mmkv.getBoolean("HAS_SAVED_DEVICE", false));
        // With the app's version.
        String device = backend.devices.get(g5_2.i(RuntimeEnvironment.getApplication()));
        // The record ends with a space and the app's version.
        assertTrue(device, device.endsWith(" 4.5.8"));
    }

    /** Waits, running the main thread, until the backend holds a token for this device. */
    private String awaitToken(String expected) throws InterruptedException {
        String device = g5_2.i(RuntimeEnvironment.getApplication());
        AppRun.until(() -> expected.equals(backend.tokens.get(device)));
        return backend.tokens.get(device);
    }

    @Test
    public void fcmTokenReachesTheBackendMonthlyAndWhenRenewed() throws Exception {
        backend = AppRun.startBackend();
        // WorkManager outlives a test in this JVM: as on a fresh install, no monthly sync is queued.
        if (WorkManager.isInitialized()) {
            // Blocks until the cancel is done, so the launch below queues a new first run.
            WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelUniqueWork("monthly_fcm_token_sync").getResult().get();
        }
        AppRun.launch();
        // The monthly sync's first run sends the device's current token.
        String current = FirebaseMessaging.getInstance().getToken().getResult();
        assertEquals(current, awaitToken(current));

        // Firebase hands the app a new token: the sync worker sends it.
        Intent renewed = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-2");
        Robolectric.buildService(DtFirebaseMessagingService.class, renewed).create().startCommand(0, 1);
        // The new token replaces the old one at the backend for the same device.
        assertEquals("token-2", awaitToken("token-2"));
    }
}
