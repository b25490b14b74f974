// The app's name for androidx.databinding.DataBindingUtil (inflate without attaching): alias of the stand-in.
package r0;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import binding.ViewDataBinding;

public final class c_2 {

    private c_2() {
    }

    /** inflate(inflater, layoutId, parent, false) */
    public static ViewDataBinding a(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
