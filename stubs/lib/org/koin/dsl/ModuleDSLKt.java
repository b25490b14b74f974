// Stand-in for org.koin.dsl.ModuleDSLKt: runs a module lambda (the app's are CharSequenceTransform 2-6) on a new Module.
package org.koin.dsl;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class ModuleDSLKt {
    private ModuleDSLKt() {}

    /**
     * Ignores createdAtStart, which Koin honours.
     */
    public static Module module(boolean createdAtStart, Function1 moduleDeclaration) {
        Module module = new Module();
        moduleDeclaration.invoke(module);
        return module;
    }

    public static Module module(Function1 moduleDeclaration) {
        return module(false, moduleDeclaration);
    }
}
