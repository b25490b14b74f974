/*
 * Fetches the backend app config and its version number through a ConfigServiceStub. Each fetch
 * decrypts the given user id, builds a request with it and calls a stub from stub(), which takes
 * the cached base stub and adds the interceptor and a deadline for that one call. Errors from
 * decryption or from the call propagate to the caller.
 */
package app.config2;

import ab.LazyValue;

import app.remote.RemoteRepository;

import service.ServiceChannel;

import app.config3.ConfigServiceStub;

import network.RequestInterceptor;
import security.UserIdDecrypter;

import app.http2.task.DispatchTask;

import pb.Intrinsics;

import app.config3.ConfigRequest;
import app.config3.VersionRequest;

public final class RemoteAppConfigRepository extends RemoteRepository {
    public final ServiceChannel channel;
    public final RequestInterceptor clientInterceptor;
    public final UserIdDecrypter userIdDecrypter;
    public final LazyValue stubCache;

    public RemoteAppConfigRepository(ServiceChannel serviceChannel, RequestInterceptor clientInterceptor, UserIdDecrypter userIdDecrypter) {
        Intrinsics.checkNotNullParameter("channel", serviceChannel);
        Intrinsics.checkNotNullParameter("clientInterceptor", clientInterceptor);
        Intrinsics.checkNotNullParameter("userIdDecrypter", userIdDecrypter);
        this.channel = serviceChannel;
        this.clientInterceptor = clientInterceptor;
        this.userIdDecrypter = userIdDecrypter;
        // stubCache is created last, so the DispatchTask that receives this sees every other field
        // already set.
        this.stubCache = new LazyValue(new DispatchTask(3, this));
    }

    /**
     * stub gives the stub with the interceptor and a fresh deadline for one call; fetchConfig and
     * fetchVersion send the decrypted user id.
     */
    public final ConfigServiceStub stub() {
        return (ConfigServiceStub) ((ConfigServiceStub) this.stubCache.getValue()).withInterceptor(this.clientInterceptor).withDeadline();
    }

    public final String fetchConfig(String encryptedUserId) throws Exception {
        // Only the decrypted id goes into the request, and a decryption error propagates before
        // any call is made.
        ConfigRequest request = (ConfigRequest) ConfigRequest.newBuilder().setUserId(this.userIdDecrypter.decrypt(encryptedUserId)).build();
        // Returns the data field of the response unchanged.
        return stub().getConfigs(request).getData();
    }

    public final int fetchVersion(String encryptedUserId) throws Exception {
        VersionRequest request = (VersionRequest) VersionRequest.newBuilder().setUserId(this.userIdDecrypter.decrypt(encryptedUserId)).build();
        // The version is narrowed to int by a cast; a long value outside int range keeps only its
        // low 32 bits.
        return (int) stub().getVersion(request).getVersion();
    }
}
