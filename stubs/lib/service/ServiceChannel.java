// Stands in for the backend's gRPC channel (io.grpc.ManagedChannel) under the name the app's Koin module registers.
package service;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;

import java.util.concurrent.TimeUnit;

/**
 * Optional calls such as getState are not forwarded, so ManagedChannel's defaults apply.
 */
public final class ServiceChannel extends ManagedChannel {
    private final ManagedChannel delegate;

    public ServiceChannel(ManagedChannel delegate) {
        this.delegate = delegate;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> newCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions) {
        return delegate.newCall(method, callOptions);
    }

    @Override
    public String authority() {
        return delegate.authority();
    }

    @Override
    public ServiceChannel shutdown() {
        delegate.shutdown();
        return this;
    }

    @Override
    public ServiceChannel shutdownNow() {
        delegate.shutdownNow();
        return this;
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
