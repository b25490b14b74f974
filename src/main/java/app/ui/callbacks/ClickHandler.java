/*
 * Dispatches a view click to one of four owners chosen by kind: 0 closes a WebViewActivity, 1
 * dismisses a FullWidthDialog, and 2 and any other value pass an event from the owner's lazily
 * obtained AppConfigViewModel to d_2.postEvent, the voice-dialog event for 2 and the
 * open-VPN-settings event otherwise.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.datastore.preferences.protobuf.d_2;

import app.dialog.FullWidthDialog;
import app.dialog.VoiceInteractionDialog;
import app.dialog.VpnPermissionDialog;
import app.viewmodel.AppConfigViewModel;

import com.quatanix.presentation.ui.WebViewActivity;

import ab.LazyValue;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    /**
     * Stored under the context-menu listener type but cast by kind in onClick, so the object
     * passed in must match the kind or the click throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener listener;

    public ClickHandler(View.OnCreateContextMenuListener onCreateContextMenuListener, int kind) {
        this.kind = kind;
        this.listener = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((WebViewActivity) this.listener).finish();
                return;
            case 1:
                ((FullWidthDialog) this.listener).dismiss();
                return;
            case 2:
                VoiceInteractionDialog voiceInteractionDialog = (VoiceInteractionDialog) this.listener;
                d_2.postEvent(null, ((AppConfigViewModel) ((LazyValue) voiceInteractionDialog.appViewModel).getValue()).voiceDialogEvent);
                return;
            default:
                VpnPermissionDialog vpnPermissionDialog = (VpnPermissionDialog) this.listener;
                d_2.postEvent(null, ((AppConfigViewModel) ((LazyValue) vpnPermissionDialog.appViewModel).getValue()).openVpnSettingsEvent);
                return;
        }
    }
}
