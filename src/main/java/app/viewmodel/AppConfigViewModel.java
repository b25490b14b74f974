package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.ViewModel;

import bb.t_2;

import app.config2.LocalAppConfigRepository;
import app.config2.RemoteAppConfigRepository;

import model.AppConfig;

public final class AppConfigViewModel extends ViewModel {
    public final RemoteAppConfigRepository remoteRepository;
    public final LocalAppConfigRepository localRepository;

    public final c0_2 configLiveData;
    public final c0_2 versionLiveData;
    public final c0_2 loadingLiveData;
    public final c0_2 errorLiveData;
    public final c0_2 refreshLiveData;
    public final c0_2 updatingLiveData;
    public final c0_2 syncLiveData;
    public final c0_2 retryLiveData;
    public final c0_2 progressLiveData;
    public final c0_2 sessionLiveData;
    public final c0_2 userLiveData;
    public final c0_2 updateEvent;
    public final c0_2 eventLiveData;
    public final c0_2 appConfigLiveData;
    // Other names the screens read the same config under.
    public final c0_2 appConfig;
    public final c0_2 config;
    public final c0_2 state;
    // Events raised by the page's bridge and the dialogs, observed by the activity.
    public final c0_2 ignoreBatteryOptimizationsEvent = new c0_2 ();
    public final c0_2 startApnActivityEvent = new c0_2 ();
    public final c0_2 startNetworkActivityEvent = new c0_2 ();
    public final c0_2 startRadioInfoActivityEvent = new c0_2 ();
    public final c0_2 startWebViewActivityEvent = new c0_2 ();
    public final c0_2 dismissDialogEvent = new c0_2 ();
    public final c0_2 dialogEvent = new c0_2 ();
    // DtCleanApp and the menu's clean row ask for the clear-data dialog (AppDialogFragment).
    public final c0_2 cleanAppEvent = dialogEvent;
    public final c0_2 voiceDialogEvent = new c0_2 ();
    // DtGoToVoiceInputSettings does what the voice dialog's settings button does.
    public final c0_2 voiceInputSettingsEvent = voiceDialogEvent;
    // Airplane mode asked for while the app is not the voice assistant (errorLiveData) shows the
    // voice dialog.
    public final c0_2 voiceDialogUpdateEvent;
    public final c0_2 vpnPermissionDeniedEvent = new c0_2 ();
    public final c0_2 openVpnSettingsEvent = new c0_2 ();
    // The VPN consent refused (MainCallback) shows the VPN-refused dialog.
    public final c0_2 cancelEvent = vpnPermissionDeniedEvent;

    public AppConfigViewModel ( LocalAppConfigRepository localAppConfigRepository, RemoteAppConfigRepository remoteAppConfigRepository ) {
        AppConfig appConfig;

        this.localRepository = localAppConfigRepository;
        this.remoteRepository = remoteAppConfigRepository;

        this.configLiveData = new c0_2 ();
        this.versionLiveData = new c0_2 ();
        this.loadingLiveData = new c0_2 ();
        this.errorLiveData = new c0_2 ();
        this.refreshLiveData = new c0_2 ();
        this.updatingLiveData = new c0_2 ();
        this.syncLiveData = new c0_2 ();
        this.retryLiveData = new c0_2 ();
        this.progressLiveData = new c0_2 ();
        this.sessionLiveData = new c0_2 ();
        this.userLiveData = new c0_2 ();
        this.updateEvent = new c0_2 ();
        this.eventLiveData = new c0_2 ();
        this.appConfigLiveData = new c0_2 ();
        this.appConfig = this.appConfigLiveData;
        this.config = this.appConfigLiveData;
        this.state = this.appConfigLiveData;
        this.voiceDialogUpdateEvent = this.errorLiveData;

        // A load failure falls back to a config built from an empty value, so the live data always
        // gets a value.
        try {
            appConfig = localAppConfigRepository.load ();
        } catch ( Exception exception ) {
            exception.printStackTrace ();
            appConfig = new AppConfig ( t_2.l );
        }
        // Set synchronously in the constructor, so the value is present before any observer
        // attaches.
        this.appConfigLiveData.i ( appConfig );
    }

    /** Runs the app-config update (BackgroundTask 0) off the main thread. */
    public final void update ( final String secret ) {
        new Thread ( new Runnable () {
            @Override
            public void run () {
                new BackgroundTask ( AppConfigViewModel.this, 0, secret ).b ();
            }
        }, "app-config-update" ).start ();
    }
}
