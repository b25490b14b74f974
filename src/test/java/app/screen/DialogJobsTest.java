package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.webkit.WebView;

import app.dialog.ConfigDialogFragment;
import app.dialog.LocationPermissionFragment;
import app.dialog.LoggerDialogFragment;
import app.dialog.MenuDialogFragment;
import app.dialog.NotificationDialogFragment;
import app.dialog.VoiceInteractionDialog;
import app.dialog.VpnPermissionDialog;

import app.viewmodel.ConsumableValue;

import backend.BackendServer;

import com.common.service.DtInteractionService;

import com.google.android.gms.internal.measurement.g5_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.quatanix.framework.service.DtFirebaseMessagingService;
import com.quatanix.presentation.ui.MainActivity;
import com.quatanix.presentation.ui.WebViewActivity;
import com.tencent.mmkv.MMKV;

import host.AppRun;

import java.util.List;

import messages.ServiceMessage;

import launcher.Components;

import logging.AppLog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

// The main screen's dialogs and pages, opened from the screen's own buttons and the services'
// messages, with the backend stand-in's data.
@RunWith(RobolectricTestRunner.class)
public class DialogJobsTest {
    private BackendServer backend;
    private ActivityController<MainActivity> screen;
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        // MMKV keeps its data across tests in this JVM; clear it first so nothing saved by an
        // earlier test changes this one.
        Components.get(MMKV.class).clearAll();
        backend = AppRun.startBackend();
        screen = AppRun.launch();
        activity = screen.get();
        // Every test expects the first sync with the backend to have finished before it acts.
        AppRun.settle(backend);
    }

    @After
    public void stop() {
        backend.stop();
        // Each test's application starts Koin again, so it has to be stopped here.
        GlobalContext.stopKoin();
    }

    /**
     * Unchecked cast to whatever the caller assigns: an unknown tag gives null, and a wrong type
     * fails only at the caller's assignment.
     */
    private <T> T fragment(String tag) {
        @SuppressWarnings("unchecked")
        T found = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return found;
    }

    /**
     * Each call takes one started activity off the application's queue, so a second call sees the
     * next start.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void chooseButtonShowsTheConfigsAndClosesAgain() {
        AppRun.click(activity, "Escolha um servidor");
        ConfigDialogFragment chooser = fragment("config_dialog");
        assertTrue(chooser.dialog.isShowing());
        List<?> categories = (List<?>) activity.getDialogViewModel().categoriesLiveData.getValue();
        // One row for each category the view model holds.
        assertEquals(categories.size(), chooser.binding.recyclerView.getAdapter().getItemCount());

        chooser.binding.mActionIcon.performClick();
        // The click's work is posted to the main looper; run it before checking the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(chooser.dialog.isShowing());
    }

    @Test
    public void menuRowOpensApnSettingsAndLoggerShowsTheLog() {
        AppRun.click(activity, "MENU");
        MenuDialogFragment menu = fragment("menu_dialog");
        assertTrue(menu.dialog.isShowing());
        menu.binding.cardSecond.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.dialog.isShowing());
        assertEquals("android.settings.APN_SETTINGS", nextStarted().getAction());

        // A line logged after the first sync shows in the synced texts.
        Components.get(AppLog.class).d("LBL_VPN_ESTABLISHED");
        // Let the logged line reach the view model before the logger opens.
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.click(activity, "REGISTRO");
        LoggerDialogFragment logger = fragment("logger_dialog");
        assertTrue(logger.dialog.isShowing());
        List<?> lines = (List<?>) activity.getMainViewModel().logLines.getValue();
        assertEquals(lines.size(), logger.binding.logList.getAdapter().getItemCount());
        // The key logged above is shown through the texts, so the last line ends in its text, not
        // in the key.
        assertTrue(lines.toString(), lines.get(lines.size() - 1).toString().endsWith(" - VPN CONECTADA"));
    }

    @Test
    public void airplaneRowWithoutTheAssistantShowsTheVoiceDialog() {
        AppRun.click(activity, "MENU");
        MenuDialogFragment menu = fragment("menu_dialog");
        menu.binding.cardTop.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        VoiceInteractionDialog voice = fragment("voice_dialog");
        assertTrue(voice.dialog.isShowing());
        voice.dialog.binding.secondaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(voice.dialog.isShowing());
        // Settings are started for a result, so the screen can ask again when the user comes back.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.VOICE_INPUT_SETTINGS", settings.getAction());

        // There the user makes the app the assistant; back in the app the service is asked again.
        DtInteractionService assistant = Robolectric.buildService(DtInteractionService.class).create().get();
        // Made ready before the result comes in, so the check on return can find it.
        assistant.onReady();
        // Even a cancelled result leads to the new check; RESULT_CANCELED is what a settings
        // screen gives on back.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, activity.getMainViewModel().isEnabled.getValue());
    }

    @Test
    public void readyAssistantAnswersTheScreenSoTheAirplaneRowSkipsTheVoiceDialog() {
        DtInteractionService assistant = Robolectric.buildService(DtInteractionService.class).create().get();
        assistant.onReady();
        // Sent as the screen would ask; the ready assistant's answer is what sets isEnabled.
        ServiceMessage.MSG_VOICE_INTERACTION.send(activity, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, activity.getMainViewModel().isEnabled.getValue());

        AppRun.click(activity, "MENU");
        MenuDialogFragment menu = fragment("menu_dialog");
        menu.binding.cardTop.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VoiceInteractionDialog voice = fragment("voice_dialog");
        // The fragment is still there under its tag; only its dialog stays hidden.
        assertFalse(voice.dialog.isShowing());
        // The event went to the assistant's session (showAssist), so it is taken.
        assertTrue(((ConsumableValue<?>) activity.getMainViewModel().airplaneActivateEvent.getValue()).consumed);
    }

    @Test
    public void refusedVpnConsentShowsTheDialogThatOpensVpnSettings() {
        Intent consent = new Intent("android.net.vpn.PREPARE");
        // A non-null prepare result means consent is still needed, so CONECTAR must start this
        // intent for a result.
        ShadowVpnService.setPrepareResult(consent);
        AppRun.click(activity, "CONECTAR");
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(consent, asked);
        // The user refuses in the system's consent screen.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        VpnPermissionDialog refused = fragment("vpn_permission_dialog");
        assertTrue(refused.dialog.isShowing());
        refused.dialog.binding.secondaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.VPN_SETTINGS", nextStarted().getAction());
    }

    @Test
    public void pushShowsItsPopupOnTheScreen() {
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("title", "Manutenção")
                .putExtra("message", "Servidores novos hoje")
                .putExtra("from", "sender");
        // startCommand delivers the intent as the messaging service would receive it; the
        // arguments are the flags and the start id.
        Robolectric.buildService(DtFirebaseMessagingService.class, push).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        // Shown by the system's notifications and, with the screen open, in the popup.
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // This push must be the only notification, so index 0 is its own.
        assertEquals("Manutenção", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle().toString());
        NotificationDialogFragment popup = fragment("notification_dialog");
        assertTrue(popup.dialog.isShowing());
        assertEquals("Manutenção", popup.dialog.binding.subtitleText.getText().toString());
        assertEquals("Servidores novos hoje", popup.dialog.binding.contentText.getText().toString());
    }

    @Test
    public void pushThatCameWhileAwayShowsWhenTheUserComesBack() {
        // Paused and stopped: the popup has to wait rather than show on a hidden screen.
        screen.pause().stop();
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("title", "Aviso").putExtra("message", "Nova versão").putExtra("from", "sender");
        Robolectric.buildService(DtFirebaseMessagingService.class, push).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationDialogFragment popup = fragment("notification_dialog");
        assertFalse(popup.dialog.isShowing());

        // Only the return to the foreground shows the waiting popup.
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.dialog.isShowing());
        assertEquals("Nova versão", popup.dialog.binding.contentText.getText().toString());
        // Once shown, the push must not stay under the "notification" key, or every return would
        // show it again.
        assertNull(Components.get(MMKV.class).a("notification"));
    }

    @Test
    public void pageButtonOpensTheConfiguredPage() {
        AppRun.click(activity, "WEB");
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Robolectric does not launch the started intent, so it is fed to a new activity by hand.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = (WebView) web.binding.webView;
        // Non-empty load data means the configured page was loaded as data.
        assertTrue(shadowOf(view).getLastLoadData().data.length() > 0);
        assertFalse(web.isFinishing());
    }

    @Test
    public void locationDialogSendsTheLocationOnceAllowed() throws Exception {
        // No click is needed: the location dialog is already showing after launch.
        LocationPermissionFragment location = fragment("location_dialog");
        assertTrue(location.dialog.isShowing());
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-23.5);
        fix.setLongitude(-46.625);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        // The user allows it in the system's request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // The permission is granted before the click, so the refusal path never runs.
        location.dialog.binding.secondaryButton.performClick();
        String device = g5_2.i(activity);
        // A single idle is not enough for the send; poll until the backend holds the location.
        AppRun.until(() -> backend.locations.containsKey(device));
        assertFalse(location.dialog.isShowing());
        // Latitude, then longitude, with a comma between them; -23.5 and -46.625 are exact in
        // binary, so the text comes out with no rounding.
        assertEquals("-23.5,-46.625", backend.locations.get(device));
    }

    @Test
    public void locationRefusedInTheSystemsDialogClosesTheAppsDialog() {
        LocationPermissionFragment location = fragment("location_dialog");
        location.dialog.binding.secondaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.ACCESS_FINE_LOCATION", asked.requestedPermissions[0]);
        // Robolectric does not answer the request, so the refusal is delivered by hand with the
        // request's own code.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(location.dialog.isShowing());
        // The refusal must be stored, not only the dialog closed.
        assertTrue(Components.get(MMKV.class).getBoolean("PERMISSION_LOCATION_DENIED", false));
    }
}
