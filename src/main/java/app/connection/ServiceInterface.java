package app.connection;

import android.os.IInterface;

/** Binder interface implemented by {@link AbstractServiceStub}. */
public interface ServiceInterface extends IInterface {}
