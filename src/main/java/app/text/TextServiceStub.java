/*
 * Blocking client stub for two unary calls, getVersion and getTexts. Each method first reads a
 * method descriptor cached in a static field of TextServiceGrpc. If that field is null, the method
 * builds the descriptor under that class's lock, naming the service method and attaching
 * marshallers made from the request and response default instances, and then stores it. The
 * request then goes through ClientCalls.blockingUnaryCall with the stub's channel and call
 * options, and the reply is cast to the response type.
 */
package app.text;

import com.google.protobuf.ExtensionRegistryLite;

import app.config3.VersionRequest;

import descriptor.MethodDescriptor;

import stub.BaseStub;

import io.grpc.CallOptions;
import io.grpc.Channel;
import rpc.MethodDescriptorBuilder;
import io.grpc.MethodDescriptor.MethodType;

import protomarshal.ProtoMarshaller;
import protomarshal.ProtoUtils;

import stub.ClientCalls;

public final class TextServiceStub extends BaseStub {
    public VersionResponse getVersion(VersionRequest request) {
        Channel channel = (Channel) this.channel;
        MethodDescriptor versionMethod = TextServiceGrpc.versionMethod;
        // The method descriptor is built once and cached on TextServiceGrpc.
        if (versionMethod == null) {
            synchronized (TextServiceGrpc.class) {
                // Reading the field again under the lock lets a thread that waited reuse the
                // descriptor another thread stored, so only one is built.
                versionMethod = TextServiceGrpc.versionMethod;
                if (versionMethod == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("com.app.appText.TextService", "getVersion");
                    builder.sampledToLocalTracing = true;
                    VersionRequest defaultRequest = VersionRequest.getDefaultInstance();
                    ExtensionRegistryLite registry = ProtoUtils.extensionRegistry;
                    // Each marshaller is built from a default instance, which fixes the message
                    // type it reads and writes; the cast at the return depends on the response
                    // one.
                    builder.requestMarshaller = new ProtoMarshaller(defaultRequest);
                    VersionResponse defaultResponse = VersionResponse.getDefaultInstance();
                    builder.responseMarshaller = new ProtoMarshaller(defaultResponse);
                    versionMethod = builder.build();
                    TextServiceGrpc.versionMethod = versionMethod;
                }
            }
        }
        // Blocks the calling thread until the one reply arrives.
        return (VersionResponse) ClientCalls.blockingUnaryCall(channel, versionMethod, (CallOptions) callOptions, request);
    }

    public TextsResponse getTexts(TextsRequest request) {
        Channel channel = (Channel) this.channel;
        MethodDescriptor textsMethod = TextServiceGrpc.textsMethod;
        // The method descriptor is built once and cached on TextServiceGrpc.
        if (textsMethod == null) {
            synchronized (TextServiceGrpc.class) {
                textsMethod = TextServiceGrpc.textsMethod;
                // Same build-once pattern as getVersion, but with its own cached field, so the two
                // descriptors are built independently.
                if (textsMethod == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("com.app.appText.TextService", "getTexts");
                    builder.sampledToLocalTracing = true;
                    TextsRequest defaultRequest = TextsRequest.getDefaultInstance();
                    ExtensionRegistryLite registry = ProtoUtils.extensionRegistry;
                    builder.requestMarshaller = new ProtoMarshaller(defaultRequest);
                    TextsResponse defaultResponse = TextsResponse.getDefaultInstance();
                    builder.responseMarshaller = new ProtoMarshaller(defaultResponse);
                    textsMethod = builder.build();
                    TextServiceGrpc.textsMethod = textsMethod;
                }
            }
        }
        return (TextsResponse) ClientCalls.blockingUnaryCall(channel, textsMethod, (CallOptions) callOptions, request);
    }

    @Override
    public final BaseStub build(Channel channel, CallOptions callOptions) {
        // Returns a new stub over the given channel and options; the current stub is left as it
        // is.
        return new TextServiceStub(channel, callOptions);
    }

    public TextServiceStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }
}
