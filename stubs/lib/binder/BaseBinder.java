// Stands in for the GMS AIDL stub base (com.google.android.gms.internal.common.zzb): a Binder that is its own IInterface under a descriptor.
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseBinder extends Binder implements IInterface {
    protected BaseBinder(String descriptor, int unused) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
