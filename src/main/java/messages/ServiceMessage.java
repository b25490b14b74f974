package messages;

import android.content.Context;
import android.content.Intent;

import lookup.ServiceMessageLookup;

/**
 * Messages between the VPN services and the screens, broadcast inside the app with the message's
 * key as the int extra "key" and its text as the string extra "data". The receivers switch on
 * ordinal(), so the order below is fixed: 0 REGISTER_CLIENT, 2/5 RUNNING/START_SUCCESS (ping
 * starts), 9/11/12 AUTH_FAILED/STOP_SUCCESS/NOT_RUNNING (ping stops), 10 STOP, 13 RESTART.
 */
public enum ServiceMessage {
    /**
     * Add new messages only at the end: receivers switch on ordinal, and each key is ordinal + 1.
     */
    MSG_REGISTER_CLIENT,
    MSG_UNREGISTER_CLIENT,
    MSG_STATE_RUNNING,
    MSG_STATE_START,
    MSG_STATE_STARTING,
    MSG_STATE_START_SUCCESS,
    MSG_PING_RESULT,
    MSG_ALERT_NOTIFICATION,
    MSG_VOICE_INTERACTION,
    MSG_STATE_AUTH_FAILED,
    MSG_STATE_STOP,
    MSG_STATE_STOP_SUCCESS,
    MSG_STATE_NOT_RUNNING,
    MSG_STATE_RESTART,
    MSG_CHECKUSER_STARTED,
    MSG_CHECKUSER_RESULT,
    MSG_CHECKUSER_FAILED,
    MSG_LIMIT_EXCEEDED;

    public static final String ACTION_SERVICE = "DT_ACTION_SERVICE";
    public static final String ACTION_ACTIVITY = "DT_ACTION_ACTIVITY";
    public static final String EXTRA_KEY = "key";
    public static final String EXTRA_DATA = "data";

    public static final ServiceMessageLookup LOOKUP = new ServiceMessageLookup();

    /** The int sent as "key": ordinal + 1, so a missing extra (0) is no message. */
    public final int key;

    ServiceMessage() {
        // MSG_REGISTER_CLIENT gets key 1 and MSG_LIMIT_EXCEEDED key 18.
        this.key = ordinal() + 1;
    }

    /**
     * Broadcasts to both sides, services (DT_ACTION_SERVICE) and screens (DT_ACTION_ACTIVITY):
     * some messages are requests on one side and replies on the other (VOICE_INTERACTION).
     */
    public final void send(Context context, String data) {
        // Every call sends two broadcasts, one per action, with the same key and data.
        for (String action : new String[]{ACTION_SERVICE, ACTION_ACTIVITY}) {
            Intent intent = new Intent(action);
            // Only this app's receivers (registered unexported) may get it.
            intent.setPackage(context.getPackageName());
            intent.putExtra(EXTRA_KEY, key);
            // Null data goes out as an empty string, so receivers never read null.
            intent.putExtra(EXTRA_DATA, data != null ? data : "");
            context.sendBroadcast(intent);
        }
    }

    public final void send(Context context) {
        send(context, "");
    }

    public final void dispatch(Context context) {
        send(context, "");
    }
}
