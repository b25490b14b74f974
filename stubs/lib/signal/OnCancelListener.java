// The app's name for androidx.core.os.CancellationSignal.OnCancelListener: alias of the real interface.
package signal;

import androidx.core.os.CancellationSignal;

public interface OnCancelListener extends CancellationSignal.OnCancelListener {
}
