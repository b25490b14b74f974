// Stands in for io.grpc.stub.AbstractBlockingStub under a second name: an alias of stub.BaseStub.
package stub;

import io.grpc.CallOptions;
import io.grpc.Channel;

public abstract class PendingResult extends BaseStub {
    protected PendingResult(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }
}
