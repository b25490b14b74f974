/*
 * Supplies NotificationDialogFragment's two lazy view models by index through g_2.e. Index 0 gives
 * AppConfigViewModel, and 1 or any other value gives MainViewModel.
 */
package app.dialog;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.MainViewModel;

import ed.g_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import pb.Reflection;

public final class NotificationViewModelResolver extends Lambda implements Function0 {

    public final NotificationDialogFragment owner;

    public final int index;

    public NotificationViewModelResolver(NotificationDialogFragment fragment, int index) {
        super(0);
        this.index = index;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly; every other index, not just 1, resolves MainViewModel.
        switch (this.index) {
            case 0:
                ClassReference clazz = Reflection.a(AppConfigViewModel.class);
                return g_2.e(this.owner, null, clazz, null);
            default:
                ClassReference mainVmClass = Reflection.a(MainViewModel.class);
                return g_2.e(this.owner, null, mainVmClass, null);
        }
    }
}
