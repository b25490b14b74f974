package g5;

import android.content.Context;
import android.content.pm.PackageManager;

import app.auth.AuthToken;
import app.auth.ClientInfo;
import app.auth.DeviceLocation;
import app.auth.DeviceStub;
import app.auth.MessageBuilder;

import network.RequestInterceptor;
import service.ServiceChannel;

// The device service over the backend channel: registration and the FCM token.
public final class DeviceGrpcClient {
    public final ServiceChannel channel;
    public final RequestInterceptor interceptor;
    public final Context context;

    public DeviceGrpcClient(ServiceChannel channel, RequestInterceptor interceptor, Context context) {
        this.channel = channel;
        this.interceptor = interceptor;
        this.context = context;
    }

    /**
     * Each call gets a new stub with the interceptor and deadline applied, so no deadline carries
     * over from an earlier call.
     */
    private DeviceStub stub() {
        DeviceStub stub = (DeviceStub) new app.http2.task.DispatchTask(7, this).get();
        return (DeviceStub) stub.withInterceptor(interceptor).withDeadline();
    }

    public void register(DeviceInfo info) throws Exception {
        String version;
        try {
            // version stays null if the lookup fails or no versionName is set; orEmpty then sends
            // it as absent.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        // Protobuf setters throw NullPointerException on null, so every string field goes through
        // orEmpty; platform is always android.
        MessageBuilder request = ClientInfo.newBuilder().setId(orEmpty(info.id)).setUserId(orEmpty(info.userId)).setPlatform("android");
        stub().register(request.setDevice(orEmpty(info.model)).setAppVersion(orEmpty(version)).build());
    }

    // The fused location the location dialog's flow reports (ServerUpdateJob).
    public void sendLocation(String deviceId, double lat, double lng) throws Exception {
        // Coordinates are sent as given, with no range check here.
        stub().updateLocation(DeviceLocation.newBuilder().setDeviceId(orEmpty(deviceId)).setLat(lat).setLng(lng).build());
    }

    public void syncFcmToken(String deviceId, String userId, String token) throws Exception {
        // A null id or token is sent as an absent field rather than failing the call.
        stub().syncFcmToken(AuthToken.newBuilder().setDeviceId(orEmpty(deviceId)).setUserId(orEmpty(userId)).setToken(orEmpty(token)).build());
    }

    // proto3 writes no empty string, so "" sends the field as absent, as a missing value should be.
    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
