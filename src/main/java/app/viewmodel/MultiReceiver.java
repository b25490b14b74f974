package app.viewmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.common.service.DtInteractionService;
import com.quatanix.framework.service.QSTileService;

import lookup.ServiceMessageLookup;
import messages.ServiceMessage;

/**
 * The state receiver of the services without a VPN of their own. Kind 1: the voice service
 * answers a MSG_VOICE_INTERACTION request (empty data) with "true"/"false", whether the system
 * has made it ready. Kind 5: the quick-settings tile follows the VPN state.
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
        QSTileService tile = (QSTileService) owner;
        switch (message) {
            case MSG_STATE_RUNNING:
            case MSG_STATE_START_SUCCESS:
                tile.connectionState = "CONNECTED";
                active = true;
                tile.applyState(2);
                break;
            case MSG_STATE_STARTING:
                tile.connectionState = "CONNECTING";
                tile.applyState(active ? 2 : 1);
                break;
            case MSG_STATE_NOT_RUNNING:
            case MSG_STATE_STOP_SUCCESS:
            case MSG_STATE_AUTH_FAILED:
                tile.connectionState = "DISCONNECTED";
                active = false;
                tile.applyState(1);
                break;
            default:
                break;
        }
    }
}
