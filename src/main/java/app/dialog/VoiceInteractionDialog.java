/*
 * Hosts a MessageDialog for voice interaction. The layout method y inflates the shared dialog
 * layout. H binds it, builds and resets the dialog, registers four LiveData observers
 * (EventHandler indices 0 to 3) and only then dispatches MSG_VOICE_INTERACTION. z cancels the
 * dialog if it is showing. The view models resolve lazily through VoiceViewModelResolver, and
 * permissionLauncher is registered when the fragment is constructed.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.google.protobuf.c2_2;

import e1.VoiceSettingsResultCallback;

import app.binding.ItemButtonBinding;
import messages.ServiceMessage;
import app.ui.callbacks.LiveDataObserver;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

public final class VoiceInteractionDialog extends fragment.Fragment {

    public MessageDialog dialog;
    public ItemButtonBinding binding;
    /**
     * Resolved on first getValue() without locking; the casts in H treat the three values as
     * AppConfig, Text and Main view models.
     */
    public final Object appViewModel = c2_2.l(kotlin.LazyThreadSafetyMode.NONE, new VoiceViewModelResolver(this, 0));
    public final Object textViewModel = c2_2.l(kotlin.LazyThreadSafetyMode.NONE, new VoiceViewModelResolver(this, 1));
    public final Object mainViewModel = c2_2.l(kotlin.LazyThreadSafetyMode.NONE, new VoiceViewModelResolver(this, 2));

    /**
     * The launcher is registered at construction; results are passed to VoiceSettingsResultCallback with this fragment as
     * its argument.
     */
    public final ActivityResultLauncher permissionLauncher = (ActivityResultLauncher) K(new VoiceSettingsResultCallback(22, this), new e1.ResultContract(3));

    @Override
    public final void H(View view) {
        pb.Intrinsics.e("view", view);

        if (binding == null) {
            pb.Intrinsics.k("binding");
            throw null;
        }
        binding.setAppViewModel((AppConfigViewModel) ((kotlin.Lazy) appViewModel).getValue());
        binding.K(p());

        // The dialog is created and reset before any observer is registered, so it already exists
        // when an EventHandler first runs.
        dialog = new MessageDialog(M(), binding);
        dialog.reset();

        ((TextViewModel) ((kotlin.Lazy) textViewModel).getValue()).localizer.observe(p(), new LiveDataObserver(new EventHandler(this, 0), 7));
        ((AppConfigViewModel) ((kotlin.Lazy) appViewModel).getValue()).voiceDialogEvent.observe(p(), new LiveDataObserver(new EventHandler(this, 1), 7));
        ((AppConfigViewModel) ((kotlin.Lazy) appViewModel).getValue()).voiceDialogUpdateEvent.observe(p(), new LiveDataObserver(new EventHandler(this, 2), 7));
        ((MainViewModel) ((kotlin.Lazy) mainViewModel).getValue()).voiceInteractionEvent.observe(p(), new LiveDataObserver(new EventHandler(this, 3), 7));

        ServiceMessage msg = ServiceMessage.MSG_VOICE_INTERACTION;
        Context context = m();
        // Without a context the message is skipped, but the observers above stay registered.
        if (context == null) return;
        msg.dispatch(context);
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

        // Only a showing dialog is cancelled; one never created or not currently showing is left
        // as it is.
        if ((dialog == null) || !dialog.isShowing()) return;
        dialog.cancel();
    }
}
