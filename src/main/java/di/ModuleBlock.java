package di;

import android.app.Application;
import android.content.Context;

import app.cdn.CdnConfigLoader;
import app.config2.AppConfigAssetsLoader;
import app.config2.AppConfigEncoder;
import app.config2.LocalAppConfigRepository;
import app.config2.RemoteAppConfigRepository;
import app.viewmodel.AccountViewModel;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.MainViewModel;

import app.nativebridge.ConfigRepository;
import app.nativebridge.NativeListParser;
import app.startup.UpdateLastSeenService;

import com.tencent.mmkv.MMKV;

import g5.DeviceGrpcClient;
import h5.LocalTextRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import logging.AppLog;
import network.RequestInterceptor;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import security.UserIdDecrypter;
import service.ServiceChannel;
import user.UserRepository;

// Koin definitions of the app-config, CDN-loader and main modules, chosen by index.
public final class ModuleBlock implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Which definition this instance builds, 1 to 10; each definition gets its own instance.
     */
    public final int index;

    public ModuleBlock(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder params) {
        // Dependencies resolve from the scope at call time, so each type asked for needs its own
        // definition or resolution fails then.
        switch (index) {
            case 1:
                return new AppConfigEncoder();
            case 2:
                return new AppConfigAssetsLoader(get(scope, Context.class));
            case 3:
                // Needs definitions 1 and 2 plus an MMKV definition.
                return new LocalAppConfigRepository(get(scope, MMKV.class), get(scope, AppConfigEncoder.class), get(scope, AppConfigAssetsLoader.class));
            case 4:
                return new RemoteAppConfigRepository(get(scope, ServiceChannel.class), get(scope, RequestInterceptor.class), get(scope, UserIdDecrypter.class));
            case 5:
                // Built from definitions 3 and 4.
                return new AppConfigViewModel(get(scope, LocalAppConfigRepository.class), get(scope, RemoteAppConfigRepository.class));
            case 6:
                return new AppLog();
            case 7:
                // Nine dependencies in constructor order; each type needs a definition in the
                // scope, several of them outside this module.
                return new MainViewModel(get(scope, Application.class), get(scope, MMKV.class), get(scope, LocalTextRepository.class),
                        get(scope, LocalAppConfigRepository.class), get(scope, ConfigRepository.class), get(scope, UserRepository.class),
                        get(scope, DeviceGrpcClient.class), get(scope, UpdateLastSeenService.class), get(scope, AppLog.class));
            case 8:
                return new AccountViewModel(get(scope, UserRepository.class));
            case 9:
                return new NativeListParser();
            case 10:
                return new CdnConfigLoader(get(scope, Context.class));
            // An unknown index fails only when the definition is resolved, not when the module is
            // declared.
            default:
                throw new IllegalArgumentException("no definition " + index);
        }
    }

    static <T> T get(Scope scope, Class<T> type) {
        // No qualifier and no parameters, so the unqualified definition for the type is used; the
        // cast is unchecked.
        return (T) scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
