package category;

import app.config.ConfigServiceStub;
import app.config.UserRequest;

import network.RequestInterceptor;
import security.UserIdDecrypter;
import service.ServiceChannel;

// ConfigService.getConfigsV2 over the backend channel: the categories with their configs, as JSON.
public final class RemoteCategoryRepository {
    public final ServiceChannel channel;
    public final RequestInterceptor interceptor;
    public final UserIdDecrypter userIdDecrypter;

    public RemoteCategoryRepository(ServiceChannel channel, RequestInterceptor interceptor, UserIdDecrypter userIdDecrypter) {
        this.channel = channel;
        this.interceptor = interceptor;
        this.userIdDecrypter = userIdDecrypter;
    }

    public String fetchCategories(String encryptedUserId) throws Exception {
        // The backend takes the plain user id; the caller passes it encrypted and it is decrypted
        // here.
        UserRequest request = (UserRequest) UserRequest.newBuilder().setUserId(userIdDecrypter.decrypt(encryptedUserId)).build();
        ConfigServiceStub stub = (ConfigServiceStub) new app.http2.task.DispatchTask(4, this).get();
        // Any failure in decryption, dispatch or the call itself propagates to the caller.
        return ((ConfigServiceStub) stub.withInterceptor(interceptor).withDeadline()).getConfigsV2(request).getData();
    }
}
