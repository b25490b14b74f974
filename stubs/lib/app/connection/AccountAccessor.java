// Stands in for com.google.android.gms.common.internal.IAccountAccessor (binder interface, type only).
package app.connection;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
