package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.protobuf.c2_2;

import e1.a1_2;

import app.binding.ItemButtonBinding;
import messages.ServiceMessage;
import app.ui.callbacks.LiveDataObserver;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

/**
 * Dialog fragment that binds the shared dialog layout, forwards localized text and voice events to
 * a MessageDialog, and asks the service to start voice interaction once the view exists.
 */
public final class VoiceInteractionDialog extends e1.w_2 {

    public MessageDialog dialog;
    public ItemButtonBinding binding;
    public final Object appViewModel = c2_2.l(kotlin.LazyThreadSafetyMode.NONE, new VoiceViewModelResolver(this, 0));
    public final Object textViewModel = c2_2.l(kotlin.LazyThreadSafetyMode.NONE, new VoiceViewModelResolver(this, 1));
    public final Object mainViewModel = c2_2.l(kotlin.LazyThreadSafetyMode.NONE, new VoiceViewModelResolver(this, 2));

    /**
     * The launcher is registered at construction; results are passed to a1_2 with this fragment as
     * its argument.
     */
    public final e1.q_2 permissionLauncher = (e1.q_2) K(new a1_2(22, this), new e1.j0_2(3));

    @Override
    public final void H(View view) {
        pb.j_2.e("view", view);

        // The binding is set in y(), so reaching H() without it is a lifecycle error and fails
        // loudly.
        if (binding == null) {
            pb.j_2.k("binding");
            throw null;
        }
        binding.setAppViewModel((AppConfigViewModel) ((ab.c_2) appViewModel).getValue());
        binding.K(p());

        dialog = new MessageDialog(M(), binding);
        // Reset before any observer runs, so events that arrive at once land on a dialog in its
        // initial state.
        dialog.reset();

        ((TextViewModel) ((ab.c_2) textViewModel).getValue()).localizer.e(p(), new LiveDataObserver(new EventHandler(this, 0), 7));
        ((AppConfigViewModel) ((ab.c_2) appViewModel).getValue()).voiceDialogEvent.e(p(), new LiveDataObserver(new EventHandler(this, 1), 7));
        ((AppConfigViewModel) ((ab.c_2) appViewModel).getValue()).voiceDialogUpdateEvent.e(p(), new LiveDataObserver(new EventHandler(this, 2), 7));
        ((MainViewModel) ((ab.c_2) mainViewModel).getValue()).voiceInteractionEvent.e(p(), new LiveDataObserver(new EventHandler(this, 3), 7));

        // Sent last, after every observer is attached, so replies from the service are not missed;
        // skipped silently when the fragment has no context.
        ServiceMessage msg = ServiceMessage.MSG_VOICE_INTERACTION;
        Context context = m();
        if (context == null) return;
        msg.dispatch(context);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        pb.j_2.e("inflater", inflater);

        binding = (ItemButtonBinding) r0.c_2.a(inflater, com.v2master.pro.R.layout.dialog, null);
        pb.j_2.d("inflate(...)", binding);

        View view = binding.q;
        pb.j_2.d("getRoot(...)", view);
        return view;
    }

    @Override
    public final void z() {
        N = true;

        // Only a dialog that is showing is cancelled; a dialog that was never built or is already
        // hidden is left as it is.
        if ((dialog == null) || !dialog.isShowing()) return;
        dialog.cancel();
    }
}
