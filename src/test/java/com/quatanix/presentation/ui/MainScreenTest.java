package com.quatanix.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import host.AppRun;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.Localizer;

import org.json.JSONObject;
import org.koin.core.context.GlobalContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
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
        for (JsonElement category : data("categories.json").getAsJsonArray()) {
            for (JsonElement config : category.getAsJsonObject().getAsJsonArray("configs")) {
                expected.add(config.getAsJsonObject().get("name").getAsString());
            }
        }
        List<String> shown = new ArrayList<>();
        for (Object config : (List<?>) activity.getDialogViewModel().configsLiveData.getValue()) {
            shown.add(((JSONObject) config).optString("name"));
        }
        assertEquals(expected, shown);

        // The texts are the stand-in's.
        Localizer localizer = (Localizer) activity.getTextViewModel().textLiveData.getValue();
        assertNotNull(localizer);
        for (Map.Entry<String, JsonElement> text : data("texts.json").getAsJsonObject().entrySet()) {
            assertEquals(text.getValue().getAsString(), localizer.texts.get(text.getKey()));
        }

        // The native layout, as the stand-in's app config asks.
        assertNotNull(AppRun.describe(activity), activity.navigator);
    }
}
