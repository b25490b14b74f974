/*
 * Shows a notification-style ConfirmDialog with its subtitle and content area hidden. H creates an
 * AtomicBoolean that AppFlagListener mode 1 updates from APP_DIALOG_NOTIFICATION_ENABLED and that
 * FlagObserver reads when notificationEvent fires. Both observers therefore share one flag through
 * the fragment's view lifecycle. z cancels the dialog only while it is showing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.ItemButtonBinding;
import app.ui.callbacks.LiveDataObserver;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.MainViewModel;

import com.google.protobuf.c2_2;

import fragment.Fragment;

import observers.FlagObserver;

import java.util.concurrent.atomic.AtomicBoolean;

import pb.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class NotificationDialogFragment extends Fragment {

    public ConfirmDialog dialog;
    public ItemButtonBinding binding;
    /**
     * Resolver index 0 gives AppConfigViewModel and index 1 gives MainViewModel.
     */
    public final Object appViewModel = c2_2.l(LazyThreadSafetyMode.NONE, new NotificationViewModelResolver(this, 0));
    public final Object mainViewModel = c2_2.l(LazyThreadSafetyMode.NONE, new NotificationViewModelResolver(this, 1));

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.e("inflater", inflater);
        ItemButtonBinding binding = (ItemButtonBinding) DataBindingUtil.inflate(inflater, com.v2master.pro.R.layout.dialog, null, false);
        this.binding = binding;
        // A null binding yields a null root here instead of throwing on the field access.
        View root = binding != null ? binding.q : null;
        Intrinsics.b(root);
        return root;
    }

    @Override
    public final void H(View view) {
        Intrinsics.e("view", view);
        // Starts true, matching the config default, so notifications are allowed until a config
        // value says otherwise.
        AtomicBoolean flag = new AtomicBoolean(true);
        Object appViewModel = this.appViewModel;
        ((AppConfigViewModel) ((Lazy) appViewModel).getValue()).appConfig.observe(p(),
                new LiveDataObserver(new AppFlagListener(flag, 1), 4));
        ItemButtonBinding binding = this.binding;
        if (binding != null) {
            binding.setButtonViewModel((AppConfigViewModel) ((Lazy) appViewModel).getValue());
            binding.K(p());
        }
        Context context = M();
        ItemButtonBinding binding2 = this.binding;
        Intrinsics.b(binding2);
        ConfirmDialog confirmDialog = new ConfirmDialog(context, binding2);
        // The subtitle and content layout are hidden.
        confirmDialog.hideSubtitle();
        // With the content area gone, only the title and buttons remain visible.
        confirmDialog.binding.contentLayout.setVisibility(View.GONE);

        // DismissListener code 1 runs for every way the dialog closes, including the cancel in z.
        confirmDialog.setOnDismissListener(new DismissListener(1, this));
        // Stored before the notification observer is attached, so FlagObserver can reach the
        // dialog through this fragment.
        this.dialog = confirmDialog;
        ((MainViewModel) ((Lazy) mainViewModel).getValue()).notificationEvent.observe(p(),
                new LiveDataObserver(new FlagObserver(flag, 3, this), 4));
    }

    @Override
    public void z() {
        this.N = true;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog = null;
            }
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }
}
