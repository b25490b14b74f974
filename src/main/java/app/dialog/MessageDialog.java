package app.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;

import app.binding.ItemButtonBinding;

/**
 * A dialog on the shared "dialog" layout: a title, a message (or a loading spinner in its place)
 * and a footer with a positive button; the negative button stays hidden until an owner shows it.
 */
public class MessageDialog extends FullWidthDialog {

    public final ItemButtonBinding binding;

    public MessageDialog(Context context, ItemButtonBinding binding) {
        super(context);
        this.binding = binding;
        // Setting content here is allowed because FullWidthDialog's constructor has already asked
        // for no title.
        setContentView(binding.q);
        binding.negativeButton.setVisibility(View.GONE);
        // By default the positive button only dismisses. setOnPositiveClick replaces this
        // listener, since a view holds one click listener.
        binding.secondaryButton.setOnClickListener(new DismissClickListener(this, 0));
        // A new dialog starts with its message showing, not the spinner.
        reset();
    }

    /** Labels may carry markup: plain strings are read as HTML, styled text is kept. */
    static CharSequence styled(CharSequence text) {
        // Flag 0 is the legacy HTML mode. Null and styled text pass through unchanged.
        return text instanceof String ? Html.fromHtml((String) text, 0) : text;
    }

    @Override
    public void setTitle(CharSequence title) {
        binding.subtitleText.setText(styled(title));
    }

    public void setMessage(CharSequence message) {
        binding.contentText.setText(styled(message));
    }

    public void setPositiveText(CharSequence text) {
        binding.secondaryButton.setText(styled(text));
    }

    public void setOnPositiveClick(View.OnClickListener listener) {
        binding.secondaryButton.setOnClickListener(listener);
    }

    /** Leaves the loading state: the spinner goes away and the message shows again. */
    public void reset() {
        binding.loadingView.setVisibility(View.GONE);
        binding.contentText.setVisibility(View.VISIBLE);
    }
}
