// Stands in for androidx.appcompat.app.ToolbarActionBar (package-private there) as its menu-rebuild runnable reads it.
package actionbar;

import android.view.Menu;
import android.view.Window;

public class PanelDelegate {

    /** The window callback that creates and prepares the panel menu. */
    public final Window.Callback callback;

    private final Menu menu;

    public PanelDelegate(Window.Callback callback, Menu menu) {
        this.callback = callback;
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }
}
