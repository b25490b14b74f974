// Stands in for androidx.databinding.DataBinderMapper (databinding-runtime is not served), with the app's two-argument getDataBinder.
package binding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a root view inflated from layoutId, or null when this mapper has no such layout. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    /** Mappers of the libraries this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
