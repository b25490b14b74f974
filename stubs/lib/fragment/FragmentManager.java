// The app's name for androidx.fragment.app.FragmentManager: alias of the real class (statics inherited).
package fragment;

public abstract class FragmentManager extends androidx.fragment.app.FragmentManager {
}
