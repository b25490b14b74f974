// Stands in for androidx.appcompat.app.WindowDecorActionBar: the action bar the window decor (theme) gives.
package h;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.internal.measurement.g5_2;

public class WindowActionBar extends g5_2 {

    public final ActionBar decorBar;

    public WindowActionBar(ActionBar decorBar) {
        this.decorBar = decorBar;
    }

    @Override
    protected ActionBar bar() {
        return decorBar;
    }
}
