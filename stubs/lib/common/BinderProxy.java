// Stands in for the GMS proxy of a remote ICancelToken binder.
package common;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.x_2;

public class BinderProxy extends x_2 implements CancelToken {
    private final int cancelCode;

    public BinderProxy(IBinder remote, String descriptor, int cancelCode) {
        super(remote, descriptor);
        this.cancelCode = cancelCode;
    }

    @Override
    public void cancel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(e);
        K(data, cancelCode);
    }
}
