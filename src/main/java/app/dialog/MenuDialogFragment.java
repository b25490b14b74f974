package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.MenuBinding;
import app.viewmodel.MainViewModel;

import com.quatanix.presentation.ui.MainActivity;

import fragment.Fragment;

/**
 * The menu dialog (dialog_menu): rows for airplane mode, the APN settings, the network settings,
 * the battery optimisation exemption, clearing the app's data and the hotspot proxy. It opens on
 * the page's DtShowMenuDialog and on the main screen's menu button.
 */
public final class MenuDialogFragment extends Fragment {

    public FullWidthDialog dialog;
    public MenuBinding binding;

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        this.binding = (MenuBinding) DataBindingUtil.inflate(inflater, com.v2master.pro.R.layout.dialog_menu, null, false);
        return this.binding.q;
    }

    @Override
    public final void H(View view) {
        MainActivity activity = (MainActivity) L();
        MainViewModel main = activity.getMainViewModel();
        MenuBinding binding = this.binding;
        binding.colorModel = activity.getAppConfigViewModel();
        binding.textModel = activity.getTextViewModel();
        // The models are set as plain fields, which raises no change bits. Their bits are
        // therefore set by hand, under the binding's lock.
        synchronized (binding) {
            // Bits 8 (colour model) and 4 (text model) of the binding.
            binding.dirtyFlags |= 0xCL;
        }
        binding.K(p());
        // This applies the new models at once rather than on the next frame, before the view goes
        // into the dialog.
        binding.executePendingBindings();

        FullWidthDialog dialog = new FullWidthDialog(M());
        dialog.setContentView(binding.q);
        // This must be assigned before the row listeners are attached, because MenuClickListener
        // dismisses owner.dialog.
        this.dialog = dialog;
        // Row cards by slot: airplane 8, APN 12, network 16, battery 20, clean app 24, hotspot 4;
        // the header icon closes the menu.
        binding.cardTop.setOnClickListener(new MenuClickListener(this, 0));
        binding.cardSecond.setOnClickListener(new MenuClickListener(this, 1));
        binding.cardBottom.setOnClickListener(new MenuClickListener(this, 2));
        binding.cardThird.setOnClickListener(new MenuClickListener(this, 3));
        binding.cardFifth.setOnClickListener(new MenuClickListener(this, 4));
        binding.cardSixth.setOnClickListener(new MenuClickListener(this, 5));
        binding.menuIcon.setOnClickListener(new DismissClickListener(dialog, 1));

        // The page's DtShowMenuDialog and the menu button.
        main.showMenuDialogEvent.observe(p(), new ShowDialogObserver(dialog));
    }

    @Override
    public void z() {
        // The dialog is cancelled only while it is showing; one never created or already closed is
        // left alone.
        this.N = true;
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }
    }
}
