// The app's name for androidx.databinding.ViewDataBinding: alias of binding.ViewDataBinding.
package databinding;

import android.view.View;

public abstract class BindingUtils extends binding.ViewDataBinding {

    protected BindingUtils(View root, int localFieldCount) {
        super(root, localFieldCount);
    }
}
