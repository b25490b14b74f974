// Stands in for kotlin.jvm.internal.Ref.ObjectRef (a cell shared between a lambda and its creator), element under the shrunk name l.
package pb;

import java.io.Serializable;

public final class q_2 implements Serializable {
    public Object l;

    @Override
    public String toString() {
        return String.valueOf(l);
    }
}
