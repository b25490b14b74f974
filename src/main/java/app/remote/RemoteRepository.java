package app.remote;

/**
 * Base of the repositories that fetch from the gRPC backend (app config, CDN list); the
 * subclasses hold their own channel, interceptor and user-id decrypter.
 */
public abstract class RemoteRepository {
}
