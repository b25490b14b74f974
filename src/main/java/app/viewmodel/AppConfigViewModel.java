package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.t0;

import bb.t_2;

import c5.LocalAppConfigRepository;
import c5.RemoteAppConfigRepository;

import q4.AppConfig;

public final class AppConfigViewModel extends t0 {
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
}
