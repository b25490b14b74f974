package startup;

import app.nativebridge.ConfigRepository;

import h5.LocalTextRepository;

import kotlin.jvm.functions.Function0;
import launcher.Components;

/** The tile's lazy dependencies: 0 the config repository (active profile), 1 the local texts. */
public final class LazyFactory implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public LazyFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Looked up in Koin on every call. Any kind other than 0 yields the local texts.
     */
    @Override
    public Object invoke() {
        return kind == 0 ? Components.get(ConfigRepository.class) : Components.get(LocalTextRepository.class);
    }
}
