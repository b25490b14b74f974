package app.viewmodel;

import android.location.Location;
import android.util.Log;

import app.dialog.LocationPermissionFragment;

import g5.DeviceGrpcClient;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Sends the device's fused location to the backend, launched on the IO dispatcher in the
 * location fragment's lifecycle scope; a failure is only logged.
 */
public final class ServerUpdateJob extends coroutine.SuspendLambda implements Function2<Object, Object, Object> {

    public final LocationPermissionFragment fragment;
    public final String deviceId;
    public final Location location;
    public final int kind;

    public ServerUpdateJob(LocationPermissionFragment fragment, String deviceId, Location location, Continuation completion, int kind) {
        super(2, completion);
        this.fragment = fragment;
        this.deviceId = deviceId;
        this.location = location;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ServerUpdateJob(this.fragment, this.deviceId, this.location, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ServerUpdateJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            DeviceGrpcClient client = (DeviceGrpcClient) ((Lazy) this.fragment.deviceClient).getValue();
            client.sendLocation(this.deviceId, this.location.getLatitude(), this.location.getLongitude());
            Log.d("LOCATION", "Location sent to server");
        } catch (Exception e) {
            Log.e("LOCATION", "Failed to send location", e);
        }
        return Unit.INSTANCE;
    }
}
