package app.dialog;

import android.content.Intent;

import app.ui.callbacks.ClickHandler;
import app.viewmodel.ConsumableValue;

import kotlin.Unit;
import functions.UnaryFunction;

import model.Localizer;

/**
 * Observer of VoiceInteractionDialog: 0 localizer texts, 1 the settings button was pressed (open
 * the voice input settings), 2 show the dialog (an optional message replaces the text), any other
 * index the service's answer to MSG_VOICE_INTERACTION (true: the app is the assistant, so the
 * dialog goes away; false: it asks the user to make it one).
 */
public final class EventHandler implements UnaryFunction {

    public final VoiceInteractionDialog fragment;
    public final int index;

    public EventHandler(VoiceInteractionDialog fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageDialog dialog = this.fragment.dialog;
        // Without a dialog, the event is left unconsumed and can still be handled by a later call.
        if (dialog == null) {
            return Unit.INSTANCE;
        }
        switch (this.index) {
            case 0: {
                Localizer localizer = (Localizer) obj;
                // A null localizer keeps the current texts, but the button still gets its click
                // handler.
                if (localizer != null) {
                    dialog.setTitle(localizer.getLabel("LBL_VOICE_INTERACTION_TITLE", "ASSISTENTE DE VOZ").asCharSequence());
                    dialog.setMessage(localizer.getLabel("LBL_VOICE_INTERACTION_TEXT", "Para ativar ou desativar o modo avião, defina este app como assistente de voz padrão.").asCharSequence());
                    dialog.setPositiveText(localizer.getLabel("LBL_VOICE_INTERACTION_BTN", "ABRIR CONFIGURAÇÕES").asCharSequence());
                }
                // The button posts voiceDialogEvent (ClickHandler kind 2), handled by case 1.
                dialog.setOnPositiveClick(new ClickHandler(this.fragment, 2));
                break;
            }
            case 1: {
                ConsumableValue event = (ConsumableValue) obj;
                // A null event still opens the settings. A consumed one is skipped, so a value
                // delivered again to a new observer does nothing.
                if (event == null || !event.consumed) {
                    if (event != null) {
                        // Taken before acting, so the same event cannot open the settings twice.
                        event.take();
                    }
                    dialog.dismiss();
                    // Through the launcher, whose result asks the voice service again.
                    this.fragment.permissionLauncher.launch(new Intent("android.settings.VOICE_INPUT_SETTINGS"));
                }
                break;
            }
            case 2: {
                ConsumableValue event = (ConsumableValue) obj;
                if (event == null || !event.consumed) {
                    Object message = event != null ? event.take() : null;
                    // Only a CharSequence replaces the text; any other payload shows the dialog
                    // with its current text.
                    if (message instanceof CharSequence) {
                        dialog.setMessage((CharSequence) message);
                    }
                    dialog.show();
                }
                break;
            }
            default: {
                ConsumableValue event = (ConsumableValue) obj;
                if (event == null || !event.consumed) {
                    Object answer = event != null ? event.take() : null;
                    // Accepts Boolean true or the string "true"; anything else, null included,
                    // shows the dialog.
                    if (Boolean.TRUE.equals(answer) || "true".equals(answer)) {
                        dialog.dismiss();
                    } else {
                        dialog.show();
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
