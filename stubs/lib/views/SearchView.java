// Stands in for androidx.appcompat.widget.SearchView's SearchAutoComplete with its private pending-show flag that app.ipc.DispatchTask kind 17 reads and clears.
package views;

import android.content.Context;
import android.util.AttributeSet;

public final class SearchView {
    private SearchView() {
    }

    public static class SearchAutoComplete extends androidx.appcompat.widget.SearchView.SearchAutoComplete {
        /**
         * Separate from AppCompat's private flag of the same name, which this never changes.
         */
        public boolean mHasPendingShowSoftInputRequest;

        public SearchAutoComplete(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
