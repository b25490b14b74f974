// Stand-in for org.koin.core.component.KoinComponentKt: `by inject()` resolves lazily from the root scope.
@file:JvmName("KoinComponentKt")

package org.koin.core.component

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

inline fun <reified T : Any> KoinComponent.inject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: (() -> ParametersHolder)? = null,
): Lazy<T> = lazy(mode) { getKoin().registry.root.get(T::class, qualifier, parameters) as T }
