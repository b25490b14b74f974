/*
 * Wraps a MessageDialog for failed VPN connections. The layout method y inflates the shared dialog
 * layout. H binds it, creates and resets the dialog, then registers the localizer,
 * permission-denied and open-settings observers that VpnDialogHandler handles. z cancels the
 * dialog if it is showing. Both view models resolve lazily through VpnViewModelResolver.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.protobuf.c2_2;

import app.binding.ItemButtonBinding;
import app.ui.callbacks.LiveDataObserver;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.TextViewModel;

public final class VpnPermissionDialog extends fragment.Fragment {
    public MessageDialog dialog;
    public ItemButtonBinding binding;
    public final Object appViewModel = c2_2.l(kotlin.LazyThreadSafetyMode.NONE, new VpnViewModelResolver(this, 0));
    public final Object textViewModel = c2_2.l(kotlin.LazyThreadSafetyMode.NONE, new VpnViewModelResolver(this, 1));

    @Override
    public final void H(View view) {
        pb.Intrinsics.e("view", view);

        if (binding == null) {
            pb.Intrinsics.k("binding");
            throw null;
        }
        binding.setAppViewModel((AppConfigViewModel) ((kotlin.Lazy) appViewModel).getValue());
        binding.K(p());

        // Building the dialog before registering the observers matters here, since
        // VpnDialogHandler throws instead of skipping when the dialog field is null.
        dialog = new MessageDialog(M(), binding);
        dialog.reset();

        ((TextViewModel) ((kotlin.Lazy) textViewModel).getValue()).localizer.observe(p(), new LiveDataObserver(new VpnDialogHandler(this, 0), 8));
        ((AppConfigViewModel) ((kotlin.Lazy) appViewModel).getValue()).vpnPermissionDeniedEvent.observe(p(), new LiveDataObserver(new VpnDialogHandler(this, 1), 8));
        ((AppConfigViewModel) ((kotlin.Lazy) appViewModel).getValue()).openVpnSettingsEvent.observe(p(), new LiveDataObserver(new VpnDialogHandler(this, 2), 8));
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        pb.Intrinsics.e("inflater", inflater);

        binding = (ItemButtonBinding) DataBindingUtil.inflate(inflater, com.v2master.pro.R.layout.dialog, null, false);
        pb.Intrinsics.d("inflate(...)", binding);

        View view = binding.q;
        pb.Intrinsics.d("getRoot(...)", view);
        return view;
    }

    @Override
    public final void z() {
        N = true;

        // A dialog that was never created, or is not showing, is left alone.
        if ((dialog == null) || !dialog.isShowing()) return;
        dialog.cancel();
    }
}
