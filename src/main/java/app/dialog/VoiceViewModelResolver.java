package app.dialog;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import pb.Reflection;

/**
 * Lazy provider of VoiceInteractionDialog's view models: 0 AppConfigViewModel, 1 TextViewModel,
 * any other index MainViewModel.
 */
public final class VoiceViewModelResolver extends Lambda implements Function0 {

    public final VoiceInteractionDialog owner;
    public final int index;

    public VoiceViewModelResolver(VoiceInteractionDialog fragment, int index) {
        // The arity is 0 because invoke takes no arguments.
        super(0);
        this.owner = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ClassReference appConfigClass = Reflection.a(AppConfigViewModel.class);
                return ed.g_2.e(this.owner, null, appConfigClass, null);
            case 1:
                ClassReference textClass = Reflection.a(TextViewModel.class);
                return ed.g_2.e(this.owner, null, textClass, null);
            // Any index other than 0 or 1 lands here, so a wrong index yields MainViewModel rather
            // than an error.
            default:
                ClassReference mainClass = Reflection.a(MainViewModel.class);
                return ed.g_2.e(this.owner, null, mainClass, null);
        }
    }
}
