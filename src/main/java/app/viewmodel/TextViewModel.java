package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.t0;

import h5.LocalTextRepository;
import h5.RemoteTextRepository;

import java.util.Map;

public final class TextViewModel extends t0 {
    public final RemoteTextRepository remoteRepository;
    public final LocalTextRepository localRepository;
    public final c0_2 textLiveData;
    public final c0_2 versionLiveData;
    public final c0_2 errorLiveData;

    public TextViewModel ( RemoteTextRepository remoteTextRepository, LocalTextRepository localTextRepository ) {
        this.remoteRepository = remoteTextRepository;
        this.localRepository = localTextRepository;

        this.textLiveData = new c0_2 ();
        this.versionLiveData = new c0_2 ();
        this.errorLiveData = new c0_2 ();

        // Unlike the config model there is no fallback here; a throwing load fails construction.
        Map<String, String> localText = localTextRepository.load ();
        this.textLiveData.i ( localText );
    }
}
