/*
 * Asks for fine-location access through a ConfirmDialog and, once access is granted, requests a
 * location fix. The constructor registers permissionLauncher with FragmentCallback code 21 as its
 * result handler. The y override inflates and stores the binding. H builds the dialog over it and
 * subscribes LocationPermissionObserver mode 0 to localizer text and mode 1 to app config. Mode 1
 * decides whether to call requestLocation or show the dialog. The lazy MMKV field is shared with
 * the observer and the click listener to hold the denial flag and last-sent time.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import app.binding.ItemButtonBinding;
import app.ui.callbacks.LiveDataObserver;
import app.util2.TaskHandler;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.TextViewModel;

import com.google.android.gms.internal.measurement.g5_2;
import com.google.protobuf.c2_2;

import e1.ResultContract;

import fragment.Fragment;
import fragment.FragmentCallback;

import pb.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class LocationPermissionFragment extends Fragment {

    public ConfirmDialog dialog;
    public ItemButtonBinding binding;
    /**
     * Indices 2 and 3 resolve view models with no locking. Indices 0 and 1 fetch the device client
     * and MMKV with SYNCHRONIZED initialization.
     */
    public final Object appViewModel = c2_2.l(LazyThreadSafetyMode.NONE, new DependencyResolver(this, 2));
    public final Object textViewModel = c2_2.l(LazyThreadSafetyMode.NONE, new DependencyResolver(this, 3));
    public final Object deviceClient = c2_2.l(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(this, 0));
    public final Object preferences = c2_2.l(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(this, 1));
    /**
     * Final and set in the constructor, so the confirm click in LocationDialogClickListener can
     * launch it at any point in the fragment's life.
     */
    public final ActivityResultLauncher permissionLauncher;

    public LocationPermissionFragment() {
        ResultContract permissionContract = new ResultContract(2);
        // The launcher comes from K with ResultContract(2), and FragmentCallback code 21 receives
        // its results.
        this.permissionLauncher = (ActivityResultLauncher) K(new FragmentCallback(21, this), permissionContract);
    }

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.e("inflater", inflater);
        // Inflated without a parent; unlike the other dialog fragments, this one skips the null
        // assertion used there.
        ItemButtonBinding itemButtonBinding = (ItemButtonBinding) DataBindingUtil.inflate(inflater, com.v2master.pro.R.layout.dialog, null, false);
        Intrinsics.d("inflate(...)", itemButtonBinding);
        this.binding = itemButtonBinding;
        View root = itemButtonBinding.q;
        Intrinsics.d("getRoot(...)", root);
        return root;
    }

    @Override
    public final void H(View view) {
        Intrinsics.e("view", view);
        Object appViewModel = this.appViewModel;
        Object textViewModel = this.textViewModel;
        // H throws rather than continuing when the binding is missing, so y must have stored it
        // first.
        ItemButtonBinding itemBinding = this.binding;
        if (itemBinding != null) {
            itemBinding.setButtonViewModel((AppConfigViewModel) ((Lazy) appViewModel).getValue());
            itemBinding.K(p());
            Context context = M();
            ItemButtonBinding binding = this.binding;
            if (binding != null) {
                ConfirmDialog confirmDialog = new ConfirmDialog(context, binding);
                // Only the subtitle is hidden; title, text and both buttons are filled in later by
                // the localizer observer.
                confirmDialog.hideSubtitle();

                // Stored before the observers are registered, because both observer modes read
                // owner.dialog and throw if it is null.
                this.dialog = confirmDialog;
                ((TextViewModel) ((Lazy) textViewModel).getValue()).localizer.observe(p(),
                        new LiveDataObserver(new LocationPermissionObserver(this, 0), 5));
                ((AppConfigViewModel) ((Lazy) appViewModel).getValue()).appConfig.observe(p(),
                        new LiveDataObserver(new LocationPermissionObserver(this, 1), 5));
            } else {
                Intrinsics.k("binding");
                throw null;
            }
        } else {
            Intrinsics.k("binding");
            throw null;
        }
    }

    /**
     * Dismisses the permission dialog, then starts a location request whose completion goes to
     * TaskHandler code 11 along with the appId taken from the context. With no context it returns
     * at once and leaves the dialog as it was.
     */
    public final void requestLocation() {
        Context context = m();
        if (context != null) {
            String appId = g5_2.i(context);

            final androidx.fragment.app.FragmentActivity activity = L();
            int clientVersion = u6.c_2.a;
            c6.a_2 apiOptions = c6.b_2.a;
            c6.f settings = c6.f.b;
            s2.r_2 api = r6.a_2.i;
            r6.a_2 fusedLocationClient =
                    new r6.a_2(activity, activity, api, apiOptions, settings);
            Dialog dialog = this.dialog;
            if (dialog != null) {
                // The dialog is dismissed before the request starts, so a failed request still
                // leaves it closed.
                dialog.dismiss();

                // Access can be withdrawn between the permission check and this call; the
                // resulting SecurityException is logged and swallowed.
                try {
                    fusedLocationClient
                            .c(new ma.j_2(5))
                            .addOnCompleteListener(new TaskHandler(this, appId, 11));
                } catch (SecurityException e) {
                    Log.e("LOCATION", "Location permission revoked", e);
                }
            } else {
                Intrinsics.k("dialog");
                throw null;
            }
        }
    }

    @Override
    public void z() {
        // Unlike the other dialog fragments, a showing dialog is dismissed rather than cancelled,
        // so no cancel listener fires here.
        this.N = true;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            if (dialog == null) {
                Intrinsics.k("dialog");
                throw null;
            }

            if (dialog.isShowing()) {
                Dialog dialog2 = this.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                } else {
                    Intrinsics.k("dialog");
                    throw null;
                }
            }
        }
    }
}
