/*
 * Supplies AppDialogFragment's lazy dependencies by index: 0 gives the MMKV instance through
 * bb.x_2.e, 1 TextViewModel and any other index AppConfigViewModel, both through ed.g_2.e with the
 * fragment. Here index 0 is MMKV, not AppConfigViewModel as in the other resolvers.
 */
package app.dialog;

import com.tencent.mmkv.MMKV;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.TextViewModel;

public final class ClearDataResolver extends kotlin.jvm.internal.Lambda implements functions.Supplier {

    public final int index;
    public final AppDialogFragment fragment;

    public ClearDataResolver(AppDialogFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        switch (this.index) {
            case 0:
                return bb.x_2.e(this.fragment).a(null, null, pb.Reflection.a(MMKV.class));
            case 1:
                kotlin.jvm.internal.ClassReference textClass = pb.Reflection.a(TextViewModel.class);
                return ed.g_2.e(this.fragment, null, textClass, null);
            default:
                kotlin.jvm.internal.ClassReference appConfigClass = pb.Reflection.a(AppConfigViewModel.class);
                return ed.g_2.e(this.fragment, null, appConfigClass, null);
        }
    }
}
