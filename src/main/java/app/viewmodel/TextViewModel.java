package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.ViewModel;

import h5.LocalTextRepository;
import h5.RemoteTextRepository;

import java.util.Map;

import model.Localizer;

public final class TextViewModel extends ViewModel {
    public final RemoteTextRepository remoteRepository;
    public final LocalTextRepository localRepository;
    public final c0_2 textLiveData;
    public final c0_2 versionLiveData;
    public final c0_2 errorLiveData;
    // Other names the screens read the Localizer under.
    public final c0_2 localizer;
    public final c0_2 data;

    public TextViewModel ( RemoteTextRepository remoteTextRepository, LocalTextRepository localTextRepository ) {
        this.remoteRepository = remoteTextRepository;
        this.localRepository = localTextRepository;

        this.textLiveData = new c0_2 ();
        this.localizer = this.textLiveData;
        this.data = this.textLiveData;
        this.versionLiveData = new c0_2 ();
        this.errorLiveData = new c0_2 ();

        // Unlike the config model there is no fallback here; a throwing load fails construction.
        Map<String, String> localText = localTextRepository.load ();
        this.textLiveData.i ( new Localizer ( localText ) );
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
