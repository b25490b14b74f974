// Stands in for androidx.fragment.app.DialogFragment as its dismiss runnable reads it (private fields there).
package fragment;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogHolder {

    public DialogInterface.OnDismissListener dismissListener;

    public Dialog dialog;
}
