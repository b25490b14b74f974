package ssh;

import messages.ServiceMessage;

/**
 * Switch map of the SSH service's receiver: 1 state query, 2 stop, 3 restart, 4 and 5 the start
 * request and the starting state (both show CONNECTING); other messages map to 0.
 */
public final class SshStateMappings {
    /**
     * Indexed by ordinal and sized from values(), so messages added later map to 0 instead of
     * throwing.
     */
    public static final int[] $SwitchMap$messages$ServiceMessage = new int[ServiceMessage.values().length];

    static {
        $SwitchMap$messages$ServiceMessage[ServiceMessage.MSG_REGISTER_CLIENT.ordinal()] = 1;
        $SwitchMap$messages$ServiceMessage[ServiceMessage.MSG_STATE_STOP.ordinal()] = 2;
        $SwitchMap$messages$ServiceMessage[ServiceMessage.MSG_STATE_RESTART.ordinal()] = 3;
        $SwitchMap$messages$ServiceMessage[ServiceMessage.MSG_STATE_START.ordinal()] = 4;
        $SwitchMap$messages$ServiceMessage[ServiceMessage.MSG_STATE_STARTING.ordinal()] = 5;
    }
}
