package app.auth;

import descriptor.MethodDescriptor;

/**
 * Method descriptors of com.app.device.DeviceService, built by DeviceStub on first use and
 * published here under this class's lock.
 */
public final class DeviceServiceGrpc {
    public static final String SERVICE_NAME = "com.app.device.DeviceService";

    /**
     * Volatile, so DeviceStub's check outside the lock sees a fully built descriptor.
     */
    public static volatile MethodDescriptor registerMethod;
    public static volatile MethodDescriptor syncFcmTokenMethod;
    public static volatile MethodDescriptor updateLocationMethod;

    private DeviceServiceGrpc() {
    }
}
