// Stand-in for org.koin.core.KoinApplication: collects modules into one Koin.
package org.koin.core;

import java.util.Arrays;
import java.util.List;

import org.koin.core.module.Module;

public final class KoinApplication {
    public final Koin koin = new Koin();

    public static KoinApplication init() {
        return new KoinApplication();
    }

    public KoinApplication modules(List<Module> modules) {
        koin.loadModules(modules);
        return this;
    }

    public KoinApplication modules(Module... modules) {
        return modules(Arrays.asList(modules));
    }

    public Koin getKoin() {
        return koin;
    }
}
