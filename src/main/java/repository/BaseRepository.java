package repository;

/** RemoteCdnRepository's name for app.remote.RemoteRepository. */
public abstract class BaseRepository extends app.remote.RemoteRepository {
}
