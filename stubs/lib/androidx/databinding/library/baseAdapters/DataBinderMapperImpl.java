// Stands in for databinding-adapters' generated mapper: that library has no layouts of its own.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import binding.DataBinderMapper;
import binding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }
}
