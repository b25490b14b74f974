// Stands in for com.google.firebase.messaging.RequestDeduplicator: token requests in flight, one per authorized entity and scope.
package messaging;

import androidx.collection.ArrayMap;

public final class RequestDeduplicator {
    public final ArrayMap getTokenRequests = new ArrayMap();
}
