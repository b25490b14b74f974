// Stands in for the GMS binder proxy base (com.google.android.gms.internal.location.zza): transacts parcels with a remote interface.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class x_2 implements IInterface {
    public final IBinder remote;
    /** The interface descriptor written as each call's token. */
    public final String e;

    public x_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.e = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A call with a reply: the caller reads and recycles the reply. */
    public Parcel J(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** A call whose reply only carries a possible exception. */
    public void K(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
