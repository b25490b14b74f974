// Stands in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters is not served).
package app.adapters;

import android.text.Spanned;
import android.widget.TextView;

public final class TextBindings {

    private TextBindings() {
    }

    /** Sets the text only when it differs, so an edit in progress keeps its cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(old)) {
                return;
            }
        } else if (!haveContentsChanged(text, old)) {
            return;
        }
        view.setText(text);
    }

    private static boolean haveContentsChanged(CharSequence a, CharSequence b) {
        if ((a == null) != (b == null)) {
            return true;
        } else if (a == null) {
            return false;
        }
        int length = a.length();
        if (length != b.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
