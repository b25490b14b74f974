/*
 * Resolves VpnPermissionDialog's two lazy view models by passing that fragment and a class
 * reference to ed.g_2.e. Index 0 asks for AppConfigViewModel and any other index for
 * TextViewModel, so an unexpected index still yields a TextViewModel rather than failing.
 */
package app.dialog;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.TextViewModel;

public final class VpnViewModelResolver extends kotlin.jvm.internal.Lambda implements functions.Supplier {

    public final int index;
    public final VpnPermissionDialog fragment;

    public VpnViewModelResolver(VpnPermissionDialog fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        switch (this.index) {
            case 0:
                kotlin.jvm.internal.ClassReference appConfigClass = pb.Reflection.a(AppConfigViewModel.class);
                return ed.g_2.e(this.fragment, null, appConfigClass, null);
            default:
                kotlin.jvm.internal.ClassReference textClass = pb.Reflection.a(TextViewModel.class);
                return ed.g_2.e(this.fragment, null, textClass, null);
        }
    }
}
