package text;

import h5.LocalTextRepository;
import h5.RemoteTextRepository;

// The text module's pair of repositories, registered in Koin; the sync itself is BackgroundTask 1.
public final class TextRepository {
    public final LocalTextRepository local;
    public final RemoteTextRepository remote;

    /**
     * Only holds the two repositories; no syncing or caching happens here.
     */
    public TextRepository(LocalTextRepository local, RemoteTextRepository remote) {
        this.local = local;
        this.remote = remote;
    }
}
