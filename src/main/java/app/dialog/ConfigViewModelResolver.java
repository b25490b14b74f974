/*
 * Supplies the view models for ConfigDialogFragment's lazy fields. The index chosen at
 * construction fixes which view-model class is passed to g_2.e along with the owning fragment.
 * Each invoke call repeats that lookup; the Lazy wrapping it keeps the first result.
 */
package app.dialog;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

import ed.g_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import pb.Reflection;

/**
 * Extends Lambda with arity 0 so it can serve as the Function0 initializer of a kotlin Lazy.
 */
public final class ConfigViewModelResolver extends Lambda implements Function0 {

    public final ConfigDialogFragment owner;

    public final int index;

    public ConfigViewModelResolver(ConfigDialogFragment fragment, int index) {
        super(0);
        this.index = index;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives CategoryViewModel, 1 gives AppConfigViewModel, 2 gives TextViewModel, and
        // any other value, such as 3, falls to MainViewModel.
        switch (this.index) {
            case 0:
                ClassReference categoryVmClass = Reflection.a(CategoryViewModel.class);
                return g_2.e(this.owner, null, categoryVmClass, null);
            case 1:
                ClassReference appVmClass = Reflection.a(AppConfigViewModel.class);
                return g_2.e(this.owner, null, appVmClass, null);
            case 2:
                ClassReference textVmClass = Reflection.a(TextViewModel.class);
                return g_2.e(this.owner, null, textVmClass, null);
            default:
                ClassReference mainVmClass = Reflection.a(MainViewModel.class);
                return g_2.e(this.owner, null, mainVmClass, null);
        }
    }
}
