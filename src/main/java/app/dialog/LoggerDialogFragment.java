package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.CardListBinding;
import app.viewmodel.MainViewModel;

import com.quatanix.presentation.ui.MainActivity;

import fragment.Fragment;

/**
 * The logger dialog (layout_logger): the log lines, a clear button (the binding's own) and a close
 * icon. It opens on the page's DtShowLoggerDialog and on the main screen's logger button.
 */
public final class LoggerDialogFragment extends Fragment {

    public FullWidthDialog dialog;
    public CardListBinding binding;

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        // There is no parent and no attach because the view ends up in a dialog, not in this
        // fragment's container.
        this.binding = (CardListBinding) DataBindingUtil.inflate(inflater, com.v2master.pro.R.layout.layout_logger, null, false);
        return this.binding.q;
    }

    @Override
    public final void H(View view) {
        MainActivity activity = (MainActivity) L();
        MainViewModel main = activity.getMainViewModel();
        CardListBinding binding = this.binding;
        binding.bindModel(activity.getAppConfigViewModel());
        binding.bindSection(main);
        binding.bindGroup(activity.getTextViewModel());
        binding.K(p());

        FullWidthDialog dialog = new FullWidthDialog(M());
        // The dialog shows the same root view that the inflate step above returned for the
        // fragment.
        dialog.setContentView(binding.q);
        this.dialog = dialog;
        binding.iconView.setOnClickListener(new DismissClickListener(dialog, 1));

        // The page's DtShowLoggerDialog and the logger button.
        main.showLoggerDialogEvent.observe(p(), new ShowDialogObserver(dialog));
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
