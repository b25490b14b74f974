package network;

import android.util.Log;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.MethodDescriptor;

// Client interceptor of every backend call: logs the method before handing the call on.
public final class RequestInterceptor implements ClientInterceptor {
    /**
     * Logs each call's full method name, then passes the call on with its options unchanged. No
     * headers are added.
     */
    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
        Log.d("RequestInterceptor", method.getFullMethodName());
        return next.newCall(method, callOptions);
    }
}
