/*
 * Hosts a ConfigDialog whose content is this fragment's inflated list layout and keeps that
 * layout's scroll position across showings. H binds four view models to the layout and sets the
 * root as the dialog content. It restores the offsets saved under the scroll_position preferences,
 * attaches a scroll listener, and subscribes DialogVisibilityListener modes 0, 1 and 2 to the
 * category show, category hide and app dismiss events. If the binding is missing, none of this
 * setup happens and the dialog field stays null. z cancels the dialog only while it is showing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import app.binding.ListContentBinding;
import app.ui.callbacks.LiveDataObserver;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

import com.google.protobuf.c2_2;

import fragment.Fragment;
import fragment.FragmentCallback;

import pb.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ConfigDialogFragment extends Fragment {

    public ConfigDialog dialog;
    public ListContentBinding binding;
    /**
     * Resolver indices map as 0 to CategoryViewModel, 1 to AppConfigViewModel, 2 to TextViewModel
     * and any other value to MainViewModel. The field names must stay in step with that mapping.
     */
    public final Object configViewModel = c2_2.l(LazyThreadSafetyMode.NONE, new ConfigViewModelResolver(this, 0));
    public final Object appViewModel = c2_2.l(LazyThreadSafetyMode.NONE, new ConfigViewModelResolver(this, 1));
    public final Object textViewModel = c2_2.l(LazyThreadSafetyMode.NONE, new ConfigViewModelResolver(this, 2));
    public final Object mainViewModel = c2_2.l(LazyThreadSafetyMode.NONE, new ConfigViewModelResolver(this, 3));

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.e("inflater", inflater);
        // Inflated without a parent because the root is later given to the dialog as its content
        // view, not attached to the container.
        ListContentBinding contentBinding = ((ListContentBinding) DataBindingUtil.inflate(inflater, com.v2master.pro.R.layout.dialog_config, null, false));
        this.binding = contentBinding;
        Intrinsics.b(contentBinding);
        View root = contentBinding.q;
        Intrinsics.d("getRoot(...)", root);
        return root;
    }

    @Override
    public final void H(View view) {
        Intrinsics.e("view", view);

        Object configViewModel = this.configViewModel;
        Object appViewModel = this.appViewModel;
        Object textViewModel = this.textViewModel;
        Object mainViewModel = this.mainViewModel;
        ListContentBinding binding = this.binding;
        if (binding != null) {
            // All four view models are set before K is called with p(), so the layout sees its
            // full set of variables at once.
            binding.setDialogViewModel((CategoryViewModel) ((Lazy) configViewModel).getValue());
            binding.setButtonViewModel((AppConfigViewModel) ((Lazy) appViewModel).getValue());
            binding.setListViewModel((MainViewModel) ((Lazy) mainViewModel).getValue());
            binding.setCardViewModel((TextViewModel) ((Lazy) textViewModel).getValue());
            binding.K(p());
        }
        ConfigDialog configDialog = new ConfigDialog(M());
        ListContentBinding contentBinding = this.binding;
        // When the binding or its root is null, the whole block is skipped: no dialog is kept, no
        // scroll state is read and no observers are registered, so show and hide events never
        // reach this fragment.
        if (contentBinding != null) {
            View root = contentBinding.q;
            if (root != null) {
                configDialog.setContentView(root);

                this.dialog = configDialog;
                // Mode 0 is MODE_PRIVATE. The file name and the two keys below are where the saved
                // offsets are read from.
                SharedPreferences preferences = L()
                        .getSharedPreferences("scroll_position", 0);
                // Missing keys give 0, so a first showing starts at the top-left corner.
                int scrollX = preferences.getInt("scroll_position_x", 0);
                int scrollY = preferences.getInt("scroll_position_y", 0);

                // Restore the saved scroll position
                NestedScrollView scrollView = binding.scrollView;
                if (scrollView != null) {
                    // Posted rather than scrolled directly, so scrollTo runs after the current
                    // layout pass; before that, the content height is not yet known and the offset
                    // could be clamped to zero.
                    ScrollRestoreRunnable restoreRunnable = new ScrollRestoreRunnable(this, scrollX, scrollY);
                    scrollView.post(restoreRunnable);
                }

                // Listen for scroll changes
                scrollView = binding.scrollView;
                if (scrollView != null) {
                    // Scroll changes go to FragmentCallback with code 20, which receives this
                    // fragment as its owner.
                    scrollView.setOnScrollChangeListener(new FragmentCallback(20, this));
                }

                // Mostrar dialog de configuração
                ((CategoryViewModel) ((Lazy) configViewModel).getValue()).showDialogEvent.observe(p(), new LiveDataObserver(new DialogVisibilityListener(this,
                        0), 3));

                // Fechar dialog de configuração
                ((CategoryViewModel) ((Lazy) configViewModel).getValue()).hideDialogEvent.observe(p(), new LiveDataObserver(new DialogVisibilityListener(this,
                        1), 3));
                ((AppConfigViewModel) ((Lazy) appViewModel).getValue()).dismissDialogEvent.observe(p(), new LiveDataObserver(new DialogVisibilityListener(this,
                        2), 3));
            }
        }
    }

    @Override
    public void z() {
        // Cancels only a showing dialog; a dialog that was never created or is already hidden is
        // left alone.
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
