package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.datastore.preferences.protobuf.d_2;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.ConsumableValue;
import app.viewmodel.MainViewModel;

import com.mirarex.service.HotSpotService;
import com.quatanix.presentation.ui.MainActivity;

/**
 * A row of the menu dialog, by row: 0 toggles airplane mode, 1 opens the APN settings, 2 the
 * network settings, 3 asks for the battery optimisation exemption, 4 asks to clear the app's data,
 * 5 starts or stops the hotspot proxy; then the menu closes. The activity's observers of these
 * events do the work, as for the page's bridge calls of the same names.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final MenuDialogFragment owner;
    public final int row;

    public MenuClickListener(MenuDialogFragment owner, int row) {
        this.owner = owner;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        // The cast assumes the fragment is hosted by MainActivity.
        MainActivity activity = (MainActivity) owner.L();
        MainViewModel main = activity.getMainViewModel();
        AppConfigViewModel app = activity.getAppConfigViewModel();
        switch (row) {
            case 0:
                // The event carries the mode to switch to.
                main.airplaneActivateEvent.setValue(new ConsumableValue(!Boolean.TRUE.equals(main.airplaneMode.getValue())));
                break;
            case 1:
                d_2.postEvent(null, app.startApnActivityEvent);
                break;
            case 2:
                d_2.postEvent(null, app.startNetworkActivityEvent);
                break;
            case 3:
                d_2.postEvent(null, app.ignoreBatteryOptimizationsEvent);
                break;
            case 4:
                d_2.postEvent(null, app.cleanAppEvent);
                break;
            case 5:
                Context context = activity.getApplicationContext();
                // The action follows the service's current state, so a second tap stops a proxy
                // the first tap started.
                String action = HotSpotService.Companion.isRunning() ? "HOTSPOT_STOP_SERVICE" : "HOTSPOT_START_SERVICE";
                context.startService(new Intent(context, HotSpotService.class).setAction(action));
                break;
        }
        // MenuDialogFragment sets dialog before it attaches these listeners, so it is set by the
        // time a row is clicked. An unknown row posts nothing and only closes the menu.
        owner.dialog.dismiss();
    }
}
