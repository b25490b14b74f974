package app.listener;

/** What the text binding adapter (ViewUtils.bindTextWatcher) tells of each new input text. */
public interface TextChangeHandler {
    /**
     * This is called once for each change, with the text as it now stands.
     */
    void onTextChanged(String text);
}
