// Stands in for io.grpc.MethodDescriptor as the app's stubs use it: wraps the built real descriptor, plus its static helpers.
package descriptor;

import rpc.MethodDescriptorBuilder;

public final class MethodDescriptor {
    public final io.grpc.MethodDescriptor descriptor;

    public MethodDescriptor(io.grpc.MethodDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public static MethodDescriptorBuilder newBuilder() {
        return new MethodDescriptorBuilder();
    }

    public static String generateFullMethodName(String fullServiceName, String methodName) {
        return io.grpc.MethodDescriptor.generateFullMethodName(fullServiceName, methodName);
    }

    /** The same helper under the name the AppConfigService stub calls. */
    public static String fullMethodName(String fullServiceName, String methodName) {
        return generateFullMethodName(fullServiceName, methodName);
    }
}
