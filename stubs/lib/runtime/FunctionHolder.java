// Stands in for kotlin.jvm.internal.FunctionAdapter with getFunctionDelegate under the shrunk name getFunction.
package runtime;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface FunctionHolder extends FunctionAdapter {
    Function getFunction();

    @Override
    default Function getFunctionDelegate() {
        return getFunction();
    }
}
