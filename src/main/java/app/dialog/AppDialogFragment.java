/*
 * Shows a confirm dialog built over this fragment's own data-bound layout and drives it from
 * view-model events. The y override inflates the layout and stores the binding. H reads that
 * binding, so y must run first. H binds the AppConfigViewModel to the layout, builds a
 * ConfirmDialog over the same binding, wires its two buttons, then subscribes ClearDataHandler
 * callbacks (codes 0, 1, 2) to the dismiss, localizer and dialog event streams. z cancels the
 * dialog only when it is still on screen.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.auth.DeviceUtils;
import app.binding.ItemButtonBinding;
import app.ui.callbacks.LiveDataObserver;
import app.util3.ConfirmClickHandler;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.TextViewModel;

import com.google.protobuf.c2_2;

import fragment.Fragment;

import pb.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class AppDialogFragment extends Fragment {

    public ItemButtonBinding binding;
    public ConfirmDialog dialog;
    /**
     * Each view model sits in a kotlin Lazy, typed as Object and cast at use, built by
     * ClearDataResolver with its own index. NONE mode takes no lock on first access, while
     * preferences uses SYNCHRONIZED so that concurrent first reads share one instance.
     */
    public final Object textViewModel = c2_2.l(LazyThreadSafetyMode.NONE, new ClearDataResolver(this, 1));
    public final Object appViewModel = c2_2.l(LazyThreadSafetyMode.NONE, new ClearDataResolver(this, 2));
    public final Object preferences = c2_2.l(LazyThreadSafetyMode.SYNCHRONIZED, new ClearDataResolver(this, 0));

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.e("inflater", inflater);
        // Inflated with a null parent and no attach, so the container argument plays no part in
        // where the view ends up.
        ItemButtonBinding itemButtonBinding = ((ItemButtonBinding) DataBindingUtil.inflate(inflater, com.v2master.pro.R.layout.dialog, null, false));
        this.binding = itemButtonBinding;
        Intrinsics.b(itemButtonBinding);
        View root = itemButtonBinding.q;
        Intrinsics.d("getRoot(...)", root);
        return root;
    }

    @Override
    public final void H(View view) {
        Intrinsics.e("view", view);
        ItemButtonBinding itemButtonBinding = this.binding;
        Object viewModel = this.appViewModel;
        if (itemButtonBinding != null) {
            // The same AppConfigViewModel instance feeds both the layout's button bindings and the
            // observers registered below.
            itemButtonBinding.setButtonViewModel(((AppConfigViewModel) ((Lazy) viewModel).getValue()));
            itemButtonBinding.K(p());
        }
        Context context = M();
        ItemButtonBinding binding = this.binding;
        Intrinsics.b(binding);
        // The dialog wraps this fragment's binding, so the views the dialog shows are the same
        // objects bound to the view model above.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, binding);
        confirmDialog.setConfirmClickListener(new ConfirmClickHandler(this, 2, confirmDialog));
        // The primary button is forced visible and handed a DismissClickListener (mode 1) over
        // this dialog, separate from the confirm handler.
        DismissClickListener dismissClickListener = new DismissClickListener(confirmDialog, 1);
        View primaryButton = confirmDialog.binding.primaryButton;
        Intrinsics.b(primaryButton);
        DeviceUtils.setVisibleOrGone(primaryButton, true);
        primaryButton.setOnClickListener(dismissClickListener);

        // Assigned before any observer is attached, so a handler that reads this field on its
        // first delivery finds the dialog already set.
        this.dialog = confirmDialog;
        ((AppConfigViewModel) ((Lazy) viewModel).getValue()).dismissDialogEvent.observe(p(), new LiveDataObserver(new ClearDataHandler(this, 0), 2));
        ((TextViewModel) ((Lazy) this.textViewModel)
                .getValue()).localizer.observe(p(), new LiveDataObserver(new ClearDataHandler(this, 1), 2));
        ((AppConfigViewModel) ((Lazy) viewModel).getValue()).dialogEvent.observe(p(), new LiveDataObserver(new ClearDataHandler(this, 2), 2));
    }

    @Override
    public void z() {
        this.N = true;
        // Both the null case and the not-showing case skip cancel, so calling z twice or before H
        // is harmless.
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
