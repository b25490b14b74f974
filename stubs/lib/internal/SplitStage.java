// Stands in for io.grpc.internal.InUseStateAggregator: the objects now in use (the name is the shrunk code's, shared with the split pipeline's stage).
package internal;

import java.util.HashSet;
import java.util.Set;

public final class SplitStage {
    public final Set<Object> pending = new HashSet<>();
}
