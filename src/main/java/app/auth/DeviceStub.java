package app.auth;

import com.google.protobuf.Empty;

import descriptor.MethodDescriptor;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor.MethodType;

import protomarshal.ProtoMarshaller;

import rpc.MethodDescriptorBuilder;

import stub.ClientCalls;
import stub.BaseStub;

/**
 * Blocking client for DeviceService: register (the device and its owner, answered with the
 * device id), syncFcmToken (the push token) and updateLocation. Each method's descriptor is built
 * on first use and cached in DeviceServiceGrpc.
 */
public final class DeviceStub extends BaseStub {

    public DeviceStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final BaseStub build(Channel channel, CallOptions callOptions) {
        return new DeviceStub(channel, callOptions);
    }

    public final DeviceInfo register(ClientInfo request) {
        // Fast path: once the descriptor exists, the volatile read avoids taking the lock.
        MethodDescriptor registerMethod = DeviceServiceGrpc.registerMethod;
        if (registerMethod == null) {
            synchronized (DeviceServiceGrpc.class) {
                // Re-read under the lock so a descriptor another thread just built is reused.
                registerMethod = DeviceServiceGrpc.registerMethod;
                if (registerMethod == null) {
                    registerMethod = unary("register", new ProtoMarshaller(ClientInfo.getDefaultInstance()), new ProtoMarshaller(DeviceInfo.getDefaultInstance()));
                    // Published only after it is fully built, so readers outside the lock never
                    // see a partial descriptor.
                    DeviceServiceGrpc.registerMethod = registerMethod;
                }
            }
        }
        // Blocks the calling thread until the server answers, so it must not run on the main
        // thread.
        return (DeviceInfo) ClientCalls.blockingUnaryCall((Channel) this.channel, registerMethod, (CallOptions) this.callOptions, request);
    }

    public final Empty syncFcmToken(AuthToken request) {
        // Same lazy, locked set-up as register, with its own cached field.
        MethodDescriptor syncFcmTokenMethod = DeviceServiceGrpc.syncFcmTokenMethod;
        if (syncFcmTokenMethod == null) {
            synchronized (DeviceServiceGrpc.class) {
                syncFcmTokenMethod = DeviceServiceGrpc.syncFcmTokenMethod;
                if (syncFcmTokenMethod == null) {
                    syncFcmTokenMethod = unary("syncFcmToken", new ProtoMarshaller(AuthToken.getDefaultInstance()), new ProtoMarshaller(Empty.getDefaultInstance()));
                    DeviceServiceGrpc.syncFcmTokenMethod = syncFcmTokenMethod;
                }
            }
        }
        return (Empty) ClientCalls.blockingUnaryCall((Channel) this.channel, syncFcmTokenMethod, (CallOptions) this.callOptions, request);
    }

    public final Empty updateLocation(DeviceLocation request) {
        // Same lazy, locked set-up as register, with its own cached field.
        MethodDescriptor updateLocationMethod = DeviceServiceGrpc.updateLocationMethod;
        if (updateLocationMethod == null) {
            synchronized (DeviceServiceGrpc.class) {
                updateLocationMethod = DeviceServiceGrpc.updateLocationMethod;
                if (updateLocationMethod == null) {
                    updateLocationMethod = unary("updateLocation", new ProtoMarshaller(DeviceLocation.getDefaultInstance()), new ProtoMarshaller(Empty.getDefaultInstance()));
                    DeviceServiceGrpc.updateLocationMethod = updateLocationMethod;
                }
            }
        }
        return (Empty) ClientCalls.blockingUnaryCall((Channel) this.channel, updateLocationMethod, (CallOptions) this.callOptions, request);
    }

    // Unary descriptor of one DeviceService method; the default instances only give the
    // marshallers each message type's parser.
    private static MethodDescriptor unary(String method, ProtoMarshaller requestMarshaller, ProtoMarshaller responseMarshaller) {
        MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
        builder.type = MethodType.UNARY;
        // Service and method joined with a slash, e.g. "com.app.device.DeviceService/register".
        builder.fullMethodName = MethodDescriptor.generateFullMethodName(DeviceServiceGrpc.SERVICE_NAME, method);
        builder.requestMarshaller = requestMarshaller;
        builder.responseMarshaller = responseMarshaller;
        return builder.build();
    }
}
