/*
 * Applies VpnPermissionDialog's three LiveData updates, chosen by the index given at construction:
 * 0 fills the dialog from the localizer, 1 shows it on a permission-denied event and any other
 * index opens the system VPN settings. Unlike the check-user handlers, cases 0 and 1 do not skip a
 * null dialog but end in throw null, so the fragment must have built the dialog before these
 * observers run.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;

import kotlin.Unit;
import model.Localizer;
import app.ui.callbacks.ClickHandler;
import app.viewmodel.ConsumableValue;

public final class VpnDialogHandler implements functions.UnaryFunction {

    public final int index;
    public final VpnPermissionDialog fragment;

    public VpnDialogHandler(VpnPermissionDialog fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.index) {
            case 0:
                Localizer localizer = (Localizer) obj;
                // A null localizer gives a null title, message and button text, but the click
                // handler below is still attached.
                CharSequence title = localizer != null ? localizer.getLabel("LBL_VPN_PERMISSION_DENIED", "ERRO AO ESTABELECER CONEXÃO VPN").asCharSequence() : null;
                VpnPermissionDialog vpnPermissionDialog = this.fragment;
                MessageDialog messageDialog = vpnPermissionDialog.dialog;
                if (messageDialog == null) {
                    pb.Intrinsics.k("dialog");
                    throw null;
                }
                messageDialog.setTitle(title);
                CharSequence message = localizer != null ? localizer.getLabel("LBL_VPN_PERMISSION_DENIED_TEXT", "Desculpe, não foi possível estabelecer a conexão VPN. Isso pode ter ocorrido porque você optou por não adicionar um perfil de VPN, negou o acesso ao serviço VPN ou tem um aplicativo que está usando o VPN sempre ativo. Verifique suas configurações de VPN e verifique se não há outros aplicativos que estejam usando o VPN para garantir que a conexão VPN possa ser estabelecida corretamente.").asCharSequence() : null;
                MessageDialog messageDialog2 = vpnPermissionDialog.dialog;
                if (messageDialog2 == null) {
                    pb.Intrinsics.k("dialog");
                    throw null;
                }
                messageDialog2.setMessage(message);
                CharSequence buttonText = localizer != null ? localizer.getLabel("LBL_VPN_PERMISSION_DENIED_BTN", "ABRIR CONFIGURAÇÕES DE VPN").asCharSequence() : null;
                MessageDialog messageDialog3 = vpnPermissionDialog.dialog;
                if (messageDialog3 == null) {
                    pb.Intrinsics.k("dialog");
                    throw null;
                }
                messageDialog3.setPositiveText(buttonText);
                MessageDialog messageDialog4 = vpnPermissionDialog.dialog;
                if (messageDialog4 != null) {
                    // ClickHandler with index 3 is attached to the positive button again on every
                    // localizer update.
                    messageDialog4.setOnPositiveClick(new ClickHandler(vpnPermissionDialog, 3));
                    return Unit.INSTANCE;
                }
                pb.Intrinsics.k("dialog");
                throw null;
            case 1:
                ConsumableValue consumableValue = (ConsumableValue) obj;
                // A null event counts as unconsumed and still shows the dialog; the default case
                // treats a null event the same way.
                if (consumableValue == null || !consumableValue.consumed) {
                    if (consumableValue != null) {
                        consumableValue.take();
                    }
                    Dialog dialog = this.fragment.dialog;
                    if (dialog != null) {
                        dialog.show();
                        return Unit.INSTANCE;
                    }
                    pb.Intrinsics.k("dialog");
                    throw null;
                }
                return Unit.INSTANCE;
            default:
                ConsumableValue consumableValue2 = (ConsumableValue) obj;
                if (consumableValue2 == null || !consumableValue2.consumed) {
                    if (consumableValue2 != null) {
                        consumableValue2.take();
                    }
                    // The action string is the platform's VPN settings action
                    // (Settings.ACTION_VPN_SETTINGS), and the intent is handed to the fragment's
                    // P.
                    this.fragment.P(new Intent("android.settings.VPN_SETTINGS"));
                }
                return Unit.INSTANCE;
        }
    }
}
