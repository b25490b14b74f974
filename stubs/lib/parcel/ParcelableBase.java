// Alias: the shrunk code's name for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable.
package parcel;

public abstract class ParcelableBase extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
