package com.quatanix.presentation.ui;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.ConsumableValue;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;

import com.google.protobuf.c2_2;

import androidx.activity.result.ActivityResultLauncher;

import e1.ResultContract;

import h.BaseActivity;

import java.util.Timer;

import app.binding.MainContentBinding;
import app.binding.WebViewBinding;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.AppUser;

import kotlin.Lazy;

import launcher.ServiceLauncher;

import app.config.ToastHelper;
import app.ui.callbacks.MainActivityAction;
import app.ui.callbacks.PasswordToggleListener;

import app.ui.callbacks.ConnectivityReceiver;
import app.ui.callbacks.MainCallback;
import app.ui.callbacks.ServiceProvider;

/**
 * Main screen: the layout the app config picks, the view models' events (MainActivityAction), the
 * VPN consent and the start of the updates.
 */
public final class MainActivity extends BaseActivity {
    public static final int NO_FLAGS;

    public final Object appConfigViewModelLazy;
    public final Object textViewModelLazy;
    public final Object categoryViewModelLazy;
    public final Object mainViewModelLazy;
    public final Lazy accountViewModelLazy;
    public final Object mmkvLazy;
    public final Object userIdDecrypterLazy;

    public MainContentBinding mainBinding;

    public WebViewBinding webBinding;

    public Timer refreshTimer;

    public final ActivityResultLauncher vpnPermissionLauncher;
    public final ActivityResultLauncher notificationPermissionLauncher;

    public final ConnectivityReceiver airplaneModeReceiver;

    public final ConnectivityReceiver networkReceiver;

    // The services' messages (DT_ACTION_ACTIVITY) for this screen's view models.
    public final app.viewmodel.MultiReceiver serviceCallback = new app.viewmodel.MultiReceiver(0, this);

    // MMKV keys of the ids MainViewModel.registerDeviceIfNeeded publishes.
    public static final String SHARED_PREF_UID_TAG = "uid";
    public static final String SHARED_PREF_UUID_TAG = "uuid";

    static {
        NO_FLAGS = 0;
    }

    /**
     * All seven dependencies are lazy and synchronized, so building the activity resolves none of
     * them.
     */
    public MainActivity() {
        LazyThreadSafetyMode lockMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.appConfigViewModelLazy = c2_2.l(lockMode, new ServiceProvider(this, 2));
        this.textViewModelLazy = c2_2.l(lockMode, new ServiceProvider(this, 3));
        this.categoryViewModelLazy = c2_2.l(lockMode, new ServiceProvider(this, 4));
        this.mainViewModelLazy = c2_2.l(lockMode, new ServiceProvider(this, 5));
        this.accountViewModelLazy = c2_2.l(lockMode, new ServiceProvider(this, 6));
        this.mmkvLazy = c2_2.l(lockMode, new ServiceProvider(this, 0));
        this.userIdDecrypterLazy = c2_2.l(lockMode, new ServiceProvider(this, 1));

        ResultContract contract = new ResultContract(3);
        MainCallback vpnCallback = new MainCallback(this, 0);
        // Launchers have to be registered during construction, before the activity is started, and
        // each needs its own request key taken from the shared counter.
        this.vpnPermissionLauncher = this.activityResultRegistry.register("activity_rq#" + this.nextRequestCode.getAndIncrement(), this, contract, vpnCallback);

        ResultContract notifContract = new ResultContract(2);
        MainCallback notifCallback = new MainCallback(this, 1);
        this.notificationPermissionLauncher = this.activityResultRegistry.register("activity_rq#" + this.nextRequestCode.getAndIncrement(), this, notifContract, notifCallback);

        // Index 0 and index 1 select different behaviour in the same callback class.
        this.airplaneModeReceiver = new ConnectivityReceiver(this, 0);

        this.networkReceiver = new ConnectivityReceiver(this, 1);
    }

    // True while the notification permission (API 33+) is still to be asked for.
    private final boolean checkFlagState() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && checkSelfPermission("android.permission.POST_NOTIFICATIONS")
                != PackageManager.PERMISSION_GRANTED;
    }

    // The VPN start event: the system's VPN consent first, where it has not been given yet.
    public static void onStartEvent(MainActivity activity, ConsumableValue event) {
        if (event == null || event.consumed) {
            return;
        }
        event.take();
        Intent consent = VpnService.prepare(activity);
        if (consent != null) {
            activity.vpnPermissionLauncher.launch(consent);
        } else {
            activity.handlePermissionGranted(new ConsumableValue(null));
        }
    }

    // Config events (chosen, updated): the lists and the selection are read again.
    public final void onConfigEvent(ConsumableValue event) {
        if (event == null || event.consumed) {
            return;
        }
        event.take();
        getDialogViewModel().loadItems();
        getDialogViewModel().loadSelection();
        getDialogViewModel().notifyChanged();
    }

    // Account events carry a text for the user.
    public final void onAccountEvent(ConsumableValue event) {
        if (event != null && !event.consumed && event.value instanceof String) {
            showMessage(event);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        y(bundle);
    }

    @Override
    public final void onDestroy() {
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
            this.refreshTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        unregisterReceiver(this.airplaneModeReceiver);
        unregisterReceiver(this.networkReceiver);
        unregisterReceiver(this.serviceCallback);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Airplane mode is tracked, and the configs are refreshed when the network changes.
        registerReceiver(this.airplaneModeReceiver, new IntentFilter("android.intent.action.AIRPLANE_MODE"));
        registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // A push that came while the screen was away is shown.
        getMainViewModel().loadPendingNotification();
        // The running service answers MSG_REGISTER_CLIENT with its state; with none running nobody
        // answers, so the screen starts from that state.
        getMainViewModel().setConnectionStatus("DISCONNECTED");
        androidx.core.content.ContextCompat.registerReceiver(this, this.serviceCallback, new IntentFilter(messages.ServiceMessage.ACTION_ACTIVITY), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
        messages.ServiceMessage.MSG_REGISTER_CLIENT.send(this);
    }

    public final AppConfigViewModel getAppConfigViewModel() {
        return (AppConfigViewModel) ((Lazy) this.appConfigViewModelLazy).getValue();
    }
    public final TextViewModel getTextViewModel() {
        return (TextViewModel) ((Lazy) this.textViewModelLazy).getValue();
    }
    public final CategoryViewModel getDialogViewModel() {
        return (CategoryViewModel) ((Lazy) this.categoryViewModelLazy).getValue();
    }
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) ((Lazy) this.mainViewModelLazy).getValue();
    }
    // Observers for the view models' events (ids of MainActivityAction), then the first updates.
    public final void y(Bundle bundle) {
        AppConfigViewModel app = getAppConfigViewModel();
        MainViewModel main = getMainViewModel();
        observe(app.appConfigLiveData, 18);
        observe(app.updateEvent, 3);
        observe(getTextViewModel().versionLiveData, 4);
        observe(main.dialogEvent, 5);
        observe(main.vpnStopEvent, 7);
        observe(main.airplaneActivateEvent, 9);
        observe(app.ignoreBatteryOptimizationsEvent, 10);
        observe(app.startApnActivityEvent, 11);
        observe(app.startNetworkActivityEvent, 12);
        observe(app.startRadioInfoActivityEvent, 13);
        observe(app.startWebViewActivityEvent, 14);
        observe(main.vpnStartEvent, 22);
        // The layouts' update and page buttons: configs fetched again, the app's web page.
        observe(main.updateEvent, 2);
        observe(main.pageEvent, 8);
        if (bundle == null) {
            // The dialogs live in headless fragments, each showing its dialog on its view models'
            // events; after a restart the fragment manager brings them back itself.
            getSupportFragmentManager().beginTransaction()
                    .add(new app.dialog.ConfigDialogFragment(), "config_dialog")
                    .add(new app.dialog.MenuDialogFragment(), "menu_dialog")
                    .add(new app.dialog.LoggerDialogFragment(), "logger_dialog")
                    .add(new app.dialog.NotificationDialogFragment(), "notification_dialog")
                    .add(new app.dialog.VoiceInteractionDialog(), "voice_dialog")
                    .add(new app.dialog.AppDialogFragment(), "clear_data_dialog")
                    .add(new app.dialog.CheckUserDialog(), "check_user_dialog")
                    .add(new app.dialog.VpnPermissionDialog(), "vpn_permission_dialog")
                    .add(new app.dialog.LocationPermissionFragment(), "location_dialog")
                    .commitNow();
        }
        if (checkFlagState()) {
            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        main.registerDeviceIfNeeded();
        String userId = AppUser.id;
        if (userId != null) {
            app.update(userId);
            getTextViewModel().update(userId);
            getDialogViewModel().refresh();
        }
    }
    // Dialog events: false dismisses the open dialog, true asks for it.
    public final void onDialogEvent(ConsumableValue event) {
        if (event == null || event.consumed) {
            return;
        }
        Object show = event.take();
        AppConfigViewModel app = getAppConfigViewModel();
        MutableLiveData target = Boolean.FALSE.equals(show) ? app.dismissDialogEvent : app.dialogEvent;
        target.setValue(new ConsumableValue(Boolean.TRUE));
    }

    // VPN consent given: the chosen config is started. A config that cannot start (none chosen, a
    // bad field) is told to the user as the tile tells it.
    public final void handlePermissionGranted(ConsumableValue event) {
        try {
            ServiceLauncher.start(getApplicationContext());
        } catch (RuntimeException e) {
            ToastHelper.show(this, e.getMessage() != null ? e.getMessage() : "failed to start service");
        }
    }

    public final void showMessage(ConsumableValue event) {
        Object text = event.take();
        if (text != null) {
            Toast.makeText(this, text.toString(), Toast.LENGTH_LONG).show();
        }
    }

    // The AppConfigViewModel, whose events the launchers post to.
    public final AppConfigViewModel getEventViewModel() {
        return getAppConfigViewModel();
    }

    // The CategoryViewModel: it refreshes the configs and tells the screen.
    public final CategoryViewModel getStateController() {
        return getDialogViewModel();
    }

    // The two icons beside the password and UUID inputs toggle their visibility.
    public final void onShareClick(View view) {
        new PasswordToggleListener(this, 0).onClick(view);
    }

    public final void onRefreshClick(View view) {
        new PasswordToggleListener(this, 1).onClick(view);
    }

    private void observe(MutableLiveData liveData, int actionId) {
        final MainActivityAction action = new MainActivityAction(this, actionId);
        liveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                action.invoke(value);
            }
        });
    }
}
