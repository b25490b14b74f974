package app.config2;

import app.lang.LazyValue;

import app.remote.RemoteRepository;

import app.channel.ServiceChannel;

import app.config3.ConfigServiceStub;

import app.client.RequestInterceptor;
import app.client.UserIdDecrypter;

import app.http2.task.DispatchTask;

import app.runtime.Intrinsics;

import protect0.Protect;
import protect0.hidden.Hidden0;

public final class RemoteAppConfigRepository extends RemoteRepository {
    public final ServiceChannel channel;
    public final RequestInterceptor clientInterceptor;
    public final UserIdDecrypter userIdDecrypter;
    public final LazyValue userIdCache;

    static {
        // the native methods of this class are bound by the protection runtime
        Protect.registerNativesForClass(7, RemoteAppConfigRepository.class);
        Hidden0.special_clinit_7_40(RemoteAppConfigRepository.class);
    }

    public RemoteAppConfigRepository(ServiceChannel serviceChannel, RequestInterceptor clientInterceptor, UserIdDecrypter userIdDecrypter) {
        Intrinsics.checkNotNullParameter("channel", serviceChannel);
        Intrinsics.checkNotNullParameter("clientInterceptor", clientInterceptor);
        Intrinsics.checkNotNullParameter("userIdDecrypter", userIdDecrypter);
        this.channel = serviceChannel;
        this.clientInterceptor = clientInterceptor;
        this.userIdDecrypter = userIdDecrypter;
        // The task receives this before the constructor returns. That is why every field is
        // assigned first: a task that reads them early still finds them set.
        this.userIdCache = new LazyValue(new DispatchTask(3, this));
    }

    /**
     * j, l and k are native and are bound by the static initializer before first use.
     */
    public final native ConfigServiceStub j();

    public final native String l(String str);

    public final native int k(String str);
}
