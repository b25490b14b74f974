// Stands in for GMS ICancelToken: the handle the location service returns to cancel a current-location request.
package common;

import android.os.IInterface;

public interface CancelToken extends IInterface {
    void cancel();
}
