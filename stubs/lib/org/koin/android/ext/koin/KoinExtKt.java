// Stand-in for koin-android's org.koin.android.ext.koin.KoinExtKt: declares the Context and Application.
package org.koin.android.ext.koin;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public final class KoinExtKt {
    private KoinExtKt() {}

    public static KoinApplication androidContext(KoinApplication koinApplication, Context androidContext) {
        Module module = new Module();
        Function2 definition = (scope, params) -> androidContext;
        declare(module, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), definition);
        if (androidContext instanceof Application) {
            declare(module, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application.class), definition);
        }
        return koinApplication.modules(module);
    }

    private static void declare(Module module, KClass type, Function2 definition) {
        BeanDefinition def = new BeanDefinition(ScopeRegistry.rootScopeQualifier, type, definition, Kind.Singleton);
        module.saveMapping(BeanDefinitionKt.indexKey(type, null, ScopeRegistry.rootScopeQualifier), new SingleInstanceFactory(def), true);
    }
}
