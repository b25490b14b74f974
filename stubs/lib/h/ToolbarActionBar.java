// Stands in for androidx.appcompat.app.ToolbarActionBar (package-private there): the toolbar the real delegate installs as action bar.
package h;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.measurement.g5_2;

public class ToolbarActionBar extends g5_2 {

    public final Toolbar toolbar;

    public final CharSequence title;

    public final ActivityDelegate.WindowCallback callback;

    /** mMenuCallback: this bar's menu presenter callback */
    public final Object menuCallback = new Object();

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, ActivityDelegate.WindowCallback callback) {
        this.toolbar = toolbar;
        this.title = title;
        this.callback = callback;
        toolbar.setTitle(title);
    }

    @Override
    protected ActionBar bar() {
        return destroyed ? null : callback.owner.impl.getSupportActionBar();
    }
}
