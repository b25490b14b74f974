package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.dialog.AppDialogFragment;
import app.dialog.ClearDataHandler;
import app.viewmodel.AccountViewModel;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.BackgroundTask;
import app.viewmodel.ConsumableValue;

import backend.BackendServer;

import com.google.android.gms.internal.measurement.AppUser;
import com.tencent.mmkv.MMKV;

import configbridge.UsernameHandler;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import launcher.Components;

import model.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import user.UserRepository;

// The main screen's jobs, through the objects the app's Koin modules give (as MainActivity and
// the page bridge get them): login input, the clear-data confirm, the app-config update.
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {
    private MMKV mmkv;

    @Before
    public void freshStore() {
        // DtApplication started Koin; MMKV instances outlive one test, so start from an empty store.
        mmkv = Components.get(MMKV.class);
        mmkv.clearAll();
    }

    @After
    public void stopKoin() {
        GlobalContext.stopKoin();
    }

    @Test
    public void loginTypedOnThePageIsStrippedSavedAndReadBack() {
        AccountViewModel account = Components.get(AccountViewModel.class);
        // The page bridge is built on the same view model the screen uses.
        UsernameHandler page = new UsernameHandler(account);

        // Spaces inside the name are stripped as well as those around it: " my user " becomes
        // "myuser".
        page.set(" my user ");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("myuser", account.username.getValue());
        // A new repository on the same store shows the value was saved, not just posted.
        assertEquals("myuser", new UserRepository(mmkv).a().username);
        assertEquals("myuser", page.get());
        // The password is stripped the same way: "pa ss" is saved as "pass".
        account.setPassword("pa ss");
        assertEquals("pass", new UserRepository(mmkv).a().password);
    }

    @Test
    public void confirmingClearDataEmptiesTheStore() {
        mmkv.d("username", "someone");
        mmkv.d("app_config_version", "3");
        // Not attached to an activity: the handler clears, and with no context to restart it
        // does not end the process.
        AppDialogFragment fragment = new AppDialogFragment();

        // A TRUE value stands for the user's confirm.
        new ClearDataHandler(fragment, 0).j(new ConsumableValue<>(Boolean.TRUE));

        assertNull(mmkv.a("username"));
        assertNull(mmkv.a("app_config_version"));
    }

    @Test
    public void newerAppConfigOnTheBackendIsSavedAndPosted() throws Exception {
        // The backend stand-in on a free loopback port; the app's channel setting points at it.
        BackendServer backend = new BackendServer(Paths.get("stubs/servers/data")).start(0);
        // Set before the view model is fetched, so its channel points at this server.
        System.setProperty("app.grpc.target", backend.target());
        try {
            AppConfigViewModel viewModel = Components.get(AppConfigViewModel.class);

            new BackgroundTask(viewModel, 0, AppUser.id).b();
            shadowOf(Looper.getMainLooper()).idle();

            String sent = new String(Files.readAllBytes(backend.dataDir.resolve("app_config.json")), StandardCharsets.UTF_8);
            assertEquals(sent, mmkv.a("app_config"));
            // The version comes from the backend's data.
            assertEquals("1", mmkv.a("app_config_version"));
            // The posted config is the backend's over the bundled defaults (which say false).
            AppConfig posted = (AppConfig) viewModel.appConfigLiveData.getValue();
            assertEquals(Boolean.TRUE, posted.get("APP_SHOW_CONNECTION_MODE").value);
            ConsumableValue<?> event = (ConsumableValue<?>) viewModel.updateEvent.getValue();
            assertEquals("LBL_APP_CONFIG_UPDATED", event.value);
            assertFalse(event.consumed);

            // Same version again: nothing is fetched.
            int calls = backend.calls.size();
            new BackgroundTask(viewModel, 0, AppUser.id).b();
            assertEquals(calls + 1, backend.calls.size());
        } finally {
            backend.stop();
        }
    }
}
