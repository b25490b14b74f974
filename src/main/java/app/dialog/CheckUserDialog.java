/*
 * Shows check-user progress and results in a MessageDialog driven by MainViewModel events. The
 * layout method y inflates the binding, and H registers six LiveData observers, each a
 * DialogEventHandler with its own index, then builds the dialog around that binding. A drops the
 * binding, disables the holder's pending call and cancels the dialog. The three view models
 * resolve lazily through CheckUserViewModelResolver, and isCheckUserEnabled, set from app config,
 * gates the start, result, error and hide handlers.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.protobuf.c2_2;

import app.binding.ItemButtonBinding;
import app.ui.callbacks.LiveDataObserver;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

public final class CheckUserDialog extends fragment.Fragment {
    /**
     * Holds an HttpCallHolder that A reads back through field m to disable it and stop its call.
     */
    public final ma.j_2 cancelToken = new ma.j_2(6, new t3.HttpCallHolder());

    public final Object appViewModel;
    public final Object textViewModel;
    public ItemButtonBinding binding;
    public MessageDialog dialog;
    public final Object mainViewModel;
    /**
     * Starts true, so events arriving before the first AppConfig are still handled;
     * DialogEventHandler index 0 then overwrites it from APP_CHECKUSER_DIALOG_ENABLED, with false
     * passed as the default.
     */
    public boolean isCheckUserEnabled;

    public CheckUserDialog() {
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        // NONE means no locking: each view model is looked up on its first getValue(), and the
        // index picks its type in CheckUserViewModelResolver.
        appViewModel = c2_2.l(mode, new CheckUserViewModelResolver(this, 0));
        textViewModel = c2_2.l(mode, new CheckUserViewModelResolver(this, 1));
        mainViewModel = c2_2.l(mode, new CheckUserViewModelResolver(this, 2));
        isCheckUserEnabled = true;
    }

    @Override
    public final void A() {
        N = true;
        binding = null;
        // The holder is marked disabled even when it has no call; b() runs only on a non-null
        // call.
        t3.HttpCallHolder token = (t3.HttpCallHolder) cancelToken.m;
        token.disabled = true;
        xc.n_2 job = (xc.n_2) token.call;
        if (job != null) {
            job.b();
        }

        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public final void H(View view) {
        pb.Intrinsics.e("view", view);

        ((AppConfigViewModel) ((kotlin.Lazy) appViewModel).getValue()).appConfig.observe(p(), new LiveDataObserver(new DialogEventHandler(this, 0), 1));
        ((TextViewModel) ((kotlin.Lazy) textViewModel).getValue()).localizer.observe(p(), new LiveDataObserver(new DialogEventHandler(this, 1), 1));
        ((MainViewModel) ((kotlin.Lazy) mainViewModel).getValue()).checkUserStartEvent.observe(p(), new LiveDataObserver(new DialogEventHandler(this, 2), 1));
        ((MainViewModel) ((kotlin.Lazy) mainViewModel).getValue()).checkUserResultEvent.observe(p(), new LiveDataObserver(new DialogEventHandler(this, 3), 1));
        ((MainViewModel) ((kotlin.Lazy) mainViewModel).getValue()).checkUserErrorEvent.observe(p(), new LiveDataObserver(new DialogEventHandler(this, 4), 1));
        ((MainViewModel) ((kotlin.Lazy) mainViewModel).getValue()).checkUserHideEvent.observe(p(), new LiveDataObserver(new DialogEventHandler(this, 5), 1));

        pb.Intrinsics.b(binding);
        binding.setAppViewModel((AppConfigViewModel) ((kotlin.Lazy) appViewModel).getValue());
        binding.K(p());

        Context context = M();
        pb.Intrinsics.b(binding);
        // The dialog wraps this fragment's own binding, so it can only be built after y has
        // inflated it.
        MessageDialog messageDialog = new MessageDialog(context, binding);
        // This dialog never shows buttons, only progress and messages.
        messageDialog.binding.footer.setVisibility(View.GONE);

        messageDialog.setOnDismissListener(new DismissListener(0, this));

        dialog = messageDialog;
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        pb.Intrinsics.e("inflater", inflater);

        binding = (ItemButtonBinding) DataBindingUtil.inflate(inflater, com.v2master.pro.R.layout.dialog, container, false);
        pb.Intrinsics.b(binding);

        View view = binding.q;
        pb.Intrinsics.d("getRoot(...)", view);
        return view;
    }
}
