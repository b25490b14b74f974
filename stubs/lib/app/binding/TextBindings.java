// Stand-in for KoinComponent's default getKoin() (KoinComponent.DefaultImpls) under the shrunk names bind, j and foreground.
package app.binding;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public class TextBindings {
    protected TextBindings() {}

    public static Koin bind(KoinComponent component) {
        return GlobalContext.get();
    }

    public static Koin j(KoinComponent component) {
        return GlobalContext.get();
    }

    public static Koin foreground(KoinComponent component) {
        return GlobalContext.get();
    }
}
