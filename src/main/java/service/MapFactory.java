package service;

import descriptor.MethodDescriptor;

/**
 * Method descriptors of com.app.appConfig.AppConfigService (its generated *Grpc holder), built by
 * app.config3.ConfigServiceStub on first use and published here under this class's lock.
 */
public final class MapFactory {
    /**
     * Null until ConfigServiceStub first builds them. They are volatile so other threads see the
     * published values.
     */
    public static volatile MethodDescriptor getConfigsMethod;
    public static volatile MethodDescriptor getVersionMethod;

    private MapFactory() {
    }
}
