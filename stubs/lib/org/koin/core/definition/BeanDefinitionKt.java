// Stand-in for org.koin.core.definition.BeanDefinitionKt (mapping keys).
package org.koin.core.definition;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

public final class BeanDefinitionKt {
    private BeanDefinitionKt() {}

    /** "type:qualifier:scope", as Koin keys its instance registry. */
    public static String indexKey(KClass type, Qualifier qualifier, Qualifier scopeQualifier) {
        String q = qualifier != null ? qualifier.getValue() : "";
        return JvmClassMappingKt.getJavaClass(type).getName() + ':' + q + ':' + scopeQualifier.getValue();
    }
}
