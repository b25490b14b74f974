// Stands in for com.google.android.gms.common.internal.IGmsCallbacks (binder interface, type only).
package app.connection;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
}
