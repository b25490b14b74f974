package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the app's dialogs: no window title, a transparent window background (the layouts draw
 * their own card) and the full screen width.
 */
public class FullWidthDialog extends Dialog {

    /**
     * requestWindowFeature must run before any content is set. MessageDialog sets its content in
     * its own constructor, so this call cannot wait for onCreate.
     */
    public FullWidthDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The window's own background is cleared so only the layout's card shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
