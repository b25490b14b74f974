// Stand-in for org.koin.core.component.KoinComponent: a class that reads the started Koin.
package org.koin.core.component;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public interface KoinComponent {
    default Koin getKoin() {
        return GlobalContext.get();
    }
}
