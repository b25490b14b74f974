// Stands in for io.grpc.MethodDescriptor.Builder, whose settings the app's stubs write as fields; build() hands them to the real builder.
package rpc;

import descriptor.MethodDescriptor;

import io.grpc.MethodDescriptor.Marshaller;
import io.grpc.MethodDescriptor.MethodType;

public final class MethodDescriptorBuilder {
    public MethodType type;
    public String fullMethodName;
    public boolean idempotent;
    public boolean sampledToLocalTracing;
    public Marshaller requestMarshaller;
    public Marshaller responseMarshaller;

    @SuppressWarnings("unchecked")
    public MethodDescriptor build() {
        return new MethodDescriptor(io.grpc.MethodDescriptor.newBuilder()
                .setType(type)
                .setFullMethodName(fullMethodName)
                .setIdempotent(idempotent)
                .setSampledToLocalTracing(sampledToLocalTracing)
                .setRequestMarshaller(requestMarshaller)
                .setResponseMarshaller(responseMarshaller)
                .build());
    }
}
