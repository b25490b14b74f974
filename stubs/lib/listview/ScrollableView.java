// Stands in for androidx.appcompat.widget.DropDownListView (package-private there): a list whose selector can be dropped.
package listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ListView;

public class ScrollableView extends ListView {

    /** The selector the list draws; null while it is hidden. */
    public Drawable selector;

    public ScrollableView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (selector != null && selector.isStateful()) {
            selector.setState(getDrawableState());
        }
    }
}
