package app.database;

import app.viewmodel.AppConfigViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import android.content.Context;

import androidx.lifecycle.ViewModelStore;

import lookup.MapFactory;

import app.config2.LocalAppConfigRepository;

import com.quatanix.framework.service.DtFirebaseMessagingService;
import com.quatanix.framework.worker.FcmTokenSyncWorker;
import com.quatanix.framework.worker.MonthlyFcmTokenSyncWorker;
import com.quatanix.presentation.ui.WebViewActivity;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;

import logging.AppLog;

import app.cdn.CdnAssetsCache;

import app.nativebridge.ConfigRepository;
import org.koin.core.component.KoinComponent;

import g5.DeviceGrpcClient;

import h5.LocalTextRepository;

import user.UserRepository;

import org.koin.core.registry.ScopeRegistry;

import java.io.File;

import app.coroutine.CombinedItem;

import oa.ActivityBinding;

import functions.Supplier;

import pb.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pb.Reflection;

import app.core.Pool;

import app.user.AppState;

import u0.g0_2;

import u1.p_2;

import app.startup.StartupManager;
import app.startup.UpdateLastSeenService;

import vb.StringsKt;

import kotlinx.coroutines.DisposableHandle;

import app.binding.TextBindings;

/**
 * Each kind expects its own source type and casts source to it, so a kind paired with the wrong
 * source throws ClassCastException.
 */
public class LazyFactory extends Lambda implements Supplier {
    public final int kind;
    public final Object source;

    public LazyFactory(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    /**
     * Kind 8 only runs the wrapped supplier and discards its result.
     */
    public LazyFactory(Supplier supplier) {
        super(0);
        this.kind = 8;
        this.source = (Lambda) supplier;
    }

    @Override // functions.Supplier
    public final Object b() {
        Object target = this.source;
        switch (this.kind) {
            case 0:
                SupportOpenHelper helper = (SupportOpenHelper) target;
                Context context = helper.context;
                String databaseName = helper.name;
                DatabaseOpenHelper handler;
                // A null name or a false useNoBackupDir passes the name through unchanged; a null
                // name gives an in-memory SQLite database.
                if (databaseName == null || !helper.useNoBackupDir) {
                    DatabaseHolder entryRegistry = new DatabaseHolder();
                    Callback callback = helper.callback;
                    boolean allowDataLoss = helper.allowDataLoss;
                    handler = new DatabaseOpenHelper(context, databaseName, entryRegistry, callback, allowDataLoss);
                }else{
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    Intrinsics.d("context.noBackupFilesDir", noBackupFilesDir);
                    // Otherwise the file sits in the no-backup directory, so "app.db" becomes
                    // "<noBackupFilesDir>/app.db".
                    String absolutePath = new File(noBackupFilesDir, databaseName).getAbsolutePath();
                    DatabaseHolder entryRegistry = new DatabaseHolder();
                    Callback callback = helper.callback;
                    boolean allowDataLoss = helper.allowDataLoss;
                    handler = new DatabaseOpenHelper(context, absolutePath, entryRegistry, callback, allowDataLoss);
                }
                // The flag is read when the helper is built, so a value set earlier through
                // SupportOpenHelper still takes effect.
                handler.setWriteAheadLoggingEnabled(helper.writeAheadLogging);
                return handler;
            case 1:
                // Kinds 1 to 7, 11 and 16 to 19 look up a single instance by class from the
                // component container reached through the source.
                return ((ScopeRegistry) TextBindings.j((KoinComponent) target).m).b.a(null, null, Reflection.a(LocalAppConfigRepository.class));
            case 2:
                return ((ScopeRegistry) TextBindings.j((KoinComponent) target).m).b.a(null, null, Reflection.a(ConfigRepository.class));
            case 3:
                return ((ScopeRegistry) TextBindings.j((KoinComponent) target).m).b.a(null, null, Reflection.a(CdnAssetsCache.class));
            case 4:
                return ((ScopeRegistry) TextBindings.j((KoinComponent) target).m).b.a(null, null, Reflection.a(LocalTextRepository.class));
            case 5:
                return ((ScopeRegistry) TextBindings.j((KoinComponent) target).m).b.a(null, null, Reflection.a(UserRepository.class));
            case 6:
                return ((ScopeRegistry) TextBindings.j((KoinComponent) target).m).b.a(null, null, Reflection.a(AppLog.class));
            case 7:
                return ((ScopeRegistry) TextBindings.j((KoinComponent) target).m).b.a(null, null, Reflection.a(StartupManager.class));
            case 8:
                ((Supplier) ((Lambda) target)).b();
                return Unit.INSTANCE;
            case 9:
                // Array length matches the number of flows; every slot starts null.
                return new CombinedItem[((Flow[]) target).length];
            case 10:
                ViewModelStore viewModelStore = ((fragment.Fragment) target).L().getViewModelStore();
                Intrinsics.d("storeOwner.viewModelStore", viewModelStore);
                return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore);
            case 11:
                return ((ScopeRegistry) TextBindings.j((AppState) target).m).b.a(null, null, Reflection.a(LocalAppConfigRepository.class));
            case 12:
                ((Pool) ((ActivityBinding) target).n).n();
                return Unit.INSTANCE;
            case 13: {
                File file = (File) target;
                // The path is removed from g0_2.d only while holding g0_2.e, the lock taken around
                // that map here.
                synchronized (g0_2.e) {
                    g0_2.d.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            case 14:
                ((DisposableHandle) target).dispose();
                return Unit.INSTANCE;
            case 15:
                return ((p_2) target).b();
            case 16:
                return MapFactory.e((DtFirebaseMessagingService) target).a(null, null, Reflection.a(StartupManager.class));
            case 17:
                return ((ScopeRegistry) TextBindings.j((UpdateLastSeenService) target).m).b.a(null, null, Reflection.a(DeviceGrpcClient.class));
            case 18:
                return ((ScopeRegistry) TextBindings.j((FcmTokenSyncWorker) target).m).b.a(null, null, Reflection.a(DeviceGrpcClient.class));
            case 19:
                return ((ScopeRegistry) TextBindings.j((MonthlyFcmTokenSyncWorker) target).m).b.a(null, null, Reflection.a(DeviceGrpcClient.class));
            case 20:
                return injection.ViewModelResolver.resolve((WebViewActivity) target, null, Reflection.a(AppConfigViewModel.class), null);
            default: {
                p2.a_2 factory = (p2.a_2) target;
                java.io.File file = (java.io.File) factory.b();
                String name = file.getName();
                Intrinsics.d("getName(...)", name);
                // The extension is the text after the dot found at index dotIndex; a name without
                // a dot yields "" and fails the check.
                int dotIndex = StringsKt.U(name, '.', 0,  6);
                String extension = "";
                if (dotIndex != -1) {
                    String substring = name.substring(dotIndex + 1, name.length());
                    Intrinsics.d("substring(...)", substring);
                    extension = substring;
                }
                // Only "preferences_pb" is accepted, so "settings.preferences_pb" passes and
                // "settings.json" throws.
                if (!extension.equals("preferences_pb")) {
                    throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                java.io.File absoluteFile = file.getAbsoluteFile();
                Intrinsics.d("file.absoluteFile", absoluteFile);
                return absoluteFile;
            }
        }
    }
}
