/*
 * Supplies one dependency for a MainActivity, chosen by kind: 0 and 1 fetch an MMKV instance and a
 * UserIdDecrypter from the scope MapFactory gives for the activity, while 2 to 5 and any other
 * value resolve AppConfigViewModel, TextViewModel, CategoryViewModel, MainViewModel and
 * AccountViewModel through ViewModelResolver for the activity. Nothing is cached here; each get
 * call performs the lookup again.
 */
package app.ui.callbacks;

import security.UserIdDecrypter;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.AccountViewModel;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

import com.quatanix.presentation.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import functions.Supplier;

import injection.ViewModelResolver;

import lookup.MapFactory;

import kotlin.jvm.internal.ClassReference;
import pb.Reflection;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider extends Lambda implements Supplier {

    /**
     * 0 to 5 pick a specific type; any other value, not only 6, resolves AccountViewModel.
     */
    public final int kind;

    public final MainActivity activity;

    public ServiceProvider(MainActivity mainActivity, int kind) {
        // Arity 0 matches a function taking no arguments, as get does.
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return MapFactory.scopeOf(this.activity).get(null, null, Reflection.classOf(MMKV.class));
            case 1:
                return MapFactory.scopeOf(this.activity).get(null, null, Reflection.classOf(UserIdDecrypter.class));
            case 2:
                ClassReference appConfigClass = Reflection.classOf(AppConfigViewModel.class);
                return ViewModelResolver.resolve(this.activity, null, appConfigClass, null);
            case 3:
                ClassReference textClass = Reflection.classOf(TextViewModel.class);
                return ViewModelResolver.resolve(this.activity, null, textClass, null);
            case 4:
                ClassReference categoryClass = Reflection.classOf(CategoryViewModel.class);
                return ViewModelResolver.resolve(this.activity, null, categoryClass, null);
            case 5:
                ClassReference mainClass = Reflection.classOf(MainViewModel.class);
                return ViewModelResolver.resolve(this.activity, null, mainClass, null);
            default:
                ClassReference accountClass = Reflection.classOf(AccountViewModel.class);
                return ViewModelResolver.resolve(this.activity, null, accountClass, null);
        }
    }
}
