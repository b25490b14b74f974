/*
 * Handles activity results for a MainActivity: kind 0 reacts to a launched activity's result code,
 * and any other kind reacts to a Boolean permission answer by showing a message when it was
 * refused.
 */
package app.ui.callbacks;

import android.app.Activity;

import androidx.datastore.preferences.protobuf.d_2;

import app.viewmodel.ConsumableValue;

import com.quatanix.presentation.ui.MainActivity;

import results.LaunchResult;
import results.ResultCallback;

import pb.Intrinsics;

public final class MainCallback implements ResultCallback {

    public final int kind;

    public final MainActivity activity;

    public MainCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                LaunchResult launchResult = (LaunchResult) obj;
                MainActivity mainActivity = this.activity;
                // RESULT_OK is -1; the granted path is handed a ConsumableValue holding null
                // rather than any data from the result.
                if (launchResult.resultCode == Activity.RESULT_OK) {
                    mainActivity.handlePermissionGranted(new ConsumableValue(null));
                }
                // Other result codes fall through with no action.
                if (launchResult.resultCode == Activity.RESULT_CANCELED) {
                    d_2.postEvent(null, mainActivity.getEventViewModel().cancelEvent);
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                // Only a value equal to FALSE shows the message; TRUE needs nothing further.
                if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    this.activity.showMessage(new ConsumableValue("Permissão de notificação negada"));
                    return;
                }
                return;
        }
    }
}
