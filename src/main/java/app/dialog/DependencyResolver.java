/*
 * Supplies LocationPermissionFragment's lazy dependencies by index. Indices 0 and 1 fetch
 * DeviceGrpcClient and MMKV through bb.x_2 on the owner. Index 2 and every larger index resolve
 * AppConfigViewModel or TextViewModel through g_2.e. Values 0 to 3 match the four lazy fields of
 * the fragment.
 */
package app.dialog;

import com.tencent.mmkv.MMKV;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.TextViewModel;

import g5.DeviceGrpcClient;
import ed.g_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import pb.Reflection;

public final class DependencyResolver extends Lambda implements Function0 {

    public final LocationPermissionFragment owner;

    public final int index;

    public DependencyResolver(LocationPermissionFragment fragment, int index) {
        super(0);
        this.index = index;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Indices 0 and 1 take a different lookup path from the view-model indices,
                // passing only the class reference with null qualifiers.
                return bb.x_2.e(this.owner).a(null, null, Reflection.a(DeviceGrpcClient.class));
            case 1:
                return bb.x_2.e(this.owner).a(null, null, Reflection.a(MMKV.class));
            case 2:
                ClassReference appClass = Reflection.a(AppConfigViewModel.class);
                return g_2.e(this.owner, null, appClass, null);
            // Index 3 and any other unmatched index resolve TextViewModel.
            default:
                ClassReference textClass = Reflection.a(TextViewModel.class);
                return g_2.e(this.owner, null, textClass, null);
        }
    }
}
