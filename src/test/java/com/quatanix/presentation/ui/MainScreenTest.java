package com.quatanix.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.viewmodel.ConsumableValue;
import app.viewmodel.MainViewModel;
import app.viewmodel.Notice;

import backend.BackendServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import host.AppRun;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import messages.ServiceMessage;

import model.Localizer;

import org.json.JSONObject;
import org.koin.core.context.GlobalContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The app started as Android starts it (DtApplication, then MainActivity) syncs from the backend
// stand-in and shows that data.
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // MMKV's files outlive a test: start from an empty store, as on a first start.
        launcher.Components.get(com.tencent.mmkv.MMKV.class).clearAll();
        backend = AppRun.startBackend();
    }

    @After
    public void stop() {
        backend.stop();
        // Robolectric makes a new DtApplication for each test in the same JVM; each starts Koin.
        GlobalContext.stopKoin();
    }

    private JsonElement data(String file) throws Exception {
        // The files the backend serves, read as UTF-8.
        return JsonParser.parseString(new String(Files.readAllBytes(backend.dataDir.resolve(file)), StandardCharsets.UTF_8));
    }

    @Test
    public void mainScreenShowsTheBackendsConfigsAndTexts() throws Exception {
        MainActivity activity = AppRun.launch().get();
        AppRun.settle(backend);

        // The sync asked with the bundled user id.
        assertTrue(backend.calls.toString(), backend.calls.contains("com.app.appText.TextService/getTexts user-0001"));

        // The config list is the stand-in's categories and configs, in order.
        List<String> expected = new ArrayList<>();
        // Flattened category by category, so the comparison also checks the order.
        for (JsonElement category : data("categories.json").getAsJsonArray()) {
            for (JsonElement config : category.getAsJsonObject().getAsJsonArray("configs")) {
                expected.add(config.getAsJsonObject().get("name").getAsString());
            }
        }
        List<String> shown = new ArrayList<>();
        // The list holds org.json objects. optString yields an empty string for a config without a
        // name.
        for (Object config : (List<?>) activity.getDialogViewModel().configsLiveData.getValue()) {
            shown.add(((JSONObject) config).optString("name"));
        }
        assertEquals(expected, shown);

        // The texts are the stand-in's.
        Localizer localizer = (Localizer) activity.getTextViewModel().textLiveData.getValue();
        assertNotNull(localizer);
        // Every key in texts.json must match. Keys only the localizer has are not checked.
        for (Map.Entry<String, JsonElement> text : data("texts.json").getAsJsonObject().entrySet()) {
            assertEquals(text.getValue().getAsString(), localizer.texts.get(text.getKey()));
        }

        // The native layout, as the stand-in's app config asks.
        assertNotNull(AppRun.describe(activity), activity.mainBinding);
    }

    @Test
    public void servicesMessagesReachTheScreen() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> screen = AppRun.launch();
        MainActivity activity = screen.get();
        AppRun.settle(backend);
        android.app.Application app = RuntimeEnvironment.getApplication();
        MainViewModel main = activity.getMainViewModel();

        ServiceMessage.MSG_STATE_STARTING.send(app, "");
        // Runs the main looper so the broadcast reaches the view model before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CONNECTING", main.connectionStatus.getValue());
        ServiceMessage.MSG_STATE_START_SUCCESS.send(app, "");
        // The ping arrives as the message's string data and is shown unchanged.
        ServiceMessage.MSG_PING_RESULT.send(app, "42");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CONNECTED", main.connectionStatus.getValue());
        assertEquals("42", main.ping.getValue());
        // After START_SUCCESS the main button switches to its stop label.
        assertTrue(AppRun.describe(activity), AppRun.describe(activity).contains("AppCompatButton: PARAR"));

        // A refused login: the service's state, and the notice the page shows.
        ServiceMessage.MSG_STATE_AUTH_FAILED.send(app, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("AUTH_ERROR", main.connectionStatus.getValue());
        assertTrue(AppRun.describe(activity), AppRun.describe(activity).contains("FALHA NA AUTENTICAÇÃO"));
        // Reads the wrapped value straight from the event field.
        Notice notice = (Notice) ((ConsumableValue<?>) main.noticeEvent.getValue()).value;
        assertEquals(activity.getString(com.v2master.pro.R.string.auth_error_title), notice.title);

        // Back on the screen with no service running (stopped from the tile meanwhile): nobody
        // answers, so it shows the VPN as down.
        ServiceMessage.MSG_STATE_START_SUCCESS.send(app, "");
        shadowOf(Looper.getMainLooper()).idle();
        screen.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // No service answered the screen's query, so the state falls back to DISCONNECTED and the
        // button to its connect label.
        assertEquals("DISCONNECTED", main.connectionStatus.getValue());
        assertTrue(AppRun.describe(activity), AppRun.describe(activity).contains("AppCompatButton: CONECTAR"));
    }
}
