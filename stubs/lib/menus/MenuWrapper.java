// The app's name for androidx.appcompat.view.menu.MenuBuilder, with its dispatch bracket under shrunk names; hands on to it.
package menus;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuWrapper extends MenuBuilder {

    public MenuWrapper(Context context) {
        super(context);
    }

    /** stopDispatchingItemsChanged */
    public void beginDispatch() {
        stopDispatchingItemsChanged();
    }

    /** startDispatchingItemsChanged */
    public void endDispatch() {
        startDispatchingItemsChanged();
    }
}
