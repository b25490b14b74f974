// Stand-in for org.koin.core.parameter.ParametersHolder: the values passed to a definition.
package org.koin.core.parameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ParametersHolder {
    public final List<Object> values;

    public ParametersHolder(Object... values) {
        this.values = new ArrayList<>(Arrays.asList(values));
    }
}
