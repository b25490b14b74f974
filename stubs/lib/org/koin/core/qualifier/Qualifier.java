// Stand-in for org.koin.core.qualifier.Qualifier (Koin's calls here match no published version).
package org.koin.core.qualifier;

public interface Qualifier {
    String getValue();
}
