/*
 * Reacts to two LiveData streams for LocationPermissionFragment. Mode 0 takes a Localizer and
 * fills the dialog's texts, with default fallback strings. It also attaches
 * LocationDialogClickListener mode 0 to confirm and mode 1 to the primary button. Any other mode
 * takes an AppConfig and, at most once per 30 minutes, either requests a location fix when
 * fine-location access is held or shows the permission dialog. It does neither when the feature
 * flag is off or the user has already declined.
 */
package app.dialog;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.tencent.mmkv.MMKV;

import app.auth.DeviceUtils;
import app.binding.ItemButtonBinding;
import model.AppConfig;
import model.Localizer;
import content.ContextCompat;
import functions.UnaryFunction;
import pb.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;

public final class LocationPermissionObserver implements UnaryFunction {

    public final LocationPermissionFragment owner;
    public final int mode;

    public LocationPermissionObserver(LocationPermissionFragment locationPermissionFragment, int mode) {
        this.mode = mode;
        this.owner = locationPermissionFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                Localizer localizer = (Localizer) object;
                // A null Localizer leaves the dialog text and listeners untouched, so the buttons
                // stay unwired until a non-null one arrives.
                if (localizer != null) {
                    final LocationPermissionFragment owner = this.owner;
                    ConfirmDialog dialog = owner.dialog;
                    if (dialog == null) {
                        Intrinsics.k("dialog");
                        throw null;
                    }

                    ItemButtonBinding binding = dialog.binding;
                    dialog.setTitle(localizer.get("LBL_LOCATION_PERMISSION_TITLE", "Permissão de Localização")
                            .getText());
                    dialog.setContentText(localizer
                            .get("LBL_LOCATION_PERMISSION_TEXT",
                                    "Olá! Precisamos acessar sua localização para personalizar as configurações e melhorar o sistema. Você não é obrigado a aceitar. Gostaria de permitir o acesso?")
                            .getText());
                    dialog.setConfirmText(localizer.get("LBL_YES", "SIM").getText());

                    CharSequence dismissText = localizer.get("LBL_NO", "NAO").getText();
                    // A plain String is parsed as HTML with flag 0, the legacy mode, so markup in
                    // the translation renders. Any other CharSequence is assumed styled already
                    // and is used as it is.
                    binding.primaryButton.setText(dismissText instanceof String
                            ? Html.fromHtml((String) dismissText, 0)
                            : dismissText);

                    // Confirm leads to the permission request, and the primary button records the
                    // denial; swapping these modes would reverse the buttons.
                    dialog.setConfirmClickListener(new LocationDialogClickListener(owner, 0));
                    LocationDialogClickListener listener = new LocationDialogClickListener(owner, 1);
                    View primaryButton = binding.primaryButton;
                    Intrinsics.b(primaryButton);
                    DeviceUtils.setVisibleOrGone(primaryButton, true);
                    primaryButton.setOnClickListener(listener);
                }
                break;
            }
            default: {
                LocationPermissionFragment owner = this.owner;
                Object preferences = owner.preferences;
                AppConfig appConfig = (AppConfig) object;
                Intrinsics.b(appConfig);
                // Both the config flag, default false, and the absence of a stored denial are
                // needed before any timing check.
                Object value = appConfig.get("APP_CONFIG_LOCATION_PERMISSION", false).value;
                if (((Boolean) value).booleanValue()
                        && !((MMKV) ((Lazy) preferences).getValue()).getBoolean("PERMISSION_LOCATION_DENIED", false)) {
                    long lastSentTime = ((MMKV) ((Lazy) preferences).getValue())
                            .getLong("LAST_SENT_LOCATION_TO_SERVER", 0L);
                    long currentTime = System.currentTimeMillis();
                    // Elapsed whole seconds since the last attempt. For example, last sent
                    // 1,000,000 ms and now 2,800,000 ms gives 1,800 s, which passes the test. The
                    // stored default of 0 makes the first check pass.
                    long timeDiff = (currentTime - lastSentTime) / 1000;
                    if (timeDiff >= 30 * 60) { // 30 minutes in seconds
                        ((MMKV) ((Lazy) preferences).getValue()).putLong("LAST_SENT_LOCATION_TO_SERVER", currentTime);
                        if (ContextCompat.a(owner.M(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                            Log.d("LOCATION", "Permission already granted, sending location");
                            owner.requestLocation();
                        } else {
                            Log.d("LOCATION", "Showing location permission dialog");
                            Dialog dialog = owner.dialog;
                            if (dialog != null) {
                                dialog.show();
                            } else {
                                Intrinsics.k("dialog");
                                // The dialog is set in H before this observer is registered, so
                                // this throw guards only an out-of-order call.
                                throw null;
                            }
                        }
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
