package app.nativebridge;

import app.config.ConfigServiceStub;
import app.config.ReleaseInfo;
import app.config.UserId;

import network.RequestInterceptor;
import security.UserIdDecrypter;
import service.ServiceChannel;

// ConfigService.getVersion over the backend channel: the configs' version and the app release.
public final class UserIdChannel {
    public final ServiceChannel channel;
    public final RequestInterceptor interceptor;
    public final UserIdDecrypter userIdDecrypter;

    public UserIdChannel(ServiceChannel channel, RequestInterceptor interceptor, UserIdDecrypter userIdDecrypter) {
        this.channel = channel;
        this.interceptor = interceptor;
        this.userIdDecrypter = userIdDecrypter;
    }

    public ReleaseInfo fetchVersion(String encryptedUserId) throws Exception {
        // The id arrives encrypted and is decrypted before it goes into the request.
        UserId request = UserId.newBuilder().setUserId(userIdDecrypter.decrypt(encryptedUserId)).build();
        ConfigServiceStub stub = (ConfigServiceStub) new app.http2.task.DispatchTask(6, this).get();
        // The interceptor and deadline are applied to the stub for this call. Failures of
        // decryption, the stub or the call all reach the caller.
        return ((ConfigServiceStub) stub.withInterceptor(interceptor).withDeadline()).getVersion(request);
    }
}
