// Stands in for io.grpc.stub.AbstractBlockingStub as the app's stubs use it: channel and options as fields, withInterceptor/withDeadline.
package stub;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientInterceptor;
import io.grpc.stub.AbstractBlockingStub;

import java.util.concurrent.TimeUnit;

public abstract class BaseStub extends AbstractBlockingStub<BaseStub> {
    /** Deadline of one backend call; the original value is not in the tree. */
    public static final long DEADLINE_SECONDS = 30;

    public final Channel channel;
    public final CallOptions callOptions;

    protected BaseStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
        this.channel = getChannel();
        this.callOptions = getCallOptions();
    }

    public final BaseStub withInterceptor(ClientInterceptor interceptor) {
        return withInterceptors(interceptor);
    }

    public final BaseStub withDeadline() {
        return withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS);
    }
}
