package e1;

import app.dialog.VoiceInteractionDialog;

import android.content.Context;

import messages.ServiceMessage;

import results.ResultCallback;

/**
 * Result of the voice dialog's settings launcher (kind 22): back from the settings, the voice
 * service is asked again whether the app is the assistant now.
 */
public final class VoiceSettingsResultCallback implements ResultCallback {
    public final int kind;
    public final VoiceInteractionDialog owner;

    public VoiceSettingsResultCallback(int kind, VoiceInteractionDialog owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The result value is ignored; only coming back from the settings triggers the check.
     */
    @Override
    public void onActivityResult(Object result) {
        // When m() returns null the result is dropped and no message is sent.
        Context context = owner.m();
        if (context != null) {
            ServiceMessage.MSG_VOICE_INTERACTION.dispatch(context);
        }
    }
}
