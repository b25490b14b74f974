package v4;

import app.binding.TextBindings;

import com.tencent.mmkv.MMKV;

import g5.DeviceGrpcClient;

import org.koin.core.component.KoinComponent;

import pb.Reflection;

/**
 * DeviceRegistrationWorker's lazy dependencies, looked up in Koin through the worker:
 * 0 the device gRPC client, 1 MMKV.
 */
public final class Initializer implements functions.Supplier<Object> {
    public final KoinComponent owner;
    public final int kind;

    public Initializer(KoinComponent owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Resolved again on every call. Any kind other than 0 gives MMKV.
     */
    @Override
    public Object b() {
        Class<?> type = kind == 0 ? DeviceGrpcClient.class : MMKV.class;
        return TextBindings.j(owner).registry.root.a(null, null, Reflection.a(type));
    }
}
