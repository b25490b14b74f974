// Stands in for androidx.emoji2.text.UnprecomputeTextOnModificationSpannable: the text the emoji spans are set on.
package emoji;

import android.text.Spannable;

public class EmojiSpannable {

    public final Spannable delegate;

    public EmojiSpannable(Spannable delegate) {
        this.delegate = delegate;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        delegate.setSpan(span, start, end, flags);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
