package app.util3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.listener.TextChangeHandler;

/** Tells the binding's handler each new text of an input. */
public final class TextChangeWatcher implements TextWatcher {
    public final EditText view;
    public final TextChangeHandler listener;

    public TextChangeWatcher(EditText view, TextChangeHandler listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onTextChanged(s.toString());
    }
}
