// Stands in for androidx.databinding.DataBindingUtil and the merged mapper the data-binding compiler generates.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import binding.DataBinderMapper;
import binding.ViewDataBinding;

public final class DataBindingUtil {

    /** The app module's mapper, which the generated merged mapper names. */
    private static final String APP_MAPPER = "com.quatanix.DataBinderMapperImpl";

    private static List<DataBinderMapper> mappers;

    private DataBindingUtil() {
    }

    /** Inflates layoutId and returns its binding, or null when no mapper knows the layout. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            // Only the last added child is bound, whereas the real DataBindingUtil binds every
            // child that a merge layout adds.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) bind(root, layoutId);
    }

    public static ViewDataBinding bind(View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    private static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            List<DataBinderMapper> all = new ArrayList<>();
            try {
                add(all, (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("data binding mapper " + APP_MAPPER + " is missing", e);
            }
            mappers = all;
        }
        return mappers;
    }

    private static void add(List<DataBinderMapper> all, DataBinderMapper mapper) {
        for (DataBinderMapper known : all) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        all.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(all, dependency);
        }
    }
}
