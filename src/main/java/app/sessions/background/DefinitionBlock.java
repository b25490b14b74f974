package app.sessions.background;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.cdn.CdnAssetsCache;
import app.cdn.CdnConfigLoader;
import app.cdn.RemoteCdnRepository;
import app.nativebridge.ConfigRepository;
import app.nativebridge.NativeConfigLoader;
import app.nativebridge.NativeStringResolver;
import app.nativebridge.NativeTokenResolver;
import app.nativebridge.UserIdChannel;
import app.startup.StartupManager;
import app.startup.UpdateLastSeenService;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.TextViewModel;

import category.CategoryRepository;
import category.LocalCategoryRepository;
import category.RemoteCategoryRepository;

import com.tencent.mmkv.MMKV;

import g5.DeviceGrpcClient;

import h5.LocalTextRepository;
import h5.RemoteTextRepository;

import io.grpc.ManagedChannelBuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import network.RequestInterceptor;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import security.UserIdDecrypter;
import service.ServiceChannel;
import settings.ServiceSettings;
import text.TextRepository;
import user.UserRepository;
import util.Util;

// Koin definitions of the core, category and text modules, chosen by index.
public final class DefinitionBlock implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Where the backend is: a system property, else this manifest meta-data, else MMKV, else the
     * loopback default. No real host is built in.
     */
    public static final String TARGET_KEY = "app.grpc.target";
    public static final String DEFAULT_TARGET = "127.0.0.1:50051";

    /**
     * Selects the definition; only 5 to 29 are handled and any other value throws.
     */
    public final int index;

    public DefinitionBlock(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder params) {
        // Dependencies are resolved from the given scope on every call; whether a result is shared
        // depends on how this index was registered.
        switch (index) {
            case 5:
                return new DeviceGrpcClient(get(scope, ServiceChannel.class), get(scope, RequestInterceptor.class), get(scope, Context.class));
            case 6:
                return new RemoteCdnRepository(get(scope, ServiceChannel.class), get(scope, RequestInterceptor.class), get(scope, UserIdDecrypter.class));
            case 7:
                return new CdnAssetsCache(get(scope, MMKV.class), get(scope, CdnConfigLoader.class));
            case 8:
                return new UserRepository(get(scope, MMKV.class));
            case 9:
                return new CategoryViewModel(get(scope, LocalCategoryRepository.class), get(scope, RemoteCategoryRepository.class),
                        get(scope, ConfigRepository.class), get(scope, UserIdChannel.class), get(scope, CdnAssetsCache.class), get(scope, RemoteCdnRepository.class));
            case 10:
                return new ConfigRepository(get(scope, MMKV.class), get(scope, LocalCategoryRepository.class));
            case 11:
                return new UserIdChannel(get(scope, ServiceChannel.class), get(scope, RequestInterceptor.class), get(scope, UserIdDecrypter.class));
            case 12:
                return new CategoryRepository(get(scope, LocalCategoryRepository.class), get(scope, RemoteCategoryRepository.class));
            case 13:
                return new ServiceSettings(get(scope, MMKV.class));
            case 14:
                return new NativeStringResolver(get(scope, LocalTextRepository.class));
            case 15:
                return new RemoteCategoryRepository(get(scope, ServiceChannel.class), get(scope, RequestInterceptor.class), get(scope, UserIdDecrypter.class));
            case 16:
                return new LocalCategoryRepository(get(scope, MMKV.class));
            case 17:
                return new NativeTokenResolver(get(scope, MMKV.class));
            case 18:
                return new NativeConfigLoader(get(scope, Context.class));
            case 19:
                return new Util(get(scope, Context.class));
            case 20:
                return new TextRepository(get(scope, LocalTextRepository.class), get(scope, RemoteTextRepository.class));
            case 21:
                return new LocalTextRepository(get(scope, MMKV.class));
            case 22:
                return new RemoteTextRepository(get(scope, ServiceChannel.class), get(scope, RequestInterceptor.class), get(scope, UserIdDecrypter.class));
            case 23:
                return new TextViewModel(get(scope, RemoteTextRepository.class), get(scope, LocalTextRepository.class));
            case 24:
                return MMKV.c();
            case 25:
                return new UpdateLastSeenService();
            case 26:
                return new StartupManager(get(scope, Context.class));
            case 27:
                return new RequestInterceptor();
            case 28:
                return new UserIdDecrypter();
            case 29:
                // The target is read once, when this definition runs, and the channel has no TLS;
                // a later change of the setting needs a new channel.
                return new ServiceChannel(ManagedChannelBuilder.forTarget(target(get(scope, Context.class))).usePlaintext().build());
            default:
                throw new IllegalArgumentException("no definition " + index);
        }
    }

    /** The backend target as host:port, read at start from the settings named above. */
    public static String target(Context context) {
        // A non-empty system property overrides both the manifest and the MMKV value.
        String target = System.getProperty(TARGET_KEY);
        // An empty string counts as unset at every step, the same as null.
        if (target == null || target.isEmpty()) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                target = meta != null ? meta.getString(TARGET_KEY) : null;
            } catch (PackageManager.NameNotFoundException e) {
                target = null;
            }
        }
        if (target == null || target.isEmpty()) {
            target = MMKV.c().b(TARGET_KEY, DEFAULT_TARGET);
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Scope scope, Class<T> type) {
        // Looks the type up by its Kotlin class, with no qualifier and no parameters; Koin throws
        // if the type has no definition.
        return (T) scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
