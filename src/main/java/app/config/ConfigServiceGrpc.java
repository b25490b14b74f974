package app.config;

import descriptor.MethodDescriptor;

/**
 * Method descriptors of com.app.config.ConfigService, built by ConfigServiceStub on first use and
 * published here under this class's lock.
 */
public final class ConfigServiceGrpc {
    /**
     * Volatile, so a descriptor published under the lock is seen whole by readers that skip the
     * lock.
     */
    public static volatile MethodDescriptor getCdnsMethod;
    public static volatile MethodDescriptor getConfigsV2Method;
    public static volatile MethodDescriptor getVersionMethod;

    private ConfigServiceGrpc() {
    }
}
