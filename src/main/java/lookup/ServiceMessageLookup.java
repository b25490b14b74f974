package lookup;

import messages.ServiceMessage;

/** Finds a ServiceMessage by the "key" extra it was broadcast with. */
public final class ServiceMessageLookup {

    /**
     * Linear scan over the values; an unknown key, including 0 from a missing extra, throws.
     */
    public static ServiceMessage fromKey(int key) {
        for (ServiceMessage message : ServiceMessage.values()) {
            if (message.key == key) {
                return message;
            }
        }
        throw new IllegalArgumentException("Unknown service message key: " + key);
    }
}
