/*
 * Client stub for a remote config service with three unary calls: a CDN item list for an
 * ItemListRequest, config data for a UserRequest, and release info for a UserId. Each call method
 * builds its method descriptor on first use and caches it in a static field of ConfigServiceGrpc
 * that all stubs share. It then sends the request over the channel and call options that BaseStub
 * holds. The stub declares no fields of its own, so a differently configured stub comes from build
 * rather than from changing this one.
 */
package app.config;

import stub.ClientCalls;
import com.google.protobuf.ExtensionRegistryLite;
import descriptor.MethodDescriptor;
import protomarshal.ProtoMarshaller;
import protomarshal.ProtoUtils;
import io.grpc.CallOptions;
import io.grpc.Channel;
import rpc.MethodDescriptorBuilder;
import io.grpc.MethodDescriptor.MethodType;
import stub.BaseStub;

public final class ConfigServiceStub extends BaseStub {
    /**
     * Creates a fresh stub over the given channel and call options and leaves this instance
     * unchanged.
     */
    @Override
    public final BaseStub build(Channel channel, CallOptions callOptions) {
        return new ConfigServiceStub(channel, callOptions);
    }

    /**
     * Sends an ItemListRequest to getCdns and returns the reply cast to ItemList; a reply of any
     * other type raises ClassCastException.
     */
    public final ItemList getCdns(ItemListRequest request) {
        Channel channel = (Channel) this.channel;
        MethodDescriptor method = ConfigServiceGrpc.getCdnsMethod;
        // Double-checked lazy init: the unlocked read is the fast path once the descriptor exists.
        // The re-read under the ConfigServiceGrpc class lock lets only one thread build and store
        // it.
        if (method == null) {
            synchronized (ConfigServiceGrpc.class) {
                method = ConfigServiceGrpc.getCdnsMethod;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    // Joins the service and method names into the full name kept in the
                    // descriptor; all three methods use the same service string, so changing it
                    // means changing all three.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("com.app.config.ConfigService", "getCdns");
                    builder.sampledToLocalTracing = true;
                    ItemListRequest defaultInstance = ItemListRequest.getDefaultInstance();
                    ExtensionRegistryLite registry = ProtoUtils.extensionRegistry;
                    // The marshallers are seeded with the default request and response instances,
                    // which ties this descriptor to ItemListRequest in and ItemList out.
                    builder.requestMarshaller = new ProtoMarshaller(defaultInstance);
                    ItemList defaultInstance2 = ItemList.getDefaultInstance();
                    builder.responseMarshaller = new ProtoMarshaller(defaultInstance2);
                    method = builder.build();
                    // Later calls on any ConfigServiceStub reuse this stored descriptor and skip
                    // the lock.
                    ConfigServiceGrpc.getCdnsMethod = method;
                }
            }
        }
        // Passes the channel and call options kept by BaseStub; the casts assume BaseStub stores
        // them as a Channel and a CallOptions.
        return (ItemList) ClientCalls.blockingUnaryCall(channel, method, (CallOptions) this.callOptions, request);
    }

    /**
     * Same lazy descriptor pattern as getCdns, cached in getConfigsV2Method, with UserRequest in
     * and DataMessage out.
     */
    public final DataMessage getConfigsV2(UserRequest request) {
        Channel channel = (Channel) this.channel;
        MethodDescriptor method = ConfigServiceGrpc.getConfigsV2Method;
        if (method == null) {
            synchronized (ConfigServiceGrpc.class) {
                method = ConfigServiceGrpc.getConfigsV2Method;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("com.app.config.ConfigService", "getConfigsV2");
                    builder.sampledToLocalTracing = true;
                    UserRequest defaultInstance = UserRequest.getDefaultInstance();
                    ExtensionRegistryLite registry = ProtoUtils.extensionRegistry;
                    builder.requestMarshaller = new ProtoMarshaller(defaultInstance);
                    DataMessage defaultInstance2 = DataMessage.getDefaultInstance();
                    builder.responseMarshaller = new ProtoMarshaller(defaultInstance2);
                    method = builder.build();
                    ConfigServiceGrpc.getConfigsV2Method = method;
                }
            }
        }
        return (DataMessage) ClientCalls.blockingUnaryCall(channel, method, (CallOptions) this.callOptions, request);
    }

    /**
     * Same lazy descriptor pattern, cached in getVersionMethod, with UserId in and ReleaseInfo
     * out.
     */
    public final ReleaseInfo getVersion(UserId request) {
        Channel channel = (Channel) this.channel;
        MethodDescriptor method = ConfigServiceGrpc.getVersionMethod;
        if (method == null) {
            synchronized (ConfigServiceGrpc.class) {
                method = ConfigServiceGrpc.getVersionMethod;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("com.app.config.ConfigService", "getVersion");
                    builder.sampledToLocalTracing = true;
                    UserId defaultInstance = UserId.getDefaultInstance();
                    ExtensionRegistryLite registry = ProtoUtils.extensionRegistry;
                    builder.requestMarshaller = new ProtoMarshaller(defaultInstance);
                    ReleaseInfo defaultInstance2 = ReleaseInfo.getDefaultInstance();
                    builder.responseMarshaller = new ProtoMarshaller(defaultInstance2);
                    method = builder.build();
                    ConfigServiceGrpc.getVersionMethod = method;
                }
            }
        }
        return (ReleaseInfo) ClientCalls.blockingUnaryCall(channel, method, (CallOptions) this.callOptions, request);
    }

    /**
     * Hands the channel and options to BaseStub, which holds them for the call methods.
     */
    public ConfigServiceStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }
}
