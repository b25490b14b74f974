/*
 * Client stub for two unary remote methods, getConfigs and getVersion, under one service name.
 * Each method lazily builds its MethodDescriptor once and caches it in a static field of
 * MapFactory that every stub shares. It then hands the channel, that descriptor, this stub's call
 * options and the request to ClientCalls.blockingUnaryCall and casts the result to the response
 * type. Both descriptors are built under the same MapFactory class lock.
 */
package app.config3;

import stub.ClientCalls;

import com.google.protobuf.ExtensionRegistryLite;

import app.text.VersionResponse;

import descriptor.MethodDescriptor;

import io.grpc.CallOptions;
import io.grpc.Channel;
import rpc.MethodDescriptorBuilder;
import io.grpc.MethodDescriptor.MethodType;

import protomarshal.ProtoMarshaller;
import protomarshal.ProtoUtils;

import service.MapFactory;

import stub.BaseStub;

public final class ConfigServiceStub extends BaseStub {

    /**
     * Returns a new stub bound to the given channel and options; this stub keeps its own.
     */
    @Override
    public final BaseStub build(Channel channel, CallOptions callOptions) {
        return new ConfigServiceStub(channel, callOptions);
    }

    public final ConfigResponse getConfigs(ConfigRequest request) {
        Channel channel = (Channel) this.channel;
        MethodDescriptor getConfigsMethod = MapFactory.getConfigsMethod;
        // Double-checked lazy init: the second read under the lock means two racing threads cannot
        // both build and store a descriptor.
        if (getConfigsMethod == null) {
            synchronized (MapFactory.class) {
                getConfigsMethod = MapFactory.getConfigsMethod;
                if (getConfigsMethod == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    // UNARY means one request and one response per call; idempotent marks a
                    // repeated call as having the same effect as a single one.
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.fullMethodName("com.app.appConfig.AppConfigService", "getConfigs");
                    builder.idempotent = true;
                    ConfigRequest defaultRequest = ConfigRequest.getDefaultInstance();
                    ExtensionRegistryLite registry = ProtoUtils.registry;
                    // The marshallers get the default ConfigRequest and ConfigResponse instances,
                    // which bind this descriptor to those message types.
                    builder.requestMarshaller = new ProtoMarshaller(defaultRequest);
                    ConfigResponse validatedResponse = ConfigResponse.getDefaultInstance();
                    builder.responseMarshaller = new ProtoMarshaller(validatedResponse);
                    getConfigsMethod = builder.build();
                    // Once stored, later calls from any stub skip the lock and reuse this
                    // descriptor.
                    MapFactory.getConfigsMethod = getConfigsMethod;
                }
            }
        }
        return (ConfigResponse) ClientCalls.blockingUnaryCall(channel, getConfigsMethod, (CallOptions) this.callOptions, request);
    }

    /**
     * Same pattern as getConfigs, with its own cached field but the same lock; the reply type
     * comes from app.text.
     */
    public final VersionResponse getVersion(VersionRequest request) {
        Channel channel = (Channel) this.channel;
        MethodDescriptor getVersionMethod = MapFactory.getVersionMethod;
        if (getVersionMethod == null) {
            synchronized (MapFactory.class) {
                getVersionMethod = MapFactory.getVersionMethod;
                if (getVersionMethod == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.fullMethodName("com.app.appConfig.AppConfigService", "getVersion");
                    builder.idempotent = true;
                    VersionRequest defaultRequest = VersionRequest.getDefaultInstance();
                    ExtensionRegistryLite registry = ProtoUtils.registry;
                    builder.requestMarshaller = new ProtoMarshaller(defaultRequest);
                    VersionResponse validatedResponse = VersionResponse.getDefaultInstance();
                    builder.responseMarshaller = new ProtoMarshaller(validatedResponse);
                    getVersionMethod = builder.build();
                    MapFactory.getVersionMethod = getVersionMethod;
                }
            }
        }
        return (VersionResponse) ClientCalls.blockingUnaryCall(channel, getVersionMethod, (CallOptions) this.callOptions, request);
    }

    public ConfigServiceStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }
}
