package app.viewmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.service.quicksettings.Tile;

import app.account.ModelInfo;
import app.ui.callbacks.MainActivityAction;

import com.common.service.DtInteractionService;
import com.quatanix.framework.service.QSTileService;
import com.quatanix.presentation.ui.MainActivity;

import lookup.ServiceMessageLookup;
import messages.ServiceMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The state receiver of the services without a VPN of their own. Kind 1: the voice service
 * answers a MSG_VOICE_INTERACTION request (empty data) with "true"/"false", whether the system
 * has made it ready. Kind 5: the quick-settings tile follows the VPN state. Kind 0: the main
 * screen hands the services' messages on to its view models (state, ping, check user, voice
 * answer, push, auth failure and limiter notices).
 */
public final class MultiReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;
    /** Kind 5: whether the tile shows the VPN as running. */
    public boolean active;

    public MultiReceiver(int kind, Object owner) {
        this(kind, owner, false);
    }

    public MultiReceiver(int kind, Object owner, boolean active) {
        this.kind = kind;
        this.owner = owner;
        this.active = active;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int key = intent.getIntExtra(ServiceMessage.EXTRA_KEY, 0);
        if (key == 0) {
            return;
        }
        ServiceMessage message = ServiceMessageLookup.fromKey(key);
        String data = intent.getStringExtra(ServiceMessage.EXTRA_DATA);
        if (kind == 1) {
            if (message == ServiceMessage.MSG_VOICE_INTERACTION && (data == null || data.isEmpty())) {
                ServiceMessage.MSG_VOICE_INTERACTION.send(context, String.valueOf(((DtInteractionService) owner).ready));
            }
            return;
        }
        if (kind == 0) {
            onScreenMessage((MainActivity) owner, message, data);
            return;
        }
        QSTileService tile = (QSTileService) owner;
        switch (message) {
            case MSG_STATE_RUNNING:
            case MSG_STATE_START_SUCCESS:
                tile.connectionState = "CONNECTED";
                active = true;
                tile.applyState(Tile.STATE_ACTIVE);
                break;
            case MSG_STATE_STARTING:
                tile.connectionState = "CONNECTING";
                tile.applyState(active ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
                break;
            case MSG_STATE_NOT_RUNNING:
            case MSG_STATE_STOP_SUCCESS:
            case MSG_STATE_AUTH_FAILED:
                tile.connectionState = "DISCONNECTED";
                active = false;
                tile.applyState(Tile.STATE_INACTIVE);
                break;
            default:
                break;
        }
    }

    private static void onScreenMessage(MainActivity activity, ServiceMessage message, String data) {
        MainViewModel main = activity.getMainViewModel();
        switch (message) {
            case MSG_STATE_RUNNING:
                main.setConnectionStatus("CONNECTED");
                break;
            case MSG_STATE_START_SUCCESS:
                main.setConnectionStatus("CONNECTED");
                main.vpnStartedEvent.setValue(new ConsumableValue(Boolean.TRUE));
                break;
            case MSG_STATE_START:
            case MSG_STATE_STARTING:
                main.setConnectionStatus("CONNECTING");
                break;
            case MSG_STATE_NOT_RUNNING:
                main.setConnectionStatus("DISCONNECTED");
                break;
            case MSG_STATE_STOP_SUCCESS:
                main.setConnectionStatus("DISCONNECTED");
                main.vpnStoppedEvent.setValue(new ConsumableValue(Boolean.TRUE));
                break;
            case MSG_STATE_AUTH_FAILED:
                // The service's own state, so the screen tells the login failed.
                main.setConnectionStatus("AUTH_ERROR");
                // Ids outside 0..22 are the authentication-failure notice.
                new MainActivityAction(activity, -1).invoke(new ConsumableValue(data));
                break;
            case MSG_LIMIT_EXCEEDED:
                new MainActivityAction(activity, 0).invoke(new ConsumableValue(data));
                break;
            case MSG_PING_RESULT:
                main.ping.setValue(data);
                break;
            case MSG_CHECKUSER_STARTED:
                main.checkUserStartEvent.setValue(new ConsumableValue(data));
                break;
            case MSG_CHECKUSER_RESULT:
                main.checkUserResultEvent.setValue(new ConsumableValue(parseModelInfo(data)));
                break;
            case MSG_CHECKUSER_FAILED:
                main.checkUserErrorEvent.setValue(new ConsumableValue(data));
                break;
            case MSG_VOICE_INTERACTION:
                // Only the voice service's answer carries data; the request itself has none.
                if (data != null && !data.isEmpty()) {
                    main.isEnabled.setValue(Boolean.valueOf(data));
                    main.voiceInteractionEvent.setValue(new ConsumableValue(Boolean.valueOf(data)));
                }
                break;
            case MSG_ALERT_NOTIFICATION:
                main.loadPendingNotification();
                break;
            default:
                break;
        }
    }

    /** The result UserChecker sends (ModelInfo.toJson); null when it cannot be read. */
    private static ModelInfo parseModelInfo(String data) {
        try {
            return ModelInfo.fromJson(new JSONObject(data), "");
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
