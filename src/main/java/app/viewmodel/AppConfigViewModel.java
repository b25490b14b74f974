/*
 * Keeps the app config for the screens and passes one-shot UI events between the page bridge, the
 * dialogs and the activity. The constructor reads the stored config at once and publishes it.
 * update then runs BackgroundTask kind 0 on a new thread. That task compares versions, stores a
 * newer config, posts it into appConfigLiveData and posts a ConsumableValue into updateEvent.
 * Several fields are aliases of a single MutableLiveData, so screens can observe the same stream
 * under different names.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bb.t_2;

import app.config2.LocalAppConfigRepository;
import app.config2.RemoteAppConfigRepository;

import model.AppConfig;

public final class AppConfigViewModel extends ViewModel {
    public final RemoteAppConfigRepository remoteRepository;
    public final LocalAppConfigRepository localRepository;

    public final MutableLiveData configLiveData;
    public final MutableLiveData versionLiveData;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData refreshLiveData;
    public final MutableLiveData updatingLiveData;
    public final MutableLiveData syncLiveData;
    public final MutableLiveData retryLiveData;
    public final MutableLiveData progressLiveData;
    public final MutableLiveData sessionLiveData;
    public final MutableLiveData userLiveData;
    public final MutableLiveData updateEvent;
    public final MutableLiveData eventLiveData;
    public final MutableLiveData appConfigLiveData;
    // Other names the screens read the same config under.
    public final MutableLiveData appConfig;
    public final MutableLiveData config;
    public final MutableLiveData state;
    // Events raised by the page's bridge and the dialogs, observed by the activity.
    public final MutableLiveData ignoreBatteryOptimizationsEvent = new MutableLiveData ();
    public final MutableLiveData startApnActivityEvent = new MutableLiveData ();
    public final MutableLiveData startNetworkActivityEvent = new MutableLiveData ();
    public final MutableLiveData startRadioInfoActivityEvent = new MutableLiveData ();
    public final MutableLiveData startWebViewActivityEvent = new MutableLiveData ();
    public final MutableLiveData dismissDialogEvent = new MutableLiveData ();
    public final MutableLiveData dialogEvent = new MutableLiveData ();
    // DtCleanApp and the menu's clean row ask for the clear-data dialog (AppDialogFragment).
    public final MutableLiveData cleanAppEvent = dialogEvent;
    public final MutableLiveData voiceDialogEvent = new MutableLiveData ();
    // DtGoToVoiceInputSettings does what the voice dialog's settings button does.
    public final MutableLiveData voiceInputSettingsEvent = voiceDialogEvent;
    // Airplane mode asked for while the app is not the voice assistant (errorLiveData) shows the
    // voice dialog.
    public final MutableLiveData voiceDialogUpdateEvent;
    public final MutableLiveData vpnPermissionDeniedEvent = new MutableLiveData ();
    public final MutableLiveData openVpnSettingsEvent = new MutableLiveData ();
    // The VPN consent refused (MainCallback) shows the VPN-refused dialog.
    public final MutableLiveData cancelEvent = vpnPermissionDeniedEvent;

    public AppConfigViewModel ( LocalAppConfigRepository localAppConfigRepository, RemoteAppConfigRepository remoteAppConfigRepository ) {
        AppConfig appConfig;

        this.localRepository = localAppConfigRepository;
        this.remoteRepository = remoteAppConfigRepository;

        this.configLiveData = new MutableLiveData ();
        this.versionLiveData = new MutableLiveData ();
        this.loadingLiveData = new MutableLiveData ();
        this.errorLiveData = new MutableLiveData ();
        this.refreshLiveData = new MutableLiveData ();
        this.updatingLiveData = new MutableLiveData ();
        this.syncLiveData = new MutableLiveData ();
        this.retryLiveData = new MutableLiveData ();
        this.progressLiveData = new MutableLiveData ();
        this.sessionLiveData = new MutableLiveData ();
        this.userLiveData = new MutableLiveData ();
        this.updateEvent = new MutableLiveData ();
        this.eventLiveData = new MutableLiveData ();
        this.appConfigLiveData = new MutableLiveData ();
        // appConfig, config and state all point at appConfigLiveData, so the value set below and
        // every later post from the update task appear under each name.
        this.appConfig = this.appConfigLiveData;
        this.config = this.appConfigLiveData;
        this.state = this.appConfigLiveData;
        // This is errorLiveData itself, not a new object, so anything posted to errorLiveData is
        // also seen here.
        this.voiceDialogUpdateEvent = this.errorLiveData;

        // A failure to read the stored config is printed and replaced by an AppConfig built from
        // t_2.l, so appConfigLiveData always holds a value once construction ends.
        try {
            appConfig = localAppConfigRepository.load ();
        } catch ( Exception exception ) {
            exception.printStackTrace ();
            appConfig = new AppConfig ( t_2.l );
        }
        // setValue must run on the main thread, so the view model has to be built there; the
        // background task uses postValue instead.
        this.appConfigLiveData.setValue ( appConfig );
    }

    /** Runs the app-config update (BackgroundTask 0) off the main thread. */
    public final void update ( final String secret ) {
        // The secret goes through unchanged as the task's argument; task 0 casts it to String and
        // uses it for both the version fetch and the config fetch.
        new Thread ( new Runnable () {
            @Override
            public void run () {
                new BackgroundTask ( AppConfigViewModel.this, 0, secret ).b ();
            }
        }, "app-config-update" ).start ();
    }
}
