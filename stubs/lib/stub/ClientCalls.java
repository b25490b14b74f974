// Stands in for io.grpc.stub.ClientCalls under the app's descriptor type: hands each call on to the real class.
package stub;

import descriptor.MethodDescriptor;

import io.grpc.CallOptions;
import io.grpc.Channel;

public final class ClientCalls {
    /**
     * The stub-type call option. The real key is package-private in io.grpc.stub; its
     * blockingUnaryCall marks the call as blocking by itself, so this one only carries the value.
     */
    public static final CallOptions.Key<StubType> STUB_TYPE_OPTION = CallOptions.Key.create("internal-stub-type");

    private ClientCalls() {
    }

    @SuppressWarnings("unchecked")
    public static Object blockingUnaryCall(Channel channel, MethodDescriptor method, CallOptions callOptions, Object request) {
        return io.grpc.stub.ClientCalls.blockingUnaryCall(channel, method.descriptor, callOptions, request);
    }
}
