// Stands in for androidx.appcompat.app.AppCompatDelegateImpl as the app's inlined setSupportActionBar reads it; hands every call on to the real delegate.
package h;

import android.app.Activity;
import android.view.MenuInflater;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.ForwardingDelegate;

import com.google.android.gms.internal.measurement.g5_2;

public class ActivityDelegate extends ForwardingDelegate {

    /** mHost */
    public final Object host;

    /** mActionBar as the app sees it */
    public g5_2 actionBar;

    /** mAppCompatWindowCallback */
    public final WindowCallback windowCallback;

    /** mMenuInflater */
    public MenuInflater menuInflater;

    /** mTitle */
    public CharSequence title;

    private ToolbarActionBar installed;

    public ActivityDelegate(Activity host, AppCompatDelegate impl) {
        super(impl);
        this.host = host;
        this.windowCallback = new WindowCallback(this);
        this.title = host.getTitle();
    }

    /** Reads the window-decor action bar the theme gives, if any. */
    public void initWindowDecorActionBar() {
        if (actionBar == null) {
            ActionBar decorBar = impl.getSupportActionBar();
            if (decorBar != null) {
                actionBar = new WindowActionBar(decorBar);
            }
        }
    }

    /** Installs a toolbar action bar the app just set, then rebuilds the menu. */
    @Override
    public void invalidateOptionsMenu() {
        // Unlike AppCompat, this is where a toolbar bar put in actionBar reaches the real
        // delegate; setting the field alone does nothing.
        if (actionBar instanceof ToolbarActionBar && actionBar != installed) {
            installed = (ToolbarActionBar) actionBar;
            impl.setSupportActionBar(installed.toolbar);
        } else if (actionBar == null && installed != null) {
            installed = null;
            impl.setSupportActionBar(null);
        }
        impl.invalidateOptionsMenu();
    }

    /** The window callback the toolbar bar's menu reports to (mAppCompatWindowCallback). */
    public static final class WindowCallback {

        public final ActivityDelegate owner;

        /** mActionBarCallback: the menu callback of the installed toolbar bar */
        public Object actionBarCallback;

        WindowCallback(ActivityDelegate owner) {
            this.owner = owner;
        }
    }
}
