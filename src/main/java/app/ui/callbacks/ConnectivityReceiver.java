/*
 * Receives broadcasts on behalf of a MainActivity and pushes what they report into the activity's
 * MainViewModel and state controller; the kind fixed at construction decides which update runs,
 * and nothing is kept between broadcasts.
 */
package app.ui.callbacks;

import app.viewmodel.MainViewModel;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.quatanix.presentation.ui.MainActivity;

import pb.Intrinsics;

/**
 * One receiver class for two broadcasts: kind 0 tracks airplane mode, any other kind refreshes the
 * network's address and name and the state controller.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {

    public final int kind;

    public final MainActivity activity;

    public ConnectivityReceiver(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkParameter("context", context);
                Intrinsics.checkParameter("intent", intent);
                MainViewModel mainViewModel = mainActivity.getMainViewModel();
                ContentResolver contentResolver = mainActivity.getContentResolver();
                // Reads the global setting through the activity's resolver rather than the
                // broadcast's context; a missing setting counts as 0, so airplane mode reads as
                // off, and any non-zero value, such as 1, reads as on.
                boolean airplaneModeOn = Settings.System.getInt(contentResolver, "airplane_mode_on", 0) != 0;
                mainViewModel.airplaneMode.setValue(airplaneModeOn);
                return;
            default:
                mainActivity.getMainViewModel().refreshNetwork();
                // refresh runs before notifyChanged, so the change is signalled only after the new
                // state has been read; this branch uses neither context nor intent.
                mainActivity.getStateController().refresh();
                mainActivity.getStateController().notifyChanged();
                return;
        }
    }
}
