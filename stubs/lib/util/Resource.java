// Stands in for an R8-merged class built by index; kind 18 is SavedStateRegistry's provider map, the real SafeIterableMap.
package util;

import androidx.arch.core.internal.SafeIterableMap;

public class Resource extends SafeIterableMap<Object, Object> {
    public final int kind;

    public Resource(int kind) {
        this.kind = kind;
    }
}
