/*
 * Supplies the three lazy view models of CheckUserDialog. Each instance carries an index fixed at
 * construction, and b() passes the fragment and a class reference to ed.g_2.e: 0 asks for
 * AppConfigViewModel, 1 for TextViewModel and any other index for MainViewModel.
 */
package app.dialog;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

public final class CheckUserViewModelResolver extends kotlin.jvm.internal.Lambda implements functions.Supplier {

    public final int index;
    public final CheckUserDialog fragment;

    public CheckUserViewModelResolver(CheckUserDialog fragment, int index) {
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
            case 1:
                kotlin.jvm.internal.ClassReference textClass = pb.Reflection.a(TextViewModel.class);
                return ed.g_2.e(this.fragment, null, textClass, null);
            // Any index other than 0 or 1 lands here, not only 2.
            default:
                kotlin.jvm.internal.ClassReference mainClass = pb.Reflection.a(MainViewModel.class);
                return ed.g_2.e(this.fragment, null, mainClass, null);
        }
    }
}
