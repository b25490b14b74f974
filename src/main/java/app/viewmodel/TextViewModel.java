/*
 * Keeps the app texts as a Localizer for the screens. The constructor wraps the stored text map in
 * a Localizer and publishes it. update runs BackgroundTask kind 1 on a new thread, which posts a
 * newer Localizer into textLiveData and a ConsumableValue label into versionLiveData.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import h5.LocalTextRepository;
import h5.RemoteTextRepository;

import java.util.Map;

import model.Localizer;

public final class TextViewModel extends ViewModel {
    public final RemoteTextRepository remoteRepository;
    public final LocalTextRepository localRepository;
    public final MutableLiveData textLiveData;
    public final MutableLiveData versionLiveData;
    public final MutableLiveData errorLiveData;
    // Other names the screens read the Localizer under.
    public final MutableLiveData localizer;
    public final MutableLiveData data;

    public TextViewModel ( RemoteTextRepository remoteTextRepository, LocalTextRepository localTextRepository ) {
        this.remoteRepository = remoteTextRepository;
        this.localRepository = localTextRepository;

        this.textLiveData = new MutableLiveData ();
        // localizer and data are the same object as textLiveData, so every post appears under all
        // three names.
        this.localizer = this.textLiveData;
        this.data = this.textLiveData;
        this.versionLiveData = new MutableLiveData ();
        this.errorLiveData = new MutableLiveData ();

        Map<String, String> localText = localTextRepository.load ();
        // setValue needs the main thread, so this view model must be built there; the update task
        // uses postValue.
        this.textLiveData.setValue ( new Localizer ( localText ) );
    }

    /** Runs the texts update (BackgroundTask 1) off the main thread. */
    public final void update ( final String secret ) {
        new Thread ( new Runnable () {
            @Override
            public void run () {
                new BackgroundTask ( TextViewModel.this, 1, secret ).b ();
            }
        }, "app-text-update" ).start ();
    }
}
