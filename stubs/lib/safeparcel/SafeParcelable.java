// Alias: the shrunk code's name for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable.
package safeparcel;

public abstract class SafeParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
