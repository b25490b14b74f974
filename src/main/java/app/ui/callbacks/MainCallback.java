package app.ui.callbacks;

import androidx.datastore.preferences.protobuf.d_2;

import app.viewmodel.ConsumableValue;

import com.quatanix.presentation.ui.MainActivity;

import results.LaunchResult;
import results.ResultCallback;

import pb.Intrinsics;

/**
 * One instance per callback role, chosen by kind: 0 handles an activity launch result, any other
 * value handles a notification permission answer.
 */
public final class MainCallback implements ResultCallback {

    public final int kind;

    public final MainActivity activity;

    public MainCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a LaunchResult; passing anything else fails the cast.
                LaunchResult launchResult = (LaunchResult) obj;
                int i2 = MainActivity.NO_FLAGS;
                MainActivity mainActivity = this.activity;
                // -1 is an accepted result, 0 a cancelled one
                if (launchResult.resultCode == -1) {
                    mainActivity.handlePermissionGranted(new ConsumableValue(null));
                }
                // Result codes other than -1 and 0 fall through with no action.
                if (launchResult.resultCode == 0) {
                    d_2.t(null, mainActivity.getEventViewModel().cancelEvent);
                    return;
                }
                return;
            default:
                // Only an explicit FALSE shows the denial message; TRUE and null do nothing.
                Boolean bool = (Boolean) obj;
                int i3 = MainActivity.NO_FLAGS;
                MainActivity mainActivity2 = this.activity;
                if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    mainActivity2.showMessage(new ConsumableValue("Permissão de notificação negada"));
                    return;
                }
                return;
        }
    }
}
