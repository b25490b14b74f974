/*
 * Toggles a MainActivity text field between hidden and shown password input on click: kind 0 acts
 * on nameInput with nameVisibilityIcon, any other kind on emailInput with emailVisibilityIcon.
 * Each click flips the input type, puts the cursor after the last character, then sets the icon
 * from the new type. The activity's mainBinding is read afresh before each step, and a step is
 * skipped when the binding or its view is null.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.MainContentBinding;

import com.quatanix.presentation.ui.MainActivity;
import com.v2master.pro.R;

public final class PasswordToggleListener implements View.OnClickListener {

    /**
     * Text class combined with the password variation, the only input type the toggle treats as
     * hidden.
     */
    private static final int HIDDEN_PASSWORD = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;

    /**
     * Text class combined with the visible-password variation, set when the field was hidden.
     */
    private static final int VISIBLE_PASSWORD = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;

    /**
     * Zero selects the name field; every other value selects the email field.
     */
    public final int kind;

    public final MainActivity activity;

    public PasswordToggleListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Input type HIDDEN_PASSWORD hides the password text, VISIBLE_PASSWORD shows it
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                MainContentBinding mainContentBinding = mainActivity.mainBinding;
                EditText editText = null;
                TextView textView = mainContentBinding != null ? mainContentBinding.nameInput : null;
                if (textView != null) {
                    // Any input type other than HIDDEN_PASSWORD becomes HIDDEN_PASSWORD, so the first
                    // click on a field in another mode hides the text.
                    textView.setInputType(textView.getInputType() == HIDDEN_PASSWORD ? VISIBLE_PASSWORD : HIDDEN_PASSWORD);
                }
                MainContentBinding mainContentBinding3 = mainActivity.mainBinding;
                if (mainContentBinding3 != null) {
                    editText = mainContentBinding3.nameInput;
                }
                if (editText != null) {
                    // After the input type changes, the cursor is moved to the end of the text, so
                    // with text of length 5 the caret is placed at 5.
                    Editable text = editText.getText();
                    if (text == null) {
                        // A null text ends the click here, so the icon update below is skipped for
                        // that click.
                        return;
                    }
                    editText.setSelection(text.length());
                }
                MainContentBinding mainContentBinding7 = mainActivity.mainBinding;
                if (mainContentBinding7 != null) {
                    ImageView imageView = mainContentBinding7.nameVisibilityIcon;
                    if (imageView != null) {
                        TextView textView3 = mainContentBinding7.nameInput;
                        // Reads the type after the flip: a field that was hidden is now
                        // VISIBLE_PASSWORD, which differs from HIDDEN_PASSWORD, so it gets
                        // ic_eye_slash, while a field just hidden gets ic_eye.
                        imageView.setImageResource(textView3 != null && textView3.getInputType() == HIDDEN_PASSWORD ? R.drawable.ic_eye
                                : R.drawable.ic_eye_slash);
                    }
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                MainContentBinding mainContentBinding4 = mainActivity2.mainBinding;
                EditText editText2 = null;
                TextView textView2 = mainContentBinding4 != null ? mainContentBinding4.emailInput : null;
                if (textView2 != null) {
                    textView2.setInputType(textView2.getInputType() == HIDDEN_PASSWORD ? VISIBLE_PASSWORD : HIDDEN_PASSWORD);
                }
                MainContentBinding mainContentBinding6 = mainActivity2.mainBinding;
                if (mainContentBinding6 != null) {
                    editText2 = mainContentBinding6.emailInput;
                }
                if (editText2 != null) {
                    Editable text2 = editText2.getText();
                    if (text2 == null) {
                        return;
                    }
                    editText2.setSelection(text2.length());
                }
                MainContentBinding mainContentBinding8 = mainActivity2.mainBinding;
                if (mainContentBinding8 != null) {
                    ImageView imageView2 = mainContentBinding8.emailVisibilityIcon;
                    if (imageView2 != null) {
                        TextView textView4 = mainContentBinding8.emailInput;
                        imageView2.setImageResource(textView4 != null && textView4.getInputType() == HIDDEN_PASSWORD ? R.drawable.ic_eye
                                : R.drawable.ic_eye_slash);
                    }
                }
                return;
        }
    }
}
