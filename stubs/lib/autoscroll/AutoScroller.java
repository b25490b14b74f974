// Stands in for androidx.core.widget.ListViewAutoScrollHelper as its scroll runnable reads it (private fields there).
package autoscroll;

import android.widget.ListView;

import listview.ScrollableView;

public class AutoScroller {

    public boolean active;

    public boolean needsReset;

    public boolean needsCancel;

    public final ScrollableView view;

    public final ListView list;

    public final ScrollerState scroller = new ScrollerState();

    /** Vertical scroll direction: negative up, positive down. */
    public int direction;

    public AutoScroller(ScrollableView view) {
        this.view = view;
        this.list = view;
    }

    /** Whether the list can scroll further in the current direction. */
    public boolean canScroll() {
        return direction != 0 && list.canScrollList(direction);
    }
}
