/*
 * Click handler for the location permission dialog's two buttons. Mode 0, the confirm button,
 * works out whether a rationale applies using an API-level-specific check, then launches the
 * owner's fine-location permission request. Any other mode, the primary button, records
 * PERMISSION_LOCATION_DENIED in MMKV and dismisses the dialog. That denial flag stops
 * LocationPermissionObserver from offering the dialog again.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.InvocationTargetException;

import pb.Intrinsics;
import kotlin.Lazy;

public final class LocationDialogClickListener implements View.OnClickListener {

    public final LocationPermissionFragment owner;

    public final int mode;

    public LocationDialogClickListener(LocationPermissionFragment locationPermissionFragment, int mode) {
        this.mode = mode;
        this.owner = locationPermissionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                final LocationPermissionFragment owner = this.owner;
                boolean showRationale = true;
                Activity activity = owner.L();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION")) {
                    showRationale = false;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                    showRationale = activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
                    try {
                        android.app.Application app = activity.getApplication();
                        PackageManager pm = app.getPackageManager();
                        java.lang.reflect.Method method = PackageManager.class
                                .getMethod("shouldShowRequestPermissionRationale", String.class);
                        Object result = method.invoke(pm, "android.permission.ACCESS_FINE_LOCATION");
                        showRationale = ((Boolean) result).booleanValue();
                    } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ignored) {
                        showRationale = activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
                    }
                } else {
                    // Levels below 31 that reach here use the Activity check directly.
                    showRationale = activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
                }

                // Both outcomes launch the same request, so the rationale result does not change
                // what the user sees next.
                if (showRationale) {
                    owner.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                } else {
                    owner.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                }
                break;
            }
            default: {
                final LocationPermissionFragment owner = this.owner;
                ((MMKV) ((Lazy) owner.preferences).getValue()).putBoolean("PERMISSION_LOCATION_DENIED", true);
                Dialog dialog = owner.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    // A missing dialog is not tolerated: the branch throws instead of skipping the
                    // dismiss.
                    Intrinsics.k("dialog");
                    throw null;
                }
                break;
            }
        }
    }
}
